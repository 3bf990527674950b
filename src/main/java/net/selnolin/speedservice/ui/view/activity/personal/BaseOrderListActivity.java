/*
 * Order-list screens share this base: it builds the toolbar with a date-picking item, hands the
 * list area to a RiderOrderPersonPart, and drives a year-month picker from the view model.
 * initView reads mBaseOrderListVM throughout, so a subclass must assign it first, as both
 * subclasses here do in initCurrentViewModel. A picked date goes back to the view model as a
 * "yyyy-MM" string. The view model opens and closes the picker by changing its mSelectDateDialog
 * value.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.view.LayoutInflater;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import net.selnolin.mobile.lib_common.date.DateUtil;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.databinding.CommonOrderListBinding;
import net.selnolin.speedservice.databinding.CommonToolbarBinding;
import net.selnolin.speedservice.databinding.ToolbarItemSelectDateBinding;
import net.selnolin.speedservice.ui.view.part.RiderOrderPersonPart;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.BaseOrderListVM;

public abstract class BaseOrderListActivity extends BaseActivity {

    /**
     * Shared with subclasses, which store their own view model here; initView never checks it for
     * null.
     */
    protected BaseOrderListVM mBaseOrderListVM;
    /**
     * Built on the first request to show the picker, then reused for every later show.
     */
    protected TimePickerDialog mTimePickerDialog;
    /**
     * Kept in a field so onDestroy can hand the destroy call to the same part that built the list.
     */
    private RiderOrderPersonPart mRiderOrderPersonPart;


    @Override
    protected void initView() {
        final CommonToolbarBinding commonToolbarBinding = subGetCommonToolbarBinding();
        // The toolbar is reset before the title is set and before the date item is added to it.
        resetToolbar(commonToolbarBinding);
        mBaseOrderListVM.handleCommonTitle(subGetTitle());

        // attachToRoot is false, so the toolbar only supplies layout params; the view is added by
        // hand two lines below.
        ToolbarItemSelectDateBinding toolbarItemSelectDateBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.toolbar_item_select_date,
                commonToolbarBinding.idTlCommon,
                false);
        toolbarItemSelectDateBinding.setBaseOrderListVM(mBaseOrderListVM);
        commonToolbarBinding.idTlCommon.addView(toolbarItemSelectDateBinding.getRoot());

        final CommonOrderListBinding commonOrderListBinding = subGetCommonOrderListBinding();
        mRiderOrderPersonPart = subGetRiderPersonPart();

        // The part gets the view model before onCreateView receives the list binding.
        mRiderOrderPersonPart.setCommonOrder(mBaseOrderListVM);
        mRiderOrderPersonPart.onCreateView(commonOrderListBinding);

        // Any value other than -1 shows the picker; -1 dismisses it.
        mBaseOrderListVM.mSelectDateDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableInt observableInt = (ObservableInt) sender;
                if (observableInt.get() != -1) {

                    if (mTimePickerDialog == null) {
                        mTimePickerDialog = new TimePickerDialog.Builder()
                                .setCancelStringId("取消")
                                .setSureStringId("确定")
                                .setTitleStringId("选择日期")
                                .setYearText("年")
                                .setMonthText("月")
                                .setType(Type.YEAR_MONTH)
                                .setThemeColor(getResources().getColor(R.color.common_color))
                                .setCallBack((timePickerView, millseconds) -> {
                                    // The picker delivers milliseconds, which are formatted to
                                    // year and two-digit month; a time in the fifth month gives a
                                    // string ending in "-05".
                                    mBaseOrderListVM.onDateCallBack(DateUtil.longToDateStringNo1000(millseconds, "yyyy-MM"));
                                })
                                .build();
                    }

                    // With cancel disabled, the dialog closes only through its own buttons or the
                    // -1 branch below.
                    mTimePickerDialog.setCancelable(false);
                    mTimePickerDialog.show(mActivity.getSupportFragmentManager(), "年_月");

                } else {
                    mTimePickerDialog.dismiss();
                }
            }
        });


    }

    /**
     * Called once per initView; the returned part is kept and destroyed in onDestroy.
     */
    protected abstract RiderOrderPersonPart subGetRiderPersonPart();

    protected abstract CommonOrderListBinding subGetCommonOrderListBinding();

    protected abstract CommonToolbarBinding subGetCommonToolbarBinding();

    /**
     * The returned text goes to handleCommonTitle as the toolbar title.
     */
    protected abstract String subGetTitle();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the part is released after the base class has run its own
        // teardown.
        mRiderOrderPersonPart.onDestroy();
    }
}
