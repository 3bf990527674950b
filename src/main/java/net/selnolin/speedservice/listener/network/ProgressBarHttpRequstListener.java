/*
 * Request listener that shows a progress dialog with the given title and message when a request
 * starts, and dismisses it on error or completion. On error, the dialog is dismissed before the
 * base class's handling runs.
 */
package net.selnolin.speedservice.listener.network;

import android.content.Context;

import net.selnolin.mobile.lib_common.dialog.ProgressDialogHelper;

/**
 * 带Dialog的Http请求监听器
 * 只处理错误的T
 */

public abstract class ProgressBarHttpRequstListener<T> extends BaseHttpRequestListener<T> {

    protected ProgressDialogHelper progressDialogHelper;

    protected String progressTitle;
    protected String progressMsg;

    public ProgressBarHttpRequstListener(Context context, String progressTitle, String progressMsg) {
        this.progressTitle = progressTitle;
        this.progressMsg = progressMsg;
        progressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void onRequestStart() {
        super.onRequestStart();
        progressDialogHelper.show(progressTitle, progressMsg);
    }

    @Override
    public void onRequestError(T t) {
        // The isShowing checks mean that a dialog already dismissed on error is not dismissed
        // again on completion.
        if (progressDialogHelper.isShowing())
            progressDialogHelper.dismiss();
        super.onRequestError(t);
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        if (progressDialogHelper.isShowing())
            progressDialogHelper.dismiss();
    }

}
