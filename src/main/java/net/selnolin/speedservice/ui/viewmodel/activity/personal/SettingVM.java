/*
 * Handles the settings screen's actions: opening the agreement page, opening the dialer for
 * customer service, and logging out. Nothing is loaded when the screen binds. loginOut is the one
 * action that calls the server, and only its success path tears down local session state.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.selnolin.mobile.lib_common.activity.ActivityHelper;
import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.http.base.URLConstants;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.receiver.TagAliasOperatorHelper;
import net.selnolin.speedservice.ui.model.data.personal.SettingModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.view.activity.home.MsgNotifyDetailActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.LoginActivity;

/**
 * 设置的V，M、C的控制器
 */

public class SettingVM extends BaseViewModel {

    private SettingModel mSettingModel;

    public SettingVM(Context mContext, BaseActivity mActivity) {
        super(mContext, mActivity);
    }

    @Override
    public void initModel() {
        mSettingModel = new SettingModel(mContext);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

    /**
     * 点击关于我们
     */
    public void aboutUS(){
        Intent intent = new Intent(mActivty, MsgNotifyDetailActivity.class);
        intent.putExtra("type","xieyi");//类型协议
        // The detail activity receives the page type and a URL built from URLConstants.BASE_URL
        // under the keys type and msg_notify_addr.
        String mUrl = URLConstants.BASE_URL + "/rider/xieyilist";
        intent.putExtra("msg_notify_addr",mUrl);//地址
        mActivty.startActivity(intent);
    }

    /**
     * 联系我们，拨打客服电话
     */
    public void connectUs(){
        // ACTION_DIAL only opens the dialer with the number filled in; the rider still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "13000000000");
        intent.setData(data);
        // FLAG_ACTIVITY_NEW_TASK starts the dialer as its own task rather than inside this app's
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivty.startActivity(intent);
    }

    /**
     * 退出登录
     */
    public void loginOut() {
        //退出登录
        mSettingModel.loginOut(mActivty, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在退出登录...") {
            @Override
            public void onRequestSuccess(BaseResponse<EmptyBean> bean) {
                //本地清理订单数据
                OrdersDao.getInstance().clearData();
                //跳入登录页
                UIHelper.showActivity(mContext, LoginActivity.class);

                //推送，退出登录时清理别名、tag
                TagAliasOperatorHelper.getInstance().deleteTag(mContext);
                // Tag and alias are both removed so this device no longer receives pushes
                // addressed to the logged-out rider.
                TagAliasOperatorHelper.getInstance().deleteAlias(mContext);

                //清理本地SharedPreferences
                SharedPreferencesHelper.getInstanse().clear();
                //销毁所有的Activity
                ActivityHelper.getInstance().finishAllActivity();
            }
        });
    }

    @Override
    public void getBindData(IHttpRequestListener httpRequestListener) {

    }

}
