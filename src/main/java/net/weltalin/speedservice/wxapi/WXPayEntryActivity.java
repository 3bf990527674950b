/*
 * Receives WeChat SDK payment callbacks. onCreate and onNewIntent pass the intent to handleIntent,
 * which dispatches to onReq or onResp, and onReq does nothing. For a payment response, onResp
 * shows a toast for each known error code. On success it also posts an RxBus event and reports the
 * paid order to the server, using the rider id read from stored user info, then closes the
 * activity.
 */
package net.weltalin.speedservice.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.down.DownloadUtil;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.http.base.URLConstants;
import net.selnolin.speedservice.ui.model.entry.response.UserLoginBean;

/*
领取货款	支付
* */

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI api;
    private String TAG = "微信支付登录分享等结果回调";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e(TAG, "onPayFinish, errCode = " + resp.errCode + "==" + resp.errStr + "===="+resp.transaction+"===" + resp.openId);

        // Only payment responses are handled, and only they close the activity; other response
        // types leave it open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // -1 is a general failure, -2 a user cancel and 0 success; any other code goes
            // straight to finish.
            if (resp.errCode == -1) {
                Toast.makeText(this, "支付失败，请确认您的手机微信登录正常", Toast.LENGTH_SHORT).show();
            } else if (resp.errCode == -2) {
                Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
            } else if (resp.errCode == 0) {
                // Subscribers to riderWxPayResultTag (code 101) get a null payload; the event
                // itself signals success.
                RxBus.getInstance().post(new RxBusMsgEvent<String>(null, "riderWxPayResultTag", 101));
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                // The order number and user info JSON are read from shared preferences, so they
                // must have been saved before payment started; Gson turns the user info into a
                // UserLoginBean to supply the rider id.
                String wxPayOrderNum = (String) SharedPreferencesHelper.getInstanse().getParam("wxPayOrderNum","");
                String userInfo = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
                UserLoginBean bean = new Gson().fromJson(userInfo, UserLoginBean.class);
                //通知服务器支付成功
                DownloadUtil.getInstance().rechangeCall(
                        URLConstants.BASE_URL + "/rider/payment/QueryOrder",
                        String.valueOf(bean.getRid_id()),
                        wxPayOrderNum);

            }
            finish();
        }
    }
}
