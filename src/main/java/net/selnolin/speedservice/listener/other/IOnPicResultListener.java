/*
 * Receives the result string of a lookup made before uploading a picture.
 */
package net.selnolin.speedservice.listener.other;

/**
 * 图片上传前获取结果（七牛token）的回调
 */
public interface IOnPicResultListener {

    void onPicResult(String result);
}
