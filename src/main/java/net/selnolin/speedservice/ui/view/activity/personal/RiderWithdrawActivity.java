/*
 * Handles the rider's withdrawal request screen by reacting to three view model fields. A change
 * of lMoneyText puts the new text into the amount input as its hint and shows a fixed arrival
 * notice. A value other than -1 in mWithdrawMoneyShake shakes the amount input. Any change of
 * mWithdrawMoneyHandle passes the input view itself to handleWithMoney, so the view model reads
 * the entered amount from it.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRiderWithdrawBinding;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderWithdrawVM;
import net.selnolin.speedservice.utils.ShakeHelper;

/**
 * Describe:骑手-取现
 */
public class RiderWithdrawActivity extends BaseActivity {

    private RiderWithdrawVM mRiderWithdrawVM;
    private ActivityRiderWithdrawBinding mActivityRiderWithdrawBinding;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rider_withdraw;
    }

    @Override
    public int getVariableId() {
        return 26;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Typed binding that holds the amount input used by all three callbacks.
        mActivityRiderWithdrawBinding = (ActivityRiderWithdrawBinding) binding;
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        mRiderWithdrawVM = new RiderWithdrawVM(mContext, mActivity);
        return mRiderWithdrawVM;
    }

    @Override
    protected void initView() {
        resetToolbar(mActivityRiderWithdrawBinding.idTlCommon);
        mRiderWithdrawVM.handleCommonTitle("提现申请");
        mRiderWithdrawVM.getBindData(null);
        // The listeners are added after getBindData has been called, so only changes made after
        // this point update the hint.
        mRiderWithdrawVM.lMoneyText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableField<String> observableField = (ObservableField<String>) sender;
                String money = observableField.get();
                // The new text goes into the hint, not the input text, so anything the user has
                // typed is left alone.
                mActivityRiderWithdrawBinding.idEtWithdrawMoney.setHint(money);
                // The notice is set only once lMoneyText changes, not when the screen is first
                // built.
                mActivityRiderWithdrawBinding.tvHint.setText("当日提现次日到账，请注意查收");

            }
        });

        mRiderWithdrawVM.mWithdrawMoneyShake.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableInt n = (ObservableInt) sender;
                // -1 is skipped, so setting the field back to -1 resets it without a shake, and
                // any other value triggers one.
                if (n.get() != -1) {
                    ShakeHelper.shake(mActivityRiderWithdrawBinding.idEtWithdrawMoney);

                }
            }
        });

        mRiderWithdrawVM.mWithdrawMoneyHandle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reacts to any change, whatever the new value is, and passes the EditText so the
                // view model can read or update it directly.
                mRiderWithdrawVM.handleWithMoney(mActivityRiderWithdrawBinding.idEtWithdrawMoney);
            }
        });


    }
}
