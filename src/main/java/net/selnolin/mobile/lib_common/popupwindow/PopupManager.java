/*
 * Builds and tracks a single PopupDialog held in one static field and configured from a PopupItem.
 * createPopupDialog first dismisses any earlier popup, then inflates or reuses the content view
 * and applies alpha, background, animation, touch, keyboard and focus settings; it returns the
 * popup without showing it. dismissPopupDialog and isPopupShowing read the same field, so only the
 * most recently created popup is tracked.
 */
package net.selnolin.mobile.lib_common.popupwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 单例模式创建popup
 */
public class PopupManager {
    private static PopupDialog popupDialog = null;
    private static final String TAG = "PopupManager";

    @SuppressLint("WrongConstant")
    public static PopupDialog createPopupDialog(Context context, PopupItem item) {
        // Dismissing first means an earlier popup is closed before its reference is overwritten,
        // instead of staying on screen untracked.
        PopupManager.dismissPopupDialog();
        View pupupView = null;

        // 初始化布局
        if (item.getCustomView() == null) {
            // Inflated with a null root, so the layout_ attributes on the XML root element are not
            // applied.
            pupupView = LayoutInflater.from(context).inflate(item.getContentViewId(), null);
        } else {
            pupupView = item.getCustomView();
        }

        // 设置窗口的背景透明度
        if (0.0F != item.getBgAlpha()) {
            pupupView.setAlpha(item.getBgAlpha());
        }

        popupDialog = new PopupDialog(pupupView, item.getvWidth(), item.getvHeight());
        // 设置preview框背景
        popupDialog.setBackgroundDrawable(item.getBgDrawable());
        // 设置动画
        popupDialog.setAnimationStyle(item.getAnimStyle());

        // 点击
        // 只有当isClickable==true 并且 isOutsideCancel==true or isFouse==true才有效
        // 当isOutsideCancel==true时,isClickable必须是true
        // 当isFouse==true，isOutsideCancel必须是false才有效，否则点击外部自动消失
        popupDialog.setTouchable(item.isClickable());
        Log.i(TAG, "是否可以点击外部消失====" + item.isOutsideCancel());
        popupDialog.setOutsideTouchable(item.isOutsideCancel());

        // 如果不设置该属性，输入法会挡住编辑框的位置
        popupDialog.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 设置窗口的事件监听
        popupDialog.setTouchInterceptor(item.getTouchInterceptor());
        pupupView.setOnTouchListener(item.getTouchListener());
        // 设置焦点
        // 必须设置该属性，否则点击没反应
        // 焦点默认是false,这样如果一个view设置点击事件，将会失去响应(无回调函数)
        popupDialog.setFocusable(item.isFouse());
        // 消失监听
        popupDialog.setOnDismissListener(item.getDismissListener());
        // 强制刷新
        popupDialog.update();

        return popupDialog;
    }

    /**
     * Dismisses the popup if it is showing and always clears the reference.
     */
    public static void dismissPopupDialog() {
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
        // Cleared even when the popup was not showing, so isPopupShowing reports false until the
        // next create.
        popupDialog = null;
    }

    /*****
     * 判断popupDialog是否显示
     */
    public static boolean isPopupShowing() {
        return popupDialog != null && popupDialog.isShowing();
    }
}
