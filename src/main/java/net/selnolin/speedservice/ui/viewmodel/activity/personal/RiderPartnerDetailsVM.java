/*
 * Shows one partner's details. getBindData reads "riderPartnerId" from the launching intent, asks
 * the model for that partner, and publishes the returned object through mRiderPartnerDetails for
 * the layout to bind.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;

import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.data.personal.RiderPartnerDetailsModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.RiderPartnerDetails;

/**
 * Description：合作人详情的页面
 */

public class RiderPartnerDetailsVM extends BaseViewModel {

    /**
     * This stays empty until a request succeeds; a successful response replaces the whole object,
     * which notifies the bindings.
     */
    public ObservableField<RiderPartnerDetails> mRiderPartnerDetails;

    /**
     * Created in initModel, so it is null until that has run.
     */
    private RiderPartnerDetailsModel mRiderPartnerDetailsModel;

    @Override
    protected void initData() {
        super.initData();
        mRiderPartnerDetails = new ObservableField<>();
    }

    public RiderPartnerDetailsVM(Context context, BaseActivity activity) {
        super(context, activity);
    }

    @Override
    public void initModel() {
        mRiderPartnerDetailsModel = new RiderPartnerDetailsModel(mContext);
    }

    @Override
    public void back() {
        super.back();
        // The activity is closed right after the base handling.
        mActivty.finish();
    }

    @Override
    public void getBindData(IHttpRequestListener httpRequstListener) {
        // With no intent, no request is made and the details stay empty.
        Intent intent = mActivty.getIntent();

        if (intent != null) {
            // A missing extra yields 0, which is still sent as the id "0".
            int riderPartnerId = intent.getIntExtra("riderPartnerId", 0);
            mRiderPartnerDetailsModel.getPartnerInfo(mActivty, String.valueOf(riderPartnerId), new ProgressBarHttpRequstListener<BaseResponse<RiderPartnerDetails>>(mContext, "", "\u6b63\u5728\u83b7\u53d6\u5408\u4f19\u4eba\u8be6\u60c5...") {
                @Override
                public void onRequestSuccess(BaseResponse<RiderPartnerDetails> response) {
                    RiderPartnerDetails data = response.getData();
                    mRiderPartnerDetails.set(data);
                }
            });
        }
    }
}
