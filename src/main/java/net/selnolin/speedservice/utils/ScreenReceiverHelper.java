package net.selnolin.speedservice.utils;

/**
 * 屏幕亮灭广播的帮助类（BaseActivity 持有）
 */
public class ScreenReceiverHelper {
}
