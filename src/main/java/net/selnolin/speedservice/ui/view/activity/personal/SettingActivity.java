/*
 * Settings screen that creates its SettingVM, keeps the typed binding and, in initView, sets up
 * the toolbar with a spaced title. All other behaviour is left to the layout and the view model.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.os.Bundle;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivitySettingBinding;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.SettingVM;

/**
 * Describe:设置
 */
public class SettingActivity extends BaseActivity {

    private SettingVM mSettingVM;
    private ActivitySettingBinding mActivitySettingBinding;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);

        // initView reads the toolbar from this typed binding, so the cast must come first.
        mActivitySettingBinding = (ActivitySettingBinding) binding;

    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        mSettingVM = new SettingVM(mContext, mActivity);
        return mSettingVM;
    }

    @Override
    protected void initView() {
        resetToolbar(mActivitySettingBinding.idTlCommon);
        // The spaces in the title text are part of the displayed string.
        mSettingVM.handleCommonTitle(" 设 置 ");
    }
}
