/*
 * Shows a message-notification detail by handing the URL from the launching intent to the view's
 * listener, and finishes the activity on back.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.home;

import android.content.Context;
import android.content.Intent;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;

public class MsgNotifyDetailVM extends BaseViewModel {

    public MsgNotifyDetailVM(Context context, BaseActivity baseActivity) {
        super(context, baseActivity);
    }

    @Override
    public void back() {
        super.back();
        // The activity finishes after the base back handling runs.
        mActivty.finish();
    }

    /**
     * No model is needed; the data comes only from the intent.
     */
    @Override
    public void initModel() {

    }

    @Override
    public void getBindData(IHttpRequestListener iHttpRequesetListener) {
        Intent intent = mActivty.getIntent();
        if (intent != null) {
            String url = intent.getStringExtra("msg_notify_addr");
            LOG.e(TAG, "onCreate: url===" + url);
            if (iHttpRequesetListener != null) {
                // The URL is passed as is, and is null when the extra is missing; nothing is sent
                // without an intent or a listener.
                iHttpRequesetListener.onRequestSuccess(url);
            }
        }
    }
}
