package net.selnolin.speedservice.listener.other;

import java.util.Map;

/**
 * 调用系统相机的接口 如果只是拍照 传入 {@link #type_only_take_photo} type
 */
public abstract class IPicActivityResult {
    public static final int type_defalult = 0;// 默认的
    public static final int type_only_take_photo = 1;// 只有拍照

    /**
     * Defaults to type_defalult; callers that only take a photo pass type_only_take_photo through
     * the int constructor.
     */
    public int type = type_defalult;

    public IPicActivityResult() {
    }

    public IPicActivityResult(int type) {
        this.type = type;
    }

    /**
     * 回调
     *
     * @param requestCode
     * @param resultCode
     * @param map        返回的结果数据
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Map<String, Object> map);
}
