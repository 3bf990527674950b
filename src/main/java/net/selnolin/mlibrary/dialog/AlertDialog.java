/*
 * Wraps one pre-inflated layout as the entire content of an untitled AppCompat dialog and finds
 * its views by id. Builder gathers the layout, the cancel behaviour and the window size. create
 * turns these into a dialog. show also applies the stored width and height to the window once the
 * dialog is on screen.
 */
package net.selnolin.mlibrary.dialog;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Dialog (AppCompat, the context's dialog theme) whose whole content is one layout, built with
 * Builder: setContentView, setCancelable, fullWidth / fullHeight, then show. The views of the layout are reached with getView /
 * findViewById, setText and setOnClicklistener.
 */
public class AlertDialog extends AppCompatDialog {

    /**
     * Root of the layout passed in; getView, setText and setOnClicklistener search only within it.
     */
    private final View mContentView;

    protected AlertDialog(Context context, View contentView) {
        super(context);
        mContentView = contentView;
        // Must come before setContentView, because a window feature requested after content has
        // been added is rejected.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
    }

    /**
     * The cast is unchecked, so T comes from the caller's target type. A view of another class
     * with this id fails with ClassCastException at that assignment, and an unknown id gives null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        return (T) mContentView.findViewById(viewId);
    }

    public void setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setOnClicklistener(@IdRes int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static class Builder {

        private final Context mContext;
        private View mView;
        private boolean mCancelable = true;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Inflates the layout, keeping its root's layout_width / layout_height.
         */
        public Builder setContentView(@LayoutRes int layoutId) {
            // The throwaway FrameLayout only supplies layout params for the root. attachToRoot
            // false keeps the view without a parent, so the dialog can adopt it.
            mView = LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder fullWidth() {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder fullHeight() {
            mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public AlertDialog create() {
            if (mView == null) {
                // Without a layout there is nothing to show, so create fails at once, and so does
                // show, which calls it.
                throw new IllegalStateException("setContentView must be called before create");
            }
            AlertDialog dialog = new AlertDialog(mContext, mView);
            dialog.setCancelable(mCancelable);
            // One flag controls both the back key and touches outside the window.
            dialog.setCanceledOnTouchOutside(mCancelable);
            return dialog;
        }

        /**
         * Creates and shows the dialog, then sizes its window.
         */
        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            // Window size is applied only here, after show; a dialog made by create alone keeps
            // the theme's size.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(mWidth, mHeight);
            }
            return dialog;
        }
    }
}
