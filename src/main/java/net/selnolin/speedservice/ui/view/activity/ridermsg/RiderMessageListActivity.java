/*
 * Lists rider messages, with each row driven by its own RiderMsgRVVM, and shows an empty-state
 * block when the view model reports no data. onCreate installs 300 ms slide transitions from the
 * right on Lollipop and later, and initParam and initCurrentViewModel prepare the binding and the
 * RiderMessageListVM that initView relies on. initView sets the title, loads data, links
 * mRiderMsgBeanList to the RecyclerView through a list-changed callback and watches mNoData to
 * toggle the empty view. onNewIntent reloads the list when the running activity receives a new
 * launch intent.
 */
package net.selnolin.speedservice.ui.view.activity.ridermsg;

import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.adapter.BaseRVAdapter;
import net.selnolin.speedservice.adapter.CommonViewHolder;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseRVVM;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRiderMessageListBinding;
import net.selnolin.speedservice.listener.adapter.RecycleViewChangeListener;
import net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean;
import net.selnolin.speedservice.ui.viewmodel.activity.ridermsg.RiderMessageListVM;
import net.selnolin.speedservice.ui.viewmodel.recycleview.RiderMsgRVVM;
import net.selnolin.speedservice.utils.ListChangeHelper;

public class RiderMessageListActivity extends BaseActivity {
    private RiderMessageListVM                  mRiderMessageListVM;
    private ActivityRiderMessageListBinding     mActivityRiderMessageListBinding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window enter and exit transitions exist only from API 21, so older devices open the
        // screen with no slide. Enter and exit each get their own Slide object, both set to 300
        // ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slideTransAnim = new Slide(Gravity.RIGHT);
            slideTransAnim.setDuration(300);
            getWindow().setEnterTransition(slideTransAnim);
            Slide slideTransAnim1 = new Slide(Gravity.RIGHT);
            slideTransAnim1.setDuration(300);
            getWindow().setExitTransition(slideTransAnim1);
        }
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when an already running instance is relaunched; it reuses mRiderMessageListVM,
        // which was created during initialization, to fetch the messages again.
        mRiderMessageListVM.getBindData(null);
    }

    @Override protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);

        mActivityRiderMessageListBinding = (ActivityRiderMessageListBinding) binding;
    }

    @Override protected BaseViewModel initCurrentViewModel() {
        mRiderMessageListVM = new RiderMessageListVM(mContext, mActivity);
        return mRiderMessageListVM;
    }

    @Override protected void initView() {
        //初始化title
        resetToolbar(mActivityRiderMessageListBinding.idTlCommon);

        // The title is set before the data load starts.
        mRiderMessageListVM.handleCommonTitle("消 息");
        mRiderMessageListVM.getBindData(null);//绑定数据

        BaseRVAdapter<RiderMsgBean> mContentVMBaseRVAdapter = new BaseRVAdapter<RiderMsgBean>(mContext,
                mRiderMessageListVM.mRiderMsgBeanList, R.layout.recycler_item_rider_msg) {
            // Each bound row gets a fresh RiderMsgRVVM wrapping its RiderMsgBean; the qualified
            // this reaches the activity's mActivity rather than anything on the adapter.
            @Override protected BaseRVVM setItemVM(CommonViewHolder holder, RiderMsgBean entity) {
                return new RiderMsgRVVM(mContext, RiderMessageListActivity.this.mActivity, entity);
            }
        };

        mActivityRiderMessageListBinding.idRvRiderMsgList.setLayoutManager(new LinearLayoutManager(mContext));
        mActivityRiderMessageListBinding.idRvRiderMsgList.setAdapter(mContentVMBaseRVAdapter);

        // Keeps the list view in step with later inserts, removals and changes made by the view
        // model to mRiderMsgBeanList.
        mRiderMessageListVM.mRiderMsgBeanList.addOnListChangedCallback(ListChangeHelper
                .recycleViewChangedCallback(mContentVMBaseRVAdapter, new RecycleViewChangeListener()));

        mRiderMessageListVM.mNoData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableInt hasGrabData = (ObservableInt) sender;
                int noData = hasGrabData.get();

                // The order section inside the included empty-state layout is hidden on every
                // change, whatever the new value is.
                mActivityRiderMessageListBinding.idIRiderMsgNoData.idIRiderOrderSection.idClRiderOrderSection
                        .setVisibility(View.GONE);

                // Only -1 hides the empty block; any other value, for example 0 or 1, shows it.
                if (noData == -1) {
                    mActivityRiderMessageListBinding.idIRiderMsgNoData.idClListNoData.setVisibility(View.GONE);
                } else {
                    mActivityRiderMessageListBinding.idIRiderMsgNoData.idClListNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override protected int getLayoutResId() {return R.layout.activity_rider_message_list;}

    @Override public int getVariableId() {return 15;}
}
