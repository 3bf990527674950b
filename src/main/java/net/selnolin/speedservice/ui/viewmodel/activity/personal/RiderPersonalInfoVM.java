/*
 * Shows the rider's profile from a JSON copy cached in SharedPreferences and uploads a new head
 * image. getBindData parses the cached PersonCenterBean into the observable fields, and uploadHead
 * hands picking to a RiderOpenPicVM. saveUserInfo uploads the picked path. On success it writes
 * the path into the cached bean, posts it on RxBus and saves the bean back to the cache.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.personal;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.google.gson.Gson;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.data.personal.RiderPersonalInfoModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.PersonCenterBean;
import net.selnolin.speedservice.ui.viewmodel.other.RiderOpenPicVM;
import net.selnolin.speedservice.utils.StringNullUtil;

/**
 * 骑手-个人信息
 */

public class RiderPersonalInfoVM extends BaseViewModel {

    /**
     * Picker helper created in initModel. saveUserInfo reads the picked path from its
     * mFrontPicPath.
     */
    private RiderOpenPicVM mRiderOpenPicVM;

    public RiderOpenPicVM getRiderOpenPicVM() {
        return mRiderOpenPicVM;
    }

    private RiderPersonalInfoModel mRiderPersonalInfoModel;
    private PersonCenterBean mPersonCenterBean;
    public ObservableField<String> mRiderHead;
    public ObservableField<String> mRiderNickName;
    public ObservableField<String> mRiderMobile;
    public ObservableField<String> mRiderSexName;
    /**
     * Static, so it holds the mobile from whichever instance last loaded a profile. It stays empty
     * until a profile is loaded.
     */
    public static String riderPhone = "";

    public RiderPersonalInfoVM(Context context, BaseActivity activity) {
        super(context, activity);
    }

    @Override
    public void initModel() {
        mRiderPersonalInfoModel = new RiderPersonalInfoModel(mContext);
        mRiderOpenPicVM = new RiderOpenPicVM(mContext, mActivty, null);
    }

    @Override
    public void getBindData(IHttpRequestListener listener) {
        // An empty cache leaves every field unset and mPersonCenterBean null.
        String personCenterStr = (String) SharedPreferencesHelper.getInstanse().getParam("riderPersonCenterInfo", "");
        if (!TextUtils.isEmpty(personCenterStr)) {
            mPersonCenterBean = new Gson().fromJson(personCenterStr, PersonCenterBean.class);
            mRiderHead.set(mPersonCenterBean.getRid_head());
            mRiderNickName.set(mPersonCenterBean.getRid_nickname());
            mRiderMobile.set(mPersonCenterBean.getMobile());
            riderPhone = mPersonCenterBean.getMobile();
            mRiderSexName.set("男");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // getBindData and the radio listener call set on these fields, so the fields must exist
        // before either of them runs.
        mRiderHead = new ObservableField<>();
        mRiderNickName = new ObservableField<>();
        mRiderMobile = new ObservableField<>();
        mRiderSexName = new ObservableField<>();
    }

    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

    public RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener
            = (group, checkedId) -> {
        switch (checkedId) {
            case R.id.id_rb_rider_sex_female:
                mRiderSexName.set("女");
                break;
            case R.id.id_rb_rider_sex_male:
                mRiderSexName.set("男");
                break;
        }
    };

    public void uploadHead() {
        mRiderOpenPicVM.selectPicFront();
    }

    public void saveUserInfo() {
        final String frontPicPath = mRiderOpenPicVM.mFrontPicPath.get();
        // Stops before any request when StringNullUtil.checkStringEmpty reports no picked path,
        // passing it the prompt text.
        if (StringNullUtil.checkStringEmpty(frontPicPath, "请先上传头像...")) {
            return;
        }

        mRiderPersonalInfoModel.updateHeadImg(mActivty, frontPicPath, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在更新信息...") {
            @Override
            public void onRequestSuccess(BaseResponse<EmptyBean> baseResponse) {
                // Without a cached profile loaded by getBindData, mPersonCenterBean is null
                // here and only the broadcast happens.
                if (mPersonCenterBean != null) {
                    mPersonCenterBean.setRid_head(frontPicPath);
                }
                // The new path is posted with this tag and code 301 for RxBus subscribers of that
                // event.
                RxBus.getInstance().post(new RxBusMsgEvent<String>(frontPicPath, "riderPersonCenterHeadTag", 301));
                if (mPersonCenterBean != null) {
                    // The updated bean goes back under the key that getBindData reads, so the next
                    // load shows the new head.
                    SharedPreferencesHelper.getInstanse().setParam("riderPersonCenterInfo", new Gson().toJson(mPersonCenterBean));
                }
            }
        });
    }
}
