/*
 * Keeps one lazily created, indeterminate progress dialog per context, which callers show with new
 * text or dismiss.
 */
package net.selnolin.mobile.lib_common.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * One indeterminate progress dialog per helper, shown and dismissed on request.
 */
public class ProgressDialogHelper {

    private final Context mContext;
    private ProgressDialog mProgressDialog;

    public ProgressDialogHelper(Context context) {
        mContext = context;
    }

    public void show(String title, String msg) {
        // A finishing activity gets no dialog; the call returns without creating or showing one.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        // An empty title leaves in place whatever title an earlier call set.
        if (!TextUtils.isEmpty(title)) {
            mProgressDialog.setTitle(title);
        }
        mProgressDialog.setMessage(msg);
        // A second show while the dialog is visible only changes its texts.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public boolean isShowing() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
