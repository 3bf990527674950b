/*
 * Works as the order-details form: the view model drives the fields, and this activity turns the
 * view model's shake signals into input-field shake animations. A place picked on another screen
 * comes back through onActivityResult and goes to the view model to price the order. The binding
 * is cast in initView, before the callbacks below read it.
 */
package net.selnolin.speedservice.ui.view.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityPerfectOrderInfoBinding;
import net.selnolin.speedservice.ui.viewmodel.activity.home.PerfectOrderInfoVM;

/**
 * <p>描述：完善信息界面</p>
 */

public class PerfectOrderInfoActivity extends BaseActivity {

    private ActivityPerfectOrderInfoBinding mPerfectOrderInfoBinding;
    private PerfectOrderInfoVM mPerfectOrderInfoVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_perfect_order_info;
    }

    @Override
    public int getVariableId() {
        return 13;
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        mPerfectOrderInfoVM = new PerfectOrderInfoVM(mContext, mActivity);
        return mPerfectOrderInfoVM;
    }

    @Override
    protected void initView() {
        mPerfectOrderInfoBinding = (ActivityPerfectOrderInfoBinding) binding;
        resetToolbar(mPerfectOrderInfoBinding.idCommonTitle);
        mPerfectOrderInfoVM.handleCommonTitle("完善信息");
        mPerfectOrderInfoVM.getBindData(null);
        // The view model asks a field to shake by setting these ObservableInt values, where -1
        // means no shake. ObservableInt notifies only when its value changes, so setting the same
        // value twice does not shake the field again.
        mPerfectOrderInfoVM.mEtPhoneShake.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (((ObservableInt) observable).get() != -1) {
                    //输入框抖动
                    handleEtEmpty(mPerfectOrderInfoBinding.idEtUserPhone);

                }
            }
        });
        mPerfectOrderInfoVM.mEtAddressDetailShake.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (((ObservableInt) observable).get() != -1) {
                    //输入框抖动
                    handleEtEmpty(mPerfectOrderInfoBinding.idEtUserAddress);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. A RESULT_OK result with data passes its "mapSearchInfo"
        // PoiItem to getOrderMoney, which gets null if that extra is absent.
        if (resultCode == Activity.RESULT_OK && data != null) {
            mPerfectOrderInfoVM.getOrderMoney((PoiItem) data.getParcelableExtra("mapSearchInfo"));
        }
    }
}
