/*
 * Plain holder of the settings for one popup window; it does no work of its own. Width and height
 * default to WRAP_CONTENT, clickable defaults to true and animStyle to -1. Every other field
 * starts at the Java default of 0, null or false until its setter is called.
 */
package net.selnolin.mobile.lib_common.popupwindow;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Settings of one popup, read by PopupManager.createPopupDialog. The content is customView, or
 * the layout contentViewId when no custom view is set.
 */
public class PopupItem {

    private int contentViewId;
    private View customView;
    private float bgAlpha;
    /**
     * Either a size or a ViewGroup.LayoutParams constant such as WRAP_CONTENT or MATCH_PARENT,
     * which is the default; vHeight works the same way.
     */
    private int vWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int vHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Null unless setBgDrawable is called; the item stores it as given.
     */
    private Drawable bgDrawable;
    /** -1: the platform's default popup animation. */
    private int animStyle = -1;
    /**
     * Defaults to true, unlike outsideCancel and fouse, which start as false.
     */
    private boolean clickable = true;
    private boolean outsideCancel;
    private boolean fouse;
    private View.OnTouchListener touchInterceptor;
    private View.OnTouchListener touchListener;
    /**
     * Stored as given and null by default; the item never calls it itself.
     */
    private PopupWindow.OnDismissListener dismissListener;

    public int getContentViewId() {
        return contentViewId;
    }

    public void setContentViewId(int contentViewId) {
        this.contentViewId = contentViewId;
    }

    public View getCustomView() {
        return customView;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public float getBgAlpha() {
        return bgAlpha;
    }

    public int getvWidth() {
        return vWidth;
    }

    public void setvWidth(int vWidth) {
        this.vWidth = vWidth;
    }

    public int getvHeight() {
        return vHeight;
    }

    public void setvHeight(int vHeight) {
        this.vHeight = vHeight;
    }

    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(Drawable bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public int getAnimStyle() {
        return animStyle;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isOutsideCancel() {
        return outsideCancel;
    }

    public void setOutsideCancel(boolean outsideCancel) {
        this.outsideCancel = outsideCancel;
    }

    public boolean isFouse() {
        return fouse;
    }

    public void setFouse(boolean fouse) {
        this.fouse = fouse;
    }

    public View.OnTouchListener getTouchInterceptor() {
        return touchInterceptor;
    }

    public View.OnTouchListener getTouchListener() {
        return touchListener;
    }

    public PopupWindow.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public void setDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
