/*
 * Hosts registration as pages of the idNsvpRegister pager, whose fragments live in
 * RegisterVM.mFragments. initView wraps that list in a BaseFragmentStatePagerAdapter and registers
 * a ListChangeHelper callback, so edits to the list reach the adapter. Changes to mFragmentIndex
 * move the pager to the page at that index. The back key goes to the view model first, and the
 * default handling runs only when the view model returns false.
 */
package net.selnolin.speedservice.ui.view.activity.loginregister;

import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import net.selnolin.mobile.lib_common.statusbar.StatusBarHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.adapter.BaseFragmentStatePagerAdapter;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRegisterBinding;
import net.selnolin.speedservice.listener.adapter.ViewPagerChangeListener;
import net.selnolin.speedservice.ui.viewmodel.activity.loginregister.RegisterVM;
import net.selnolin.speedservice.utils.ListChangeHelper;

public class RegisterActivity extends BaseActivity {
    private ActivityRegisterBinding mActivityRegisterBinding;
    private RegisterVM mRegisterVM;
    private BaseFragmentStatePagerAdapter mRegPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        StatusBarHelper.setStatusBarColor(mActivity,
                mContext.getResources().getColor(R.color.white));
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        return new RegisterVM(mContext,mActivity);
    }

    @Override
    protected void initView() {
        mActivityRegisterBinding=(ActivityRegisterBinding)binding;
        mRegisterVM=(RegisterVM)mVM;

        // The adapter is given the view model's own list rather than a copy, which is why the list
        // callback below is needed to report later edits to it.
        mRegPagerAdapter=new BaseFragmentStatePagerAdapter(getSupportFragmentManager(),
                mContext,mRegisterVM.mFragments);
        mActivityRegisterBinding.idNsvpRegister.setAdapter(mRegPagerAdapter);
        mRegisterVM.mFragments.addOnListChangedCallback(ListChangeHelper.viewPagerChangedCallback
                (mRegPagerAdapter,new ViewPagerChangeListener()));
        mRegisterVM.mFragmentIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Log.i(TAG, "onPropertyChanged: index=="+((ObservableInt)sender).get());
                // The index is applied as given; for example, setting mFragmentIndex to 2 shows
                // the third fragment. Unlike the shake flags there is no -1 guard here, and
                // setting the same index again triggers no callback.
                mActivityRegisterBinding.idNsvpRegister.setCurrentItem(((ObservableInt)sender).get());
            }
        });
    }

    /**
     * Public so that code holding this activity can reach the same RegisterVM the pager listens
     * to; it stays null until initView has run.
     */
    public RegisterVM getRegisterVM(){
        return mRegisterVM;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // A true result consumes the back press. The ternary works like onKeyDown ||
            // super.onKeyDown(...), so the default handling runs only when the view model
            // declines.
            boolean onKeyDown = mRegisterVM.onKeyDown();
            return onKeyDown ? onKeyDown : super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public int getVariableId() {
        return -1;
    }
}
