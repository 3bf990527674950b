/*
 * Shows and edits the rider's personal info, including the head portrait. initView sets the title,
 * loads the bound data and builds a RiderOpenPicPart with a pick-picture popup that shares the
 * view model's picture view model. Activity results are forwarded to that part. When it reports
 * success, the new picture path is turned into an image address and loaded into the round head
 * view. The path is also posted on RxBus so other listeners get it.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.image.GlideHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRiderPersonalInfoBinding;
import net.selnolin.speedservice.listener.other.IPicActivityResult;
import net.selnolin.speedservice.ui.view.part.RiderOpenPicPart;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPersonalInfoVM;

/**
 * Describe:骑手-个人信息
 */
public class RiderPersonalInfoActivity extends BaseActivity {

    private RiderPersonalInfoVM mRiderPersonalInfoVM;
    private RiderOpenPicPart mRiderOpenPicPart;
    private ActivityRiderPersonalInfoBinding mActivityRiderPersonalInfoBinding;

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Typed binding used for the toolbar and for the head image view in the picture callback.
        mActivityRiderPersonalInfoBinding = (ActivityRiderPersonalInfoBinding) binding;
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        mRiderPersonalInfoVM = new RiderPersonalInfoVM(mContext, mActivity);
        return mRiderPersonalInfoVM;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rider_personal_info;
    }


    @Override
    protected void initView() {
        resetToolbar(mActivityRiderPersonalInfoBinding.idTlCommon);
        mRiderPersonalInfoVM.handleCommonTitle("个人信息");
        // The null check makes this setup run only once, even if initView is called again on the
        // same instance.
        if (mRiderOpenPicPart == null) {
            mRiderPersonalInfoVM.getBindData(null);
            mRiderOpenPicPart = new RiderOpenPicPart(mContext, mActivity, null);
            // The part uses the picture view model held by this screen's view model, so both see
            // the same picture state.
            mRiderOpenPicPart.setRiderOpenPicVM(mRiderPersonalInfoVM.getRiderOpenPicVM());
            mRiderOpenPicPart.setIPicActivityResult(new IPicActivityResult() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Map<String, Object> map) {
                    RiderPersonalInfoActivity activity = (RiderPersonalInfoActivity) mActivity;
                    // Cancelled results and results with a null map are ignored, and the head
                    // image keeps its current picture.
                    if (resultCode == Activity.RESULT_OK) {
                        if (null != map) {

                            CircleImageView pic = mActivityRiderPersonalInfoBinding.idCivImgHeadPersonal;
                            // The map is expected to hold a String under picPath. Any other type
                            // there would make this cast throw.
                            String picPath = (String) map.get("picPath");
                            // The stored path is relative and is joined to a fixed base address,
                            // so a path like a/b.jpg becomes that address followed by a/b.jpg.
                            String url = "https://media.cdn.example/" + picPath;
                            Log.d(TAG, "initView: picPath==" + url);
                            // The default head mipmap is passed to the loader along with the
                            // address.
                            GlideHelper.loadImgUrl(mContext, url, pic, R.mipmap.moren_tx);
                            // Posts the raw path, not the full address, with the tag shippingOrder
                            // and code 2 for subscribers elsewhere.
                            RxBus.getInstance().post(new RxBusMsgEvent<>(picPath, "shippingOrder", 2));
                        }
                    }
                }
            });

            // The part's view is built from the select-picture popup layout after its callback is
            // set.
            mRiderOpenPicPart.onCreateView(R.layout.popup_select_pic, null);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the picture part. The part is created only in initView, so it
        // must exist before any result arrives.
        mRiderOpenPicPart.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getVariableId() {
        return 40;
    }
}
