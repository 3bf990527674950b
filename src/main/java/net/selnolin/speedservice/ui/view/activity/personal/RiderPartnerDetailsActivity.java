/*
 * Shows one partner's details. After the toolbar title is set and getBindData starts, the view
 * model's mRiderPartnerDetails field is watched. Every change copies the new RiderPartnerDetails
 * object into the layout's binding variable. The layout therefore shows nothing from that field
 * until the first change arrives.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRiderPartnerDetailsBinding;
import net.selnolin.speedservice.ui.model.entry.response.RiderPartnerDetails;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPartnerDetailsVM;

/**
 * Describe:合伙人详情
 */
public class RiderPartnerDetailsActivity extends BaseActivity {

    private ActivityRiderPartnerDetailsBinding mActivityRiderPartnerDetailsBinding;
    private RiderPartnerDetailsVM mRiderPartnerDetailsVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);

        // Typed binding that initView uses for the toolbar and for pushing details into the
        // layout.
        mActivityRiderPartnerDetailsBinding = (ActivityRiderPartnerDetailsBinding) binding;

    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        mRiderPartnerDetailsVM = new RiderPartnerDetailsVM(mContext, mActivity);
        return mRiderPartnerDetailsVM;
    }

    @Override
    protected void initView() {
        resetToolbar(mActivityRiderPartnerDetailsBinding.idTlCommon);
        mRiderPartnerDetailsVM.handleCommonTitle("合伙人详情");
        // The change listener is added after this call. A value that is set synchronously inside
        // getBindData would not reach the layout through this callback.
        mRiderPartnerDetailsVM.getBindData(null);
        mRiderPartnerDetailsVM.mRiderPartnerDetails.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // An unchecked cast, which is valid only while mRiderPartnerDetails stays an
                // ObservableField of RiderPartnerDetails.
                ObservableField<RiderPartnerDetails> riderPartnerDetailsObservableField = (ObservableField<RiderPartnerDetails>) sender;
                // A null value is passed through unchanged and replaces whatever the layout showed
                // before.
                mActivityRiderPartnerDetailsBinding.setRiderPartnerDetails(riderPartnerDetailsObservableField.get());
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rider_partner_details;
    }

    @Override
    public int getVariableId() {
        return 28;
    }
}
