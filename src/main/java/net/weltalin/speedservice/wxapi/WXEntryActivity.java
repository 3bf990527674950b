/*
 * Receives WeChat SDK callbacks for the login flow. onCreate builds the IWXAPI for the app id,
 * registers it and passes the launching intent to handleIntent, which dispatches to onReq or
 * onResp. onNewIntent does the same for an intent delivered to an existing instance. A successful
 * response publishes the returned authorization code on RxBus, and every response ends by closing
 * the activity.
 */
package net.weltalin.speedservice.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.log.LOG;
import net.weltalin.speedservice.R;

//微信登陆

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private static final String TAG = WXEntryActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument, false, turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        // Exceptions from handleIntent are only printed here, and the activity then stays open.
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent; unlike in onCreate, an exception
        // here is not caught.
        this.setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * 接收到微信发出的请求
     *
     */
    public void onReq(BaseReq baseReq) {
        // Only show-message requests do anything; get-message and all other request types are
        // ignored.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg((ShowMessageFromWX.Req) baseReq);
                break;
            default:
                break;
        }
    }

    // 如果第三方程序向微信发送了sendReq的请求，那么onResp会被回调。sendReq请求返回后并不是马上调用onResp，而是在当前的界面操作完后才调用onResp，如果不信你可以在第三方App的sendReq操作后face一下或者叫一下，你就会发现onResp被回调
    @Override
    public void onResp(BaseResp resp) {
        int result;
        LOG.d(TAG, "onResp: 返回的类型==baseresp.getType = " + resp.getType() + "===" + resp.errCode);
        // The success branch casts to SendAuth.Resp, so success responses routed here are expected
        // to come from an auth request.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                String weChatCode = ((SendAuth.Resp) resp).code;
                // Subscribers to "wxUserInfoTag" (code 100) receive the login code. The activity
                // closes at the end of onResp, after this and every other response.
                RxBus.getInstance().post(new RxBusMsgEvent<String>(weChatCode, "wxUserInfoTag", 100));
                // The chosen string resource id is only logged; no message is shown to the user.
                result = R.string.errcode_success;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = R.string.errcode_unsupported;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }
        LOG.d(TAG, "onResp: result==" + result);
        finish();
    }


    // 微信发送请求到第三方应用时，会回调到该方法
    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        WXMediaMessage wxMsg = showReq.message;
        // The media object must be a WXAppExtendObject for this cast to succeed.
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

        StringBuffer msg = new StringBuffer(); // 组织一个待显示的消息内容
        msg.append("description: ");
        msg.append(wxMsg.description);
        msg.append("\n");
        msg.append("extInfo: ");
        msg.append(obj.extInfo);
        msg.append("\n");
        msg.append("filePath: ");
        msg.append(obj.filePath);
        Log.d(TAG, "goToShowMsg: ");
    }

}
