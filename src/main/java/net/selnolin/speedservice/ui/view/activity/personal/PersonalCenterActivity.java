/*
 * Personal-center screen: on newer platforms it slides in and out from the left. initView asks the
 * view model for data and binds it. It also wires a view pager of score pages to a tab layout,
 * keeping the pager adapter in step with the view model's title and score lists. When header data
 * arrives, the rider's phone is stored in a static field that BindCardActivity reads. The tab
 * widths are then adjusted and the header bean is bound to the layout.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;

import net.selnolin.mobile.lib_common.display.DisplayUtil;
import net.selnolin.mobile.lib_common.tab.TabLayoutHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.adapter.BaseViewPagerAdatper;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityPersonalCenterBinding;
import net.selnolin.speedservice.listener.adapter.ViewPagerChangeListener;
import net.selnolin.speedservice.ui.model.entry.response.PersonCenterBean;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPersonalInfoVM;
import net.selnolin.speedservice.utils.ListChangeHelper;

public class PersonalCenterActivity extends BaseActivity {

  private ActivityPersonalCenterBinding mActivityPersonalCenterBinding;
  private PersonalCenterVM mPersonalCenterVM;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Window Slide transitions need API 21 and above, so older devices open the screen without
    // them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setEnterTransition(new Slide(Gravity.LEFT).setDuration(300));
      getWindow().setExitTransition(new Slide(Gravity.LEFT).setDuration(300));
    }
  }

  @Override protected BaseViewModel initCurrentViewModel() {
    mPersonalCenterVM = new PersonalCenterVM(mContext, mActivity);
    return mPersonalCenterVM;
  }

  @Override protected void initParam(Bundle savedInstanceState) {
    super.initParam(savedInstanceState);
    mActivityPersonalCenterBinding = (ActivityPersonalCenterBinding) binding;
  }

  @Override protected void initView() {
    // Scrolls the container to the top before any data is bound.
    mActivityPersonalCenterBinding.idSvPersonCenter.scrollTo(0, 0);

    mPersonalCenterVM.getBindData(null);

    mActivityPersonalCenterBinding.setPersonalCenterVM(mPersonalCenterVM);

    BaseViewPagerAdatper pagerAdapter =
        new BaseViewPagerAdatper(mPersonalCenterVM.mRiderScoreList, mPersonalCenterVM.mTabTitles,
            R.layout.common_score_personal);

    // Keeps up to two pages on each side of the current one alive.
    mActivityPersonalCenterBinding.idSvpContentScore.setOffscreenPageLimit(2);
    mActivityPersonalCenterBinding.idSvpContentScore.setAdapter(pagerAdapter);
    mActivityPersonalCenterBinding.idTlTitleScore.setupWithViewPager(
        mActivityPersonalCenterBinding.idSvpContentScore);

    // Changes to either list notify the same adapter, so titles and pages stay matched.
    mPersonalCenterVM.mTabTitles.addOnListChangedCallback(
        ListChangeHelper.viewPagerChangedCallback(pagerAdapter, new ViewPagerChangeListener()));

    mPersonalCenterVM.mRiderScoreList.addOnListChangedCallback(
        ListChangeHelper.viewPagerChangedCallback(pagerAdapter, new ViewPagerChangeListener()));

    mPersonalCenterVM.mPersonCenterHander.addOnPropertyChangedCallback(
        new Observable.OnPropertyChangedCallback() {

          @Override public void onPropertyChanged(Observable sender, int propertyId) {
            // Fires whenever the header field changes, and the bean is used without a null check.
            ObservableField<PersonCenterBean> observableField = (ObservableField) sender;
            PersonCenterBean personCenterBean = observableField.get();

            // Stored statically so the bank-card screen can show this number as its phone hint.
            RiderPersonalInfoVM.riderPhone = personCenterBean.getMobile();

            // 40 dp in pixels; on a screen of density 2.0 this is about 80 px, used for both
            // padding arguments.
            int padding = DisplayUtil.dip2px(mContext, 40);

            TabLayoutHelper.setTabWidth(mActivityPersonalCenterBinding.idTlTitleScore, padding,
                padding);
            mActivityPersonalCenterBinding.setPersonCenterBean(personCenterBean);
          }
        });
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_personal_center;
  }

  @Override public int getVariableId() {
    return 32;
  }
}
