/*
 * Shows the outcome of a registration audit. getBindData reads the regAuditType and rejectReason
 * extras from the hosting activity's intent and sets the bound title, description, icon and
 * retry-button visibility to match. Type -1 is the rejected state, with the server's reason and a
 * retry button; 0 is the in-review state; 1 is the approved state. Any other value leaves the
 * defaults from initData.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.loginregister;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.view.activity.loginregister.RegisterActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.RegisterAuditActivity;

public class RegisterAuditVM extends BaseViewModel {
    public ObservableField<String> mRegAuditTitle;
    public ObservableField<String> mRegAuditDesc;
    public ObservableField<Drawable> mRegAuditIcon;
    public ObservableInt mRegAuditOnceIsVisi;
    private RegisterAuditActivity mRegisterAuditActivity;

    public RegisterAuditVM(Context context, BaseActivity baseActivity) {
        super(context, baseActivity);
    }

    @Override
    public void getBindData(IHttpRequestListener listener) {
        // Relies on initData having already cast and stored the activity.
        Intent extraData = mRegisterAuditActivity.getIntent();
        if (extraData != null) {
            // A missing extra defaults to 0, so the screen then shows the in-review text.
            int regAuditType = extraData.getIntExtra("regAuditType", 0);
            switch (regAuditType) {
                case -1:
                    //注册失败
                    mRegAuditTitle.set("您的申请被驳回");
                    // The description is taken directly from the extra, so a missing reason leaves
                    // it null.
                    mRegAuditDesc.set(extraData.getStringExtra("rejectReason"));
                    mRegAuditOnceIsVisi.set(View.VISIBLE);
                    mRegAuditIcon.set(mContext.getResources().getDrawable(R.mipmap.reg_failed));
                    break;
                case 0:
                    //注册审批中
                    mRegAuditTitle.set("审核中...");
                    mRegAuditDesc.set("我们的工作人员会在1-2个工作日内完成审核，审核通过后您可以直接登录");
                    mRegAuditOnceIsVisi.set(View.GONE);
                    mRegAuditIcon.set(mContext.getResources().getDrawable(R.mipmap.succ));
                    break;
                case 1:
                    //注册成功
                    mRegAuditTitle.set("审核成功");
                    mRegAuditDesc.set("亲您已注册审核成功，可以直接登录");
                    mRegAuditOnceIsVisi.set(View.GONE);
                    mRegAuditIcon.set(mContext.getResources().getDrawable(R.mipmap.succ));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initModel() {

    }

    @Override
    protected void initData() {
        super.initData();
        mRegAuditTitle = new ObservableField<>();
        mRegAuditDesc = new ObservableField<>();
        // Defaults before getBindData runs: empty title and description, the success icon, and the
        // retry button hidden.
        mRegAuditIcon = new ObservableField<>(mContext.getResources().getDrawable(R.mipmap.succ));
        mRegAuditOnceIsVisi = new ObservableInt(View.GONE);
        // The cast requires this view model to be hosted by a RegisterAuditActivity; any other
        // activity throws ClassCastException here.
        mRegisterAuditActivity = (RegisterAuditActivity) mActivty;
    }

    /**
     * Retry opens registration and closes this screen, so back does not return to the rejected
     * result.
     */
    public void onceReg() {
        UIHelper.showActivity(mContext, RegisterActivity.class);
        mRegisterAuditActivity.finish();
    }

    @Override
    public void back() {
        super.back();
        mRegisterAuditActivity.finish();
    }
}
