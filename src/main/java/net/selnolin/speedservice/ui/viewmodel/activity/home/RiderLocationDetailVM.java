/*
 * Builds the address of a rider dispatch web page from the intent's shop address and order id, and
 * gives it to the caller's listener. No model is created, and back closes the activity.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.home;

import android.content.Context;
import android.content.Intent;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.http.base.URLConstants;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.utils.StringNullUtil;

public class RiderLocationDetailVM extends BaseViewModel
{

    public RiderLocationDetailVM(Context mContext, BaseActivity mActivty) {
        super(mContext, mActivty);
    }

    @Override
    public void initModel() {

    }

    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

    @Override
    public void getBindData(IHttpRequestListener iHttpRequestListener) {

        Intent intent = mActivty.getIntent();
        if (null != intent) {
            // A missing shopAddr is appended as "null" and a missing orderId as -1. The address
            // goes into the query with only % & # + escaped.
            String shopAddr = intent.getStringExtra("shopAddr");
            int orderId = intent.getIntExtra("orderId", -1);
            StringBuilder stringBuilder = new StringBuilder();
            // For example, shopAddr "Shop1" with orderId 7 gives BASE_URL +
            // "/rider/diaodu.html?addr=Shop1&order_id=7".
            stringBuilder.append(URLConstants.BASE_URL)
                    .append("/rider/diaodu.html?")
                    .append("addr=")
                    .append(StringNullUtil.escapeQueryValue(shopAddr))
                    .append("&")
                    .append("order_id=")
                    .append(orderId);
            String url = stringBuilder.toString();
            LOG.e(TAG, "onCreate: url===" + url);
            // The URL goes to the caller only through onRequestSuccess. With a null listener it is
            // only logged, and with no intent nothing is built.
            if (null != iHttpRequestListener)
                iHttpRequestListener.onRequestSuccess(url);
        }
    }
}
