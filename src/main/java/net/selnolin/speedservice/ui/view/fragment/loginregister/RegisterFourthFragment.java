/*
 * Runs the fourth registration page, where the rider fills in personal details and uploads photos.
 * initView links RegisterFourthVM to the screen through ObservableInt flags. The shake flags
 * trigger empty-field handling on four inputs. The popup flags close any open popup and, unless
 * the value is -1, open a sex or city chooser built from data-binding layouts. Photo capture is
 * handed to a RiderOpenPicPart that shares the VM's RiderOpenPicVM. onActivityResult forwards
 * results to that part, and they come back as a map whose picType chooses which preview image
 * shows the uploaded picture.
 */
package net.selnolin.speedservice.ui.view.fragment.loginregister;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocationClientOption;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;
import java.util.Map;

import net.selnolin.mobile.lib_common.device.DeviceUtil;
import net.selnolin.mobile.lib_common.image.GlideHelper;
import net.selnolin.mobile.lib_common.popupwindow.PopupDialog;
import net.selnolin.mobile.lib_common.popupwindow.PopupItem;
import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.mobile.lib_common.statusbar.StatusBarHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.mobile.lib_common.widget.view.RoundImageView;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.adapter.BaseRVAdapter;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.FragmentRegisterFourthBinding;
import net.selnolin.speedservice.databinding.PopupRegisterSelectCityBinding;
import net.selnolin.speedservice.databinding.PopupRegisterSelectSexBinding;
import net.selnolin.speedservice.listener.other.IPicActivityResult;
import net.selnolin.speedservice.listener.presenter.IBindingPresenter;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.other.SelectSexBean;
import net.selnolin.speedservice.ui.model.entry.response.OpenedSiteBean;
import net.selnolin.speedservice.ui.view.activity.loginregister.RegisterActivity;
import net.selnolin.speedservice.ui.view.part.RiderOpenPicPart;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM;
import net.selnolin.speedservice.ui.viewmodel.other.AMapLocationVM;

/**
 * 注册步骤第4步，填写用户信息
 */
public class RegisterFourthFragment extends BaseFragment
{
    private RegisterFourthVM             mRegisterFourthVM;
    private FragmentRegisterFourthBinding mFragmentRegisterFourthBinding;
    /**
     * Created at the end of initView; onActivityResult forwards results only once this exists.
     */
    private RiderOpenPicPart             mRiderOpenPicPart;
    /**
     * Same object as mActivity, cast once so the city popup's location VM and onActivityResult can
     * reach register-specific members.
     */
    private RegisterActivity             mRegisterActivity;

    @Override
    protected BaseViewModel initCurrentViewModel()
    {
        mFragmentRegisterFourthBinding = (FragmentRegisterFourthBinding) binding;
        // 魅族16X 不使用 fitsSystemWindows，在 initView 中手动留出状态栏高度
        String s = Build.BRAND + " " + DeviceUtil.getDeviceModel();
        if (TextUtils.equals(s, "Meizu 16 X"))
        {
            fitsSystemWindow = false;
            mFragmentRegisterFourthBinding.idITlFourth.idTlCommon.setFitsSystemWindows(fitsSystemWindow);
        }
        return new RegisterFourthVM(mContext, mActivity, mFragment);
    }

    @Override
    protected void initView()
    {
        int color = mContext.getResources().getColor(R.color.white);
        StatusBarHelper.setStatusBarColor(mActivity, color);
        mRegisterActivity = (RegisterActivity)mActivity;
        if (!fitsSystemWindow)
        {
            int barHeight = StatusBarHelper.getBarHeight(mContext, 0);
            mFragmentRegisterFourthBinding.idITlFourth.idTlCommon.setPadding(0, barHeight, 0, 0);
        }
        mFragmentRegisterFourthBinding.idITlFourth.idTlCommon.setBackgroundColor(color);
        mRegisterFourthVM = (RegisterFourthVM) mVM;
        // 设置绑定数据实体
        mRegisterFourthVM.getBindData(null);
        // These cover camera and album photo capture and the one-shot location lookup in the city
        // popup.
        checkPermission(
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE
        );
        // Every shake flag follows the same rule: a change to any value other than -1 runs the
        // activity's empty-field handling on the matching input. ObservableInt fires only when the
        // value differs, so repeating a prompt needs a new value.
        mRegisterFourthVM.mEtUserNameShake.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                int shakeAnim = ((ObservableInt) observable).get();
                if (shakeAnim != -1)
                {
                    mActivity.handleEtEmpty(mFragmentRegisterFourthBinding.idEtUserName);
                }
            }
        });
        mRegisterFourthVM.mEtUserAddressShake.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                int shakeAnim = ((ObservableInt) observable).get();
                if (shakeAnim != -1)
                {
                    mActivity.handleEtEmpty(mFragmentRegisterFourthBinding.idEtUserAddress);
                }
            }
        });
        // The sex and type flags share showPopup, which in both cases shows the select-sex layout
        // filled from mRegUserSexPopupDesc.
        mRegisterFourthVM.mRegUserSexPopup.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
               showPopup((ObservableInt) observable);
            }
        });
        mRegisterFourthVM.mRegUserTypePopup.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                showPopup((ObservableInt) observable);
            }
        });
        mRegisterFourthVM.mRegUserCityPopup.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                // Any change closes the current popup first. A value of -1 therefore acts as a
                // plain dismiss, and any other value reopens the chooser with the VM's
                // mOpenedSites.
                int show = ((ObservableInt) observable).get();
                PopupManager.dismissPopupDialog();
                if (show != -1)
                {
                    showSelectCityPopup(mRegisterFourthVM.mOpenedSites);
                }
            }
        });
        mRegisterFourthVM.mEtPhoneShake.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                int shakeAnim = ((ObservableInt) observable).get();
                if (shakeAnim != -1)
                {
                    mActivity.handleEtEmpty(mFragmentRegisterFourthBinding.idEtRecPhone);
                }
            }
        });
        mRiderOpenPicPart = new RiderOpenPicPart(mContext, mActivity, mFragment);
        mRiderOpenPicPart.setRiderOpenPicVM(mRegisterFourthVM.getRiderOpenPicVM());
        // Receives the processed photo result from the part; only RESULT_OK together with a
        // non-null map updates a preview.
        mRiderOpenPicPart.setIPicActivityResult(new IPicActivityResult()
        {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Map<String, Object> map)
            {
                RegisterActivity registerActivity = (RegisterActivity) mActivity;
                if (resultCode == Activity.RESULT_OK)
                {
                    if (map != null)
                    {
                        RoundImageView ivTmp = null;
                        int picType = (int) map.get("picType");
                        // picPath is relative and is prefixed with the media host to form the URL
                        // to load. For example, picType 4 with picPath "a.jpg" loads that host's
                        // "a.jpg" into idRivFrontReg.
                        String imgPath = "https://media.rider-app.example/" + map.get("picPath");
                        // picType chooses the preview: 5 the reverse side, 4 the front side, 2 the
                        // health card and 3 the recent head photo. Any other value shows a toast
                        // asking the user to pick from the album or shoot again.
                        if (picType == 5)
                        {
                            ivTmp = mFragmentRegisterFourthBinding.idRivReverseReg;
                        }
                        else if (picType == 4)
                        {
                            ivTmp = mFragmentRegisterFourthBinding.idRivFrontReg;
                        }
                        else if (picType == 2)
                        {
                            ivTmp = mFragmentRegisterFourthBinding.idRivHealthCard;
                        }
                        else if (picType == 3)
                        {
                            ivTmp = mFragmentRegisterFourthBinding.idRivRecentHead;
                        }
                        else
                        {
                            ToastUtils.showLongToast("解析错误,请尝试从相册中选择上传或者重新拍照");
                        }
                        // Image loading failures are reported to Bugly as caught exceptions
                        // instead of crashing the page.
                        try
                        {
                            Log.e(TAG, "拍照s2_type==" + picType);
                            GlideHelper.loadImgUrl(mContext, imgPath, ivTmp, R.mipmap.nopic);
                        }
                        catch (Exception e)
                        {
                            CrashReport.postCatchedException(e);
                        }
                    }
                }
            }
        });
        // Builds the part's picture chooser from popup_select_pic with no parent view.
        mRiderOpenPicPart.onCreateView(R.layout.popup_select_pic, null);
    }

    /**
     * Shared by the sex and type flags: it closes whatever popup is open, then opens the sex
     * chooser unless the flag is -1.
     */
    private void showPopup(ObservableInt show)
    {
        int isShow = show.get();
        PopupManager.dismissPopupDialog();
        if (isShow != -1)
        {
            showSelectSexPopup(mRegisterFourthVM.mRegUserSexPopupDesc.get());
        }
    }

    /**
     * 选择性别弹出框
     * @param selectSexBean 所有的性别配置
     */
    private void showSelectSexPopup(final SelectSexBean selectSexBean)
    {

        // Inflated with no parent because the root view becomes a PopupDialog's custom content.
        PopupRegisterSelectSexBinding popupRegisterSelectSexBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popup_register_select_sex, null, false);
        // The cast only holds if getBindingPresenter returns a RegisterFourthVM.SelectPresenter;
        // otherwise it throws ClassCastException.
        popupRegisterSelectSexBinding.setSelectPresenter((RegisterFourthVM.SelectPresenter) mRegisterFourthVM.getBindingPresenter());
        popupRegisterSelectSexBinding.setSelectSexBean(selectSexBean);
        showCommonPopup(popupRegisterSelectSexBinding.getRoot());
    }

    /**
     * 选择城市Popup
     * @param openedSiteBeans 开通的城市
     */
    private void showSelectCityPopup(final List<OpenedSiteBean> openedSiteBeans)
    {
        PopupRegisterSelectCityBinding popupRegisterSelectCityBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popup_register_select_city, null, false);
        popupRegisterSelectCityBinding.setSelectPresenter((RegisterFourthVM.SelectPresenter) mRegisterFourthVM.getBindingPresenter());
        // 重置高德地图默认配置
        final AMapLocationVM mapLocationVM = new AMapLocationVM(mContext, mRegisterActivity);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        mapLocationVM.resetOption(option);
        // 仅限定一次定位
        mapLocationVM.startLocation();
        // Binds the bean as it is at this moment, which may come before the fix; the callback
        // below rebinds it when the location changes.
        popupRegisterSelectCityBinding.setLocationBean(mapLocationVM.mLoactionBean.get());
        popupRegisterSelectCityBinding.setLocationVM(mapLocationVM);
        mapLocationVM.mLoactionBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                // Shows the new location and stops the client, so nothing keeps locating after the
                // first update.
                popupRegisterSelectCityBinding.setLocationBean(((ObservableField<AMapLocationBean>)observable).get());
                // 仅限定一次定位
                mapLocationVM.stopLocation();
            }
        });
        // Opened cities are laid out four per row. Each item uses the VM's presenter, so a city
        // tap reaches the same handler as the popup's own buttons.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        popupRegisterSelectCityBinding.idRvOpenedCity.setLayoutManager(gridLayoutManager);
        BaseRVAdapter<OpenedSiteBean> openedSiteBeanBaseRVAdapter =
                new BaseRVAdapter<OpenedSiteBean>(mContext, openedSiteBeans, R.layout.recycler_item_opened_city)
                {
                    @Override
                    protected IBindingPresenter setItemPresenter()
                    {
                        return mRegisterFourthVM.getBindingPresenter();
                    }
                };
        popupRegisterSelectCityBinding.idRvOpenedCity.setAdapter(openedSiteBeanBaseRVAdapter);
        PopupDialog commonPopup = showCommonPopup(popupRegisterSelectCityBinding.getRoot());
        // Releases the location VM whenever this popup closes.
        commonPopup.setOnDismissListener(() -> mapLocationVM.onDestroy());
    }
    /**
     * Shared frame for both choosers: full screen, a half-transparent black backdrop (alpha 0x80),
     * no cancel on outside taps, and clipping off so the window may extend past the screen edges.
     * It is anchored bottom-centre to the fragment's root view. If the fragment has no view, the
     * dialog is created but not shown, and it is still returned.
     */
    private PopupDialog showCommonPopup(View rootView)
    {
        PopupItem popupItem = new PopupItem();
        popupItem.setBgDrawable(new ColorDrawable(0x80000000));
        popupItem.setOutsideCancel(false);
        popupItem.setvWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupItem.setvHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupItem.setCustomView(rootView);
        popupItem.setClickable(true);
        PopupDialog popupDialog = PopupManager.createPopupDialog(mContext, popupItem);
        popupDialog.setClippingEnabled(false);
        if (mFragment.getView() != null)
        {
            popupDialog.showAtLocation(mFragment.getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        return popupDialog;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRiderOpenPicPart != null)
        {
            // The activity's mFragmentIndex is set to 3 before the part handles the result.
            mRegisterActivity.getRegisterVM().mFragmentIndex.set(3);
            mRiderOpenPicPart.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public int getVariableId()
    {
        return 30;
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.fragment_register_fourth;
    }
}
