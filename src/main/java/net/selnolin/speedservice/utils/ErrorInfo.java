/*
 * Maps the integer error codes from navigation route calculation to user-facing Chinese messages.
 * The messages live in a static SparseArray that is filled once, when the class loads.
 */
package net.selnolin.speedservice.utils;

import android.util.SparseArray;

/**
 * 高德导航算路错误码对应的说明
 */
public class ErrorInfo {

    private static final SparseArray<String> ERRORS = new SparseArray<>();

    static {
        ERRORS.put(2, "网络失败，请检查网络是否通畅，稍候再试");
        ERRORS.put(3, "起点错误，请选择国内坐标点，确保经纬度格式正常");
        ERRORS.put(4, "协议解析错误");
        ERRORS.put(6, "终点错误，请选择国内坐标点，确保经纬度格式正常");
        ERRORS.put(7, "服务端编码异常");
        ERRORS.put(8, "数据缺乏预览数据");
        ERRORS.put(9, "数据格式错误");
        ERRORS.put(10, "没有找到通向起点的道路，请对起点进行调整");
        ERRORS.put(11, "没有找到通向终点的道路，请对终点进行调整");
        ERRORS.put(12, "没有找到通向途经点的道路，请对途经点进行调整");
        ERRORS.put(13, "用户key非法或过期，请检查key配置");
        ERRORS.put(14, "请求服务不存在");
        ERRORS.put(15, "请求服务响应错误");
        ERRORS.put(16, "无权限访问此服务");
        ERRORS.put(17, "请求超出配额");
        ERRORS.put(18, "请求参数非法");
        ERRORS.put(19, "未知错误");
    }

    /**
     * Codes with no entry, such as 1, 5 or anything above 19, fall back to the same "unknown
     * error" text that code 19 maps to.
     */
    public static String getError(int errorCode) {
        return ERRORS.get(errorCode, "未知错误");
    }
}
