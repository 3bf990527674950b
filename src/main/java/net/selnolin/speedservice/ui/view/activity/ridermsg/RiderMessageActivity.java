/*
 * Shows the details of rider messages as a vertical list. initParam casts the shared binding,
 * initCurrentViewModel creates RiderMessageVM, and initView sets the toolbar and title, asks the
 * view model to load its data and binds its mRiderMsgBeanList to a RecyclerView. A list-changed
 * callback then carries later edits of that list into the adapter, so the view model only has to
 * change the list.
 */
package net.selnolin.speedservice.ui.view.activity.ridermsg;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import net.selnolin.mobile.lib_common.display.DisplayUtil;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.adapter.BaseRVAdapter;
import net.selnolin.speedservice.adapter.CommonViewHolder;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRiderMessageBinding;
import net.selnolin.speedservice.databinding.RecyclerItemRiderMsgDetailBinding;
import net.selnolin.speedservice.listener.adapter.RecycleViewChangeListener;
import net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean;
import net.selnolin.speedservice.ui.viewmodel.activity.ridermsg.RiderMessageVM;
import net.selnolin.speedservice.utils.ListChangeHelper;

public class RiderMessageActivity extends BaseActivity {
    private RiderMessageVM                  mRiderMessageVM;
    private ActivityRiderMessageBinding     mActivityRiderMessageBinding;

    @Override protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);}

    @Override protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // The base class's generic binding is cast once here; initView reads the typed field, so
        // this step must come before it.
        mActivityRiderMessageBinding = (ActivityRiderMessageBinding) binding;
    }

    @Override protected BaseViewModel initCurrentViewModel() {
        mRiderMessageVM = new RiderMessageVM(mContext, mActivity);
        return mRiderMessageVM;
    }

    @Override protected void initView() {
        //初始化title
        resetToolbar(mActivityRiderMessageBinding.idTlCommon);

        mRiderMessageVM.getBindData(null);//绑定数据

        // Reads mCommonTitle only after getBindData(null) has run, then hands that value back to
        // the view model as the toolbar title.
        mRiderMessageVM.handleCommonTitle(mRiderMessageVM.mCommonTitle.get());

        BaseRVAdapter<RiderMsgBean> mContentVMBaseRVAdapter = new BaseRVAdapter<RiderMsgBean>(mContext,
                mRiderMessageVM.mRiderMsgBeanList, R.layout.recycler_item_rider_msg_detail) {
            @Override public void onBindViewHolder(CommonViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);

                // the last item gets extra bottom padding
                int padding = DisplayUtil.dip2px(mContext, 10);
                // Padding is set on every bind because rows are recycled; a row last used as the
                // final item would otherwise keep its larger bottom. With 5 items, position 4 gets
                // 30 dp at the bottom and positions 0 to 3 get 10 dp on all sides.
                int bottom = position == mDatas.size() - 1 ? DisplayUtil.dip2px(mContext, 30) : padding;
                ((RecyclerItemRiderMsgDetailBinding) holder.getViewDataBinding())
                        .idClRiderMsgRoot
                        .setPadding(padding, padding, padding, bottom);
            }
        };

        mActivityRiderMessageBinding.idRvRiderMsgDetails.setLayoutManager(new LinearLayoutManager(mContext));
        mActivityRiderMessageBinding.idRvRiderMsgDetails.setAdapter(mContentVMBaseRVAdapter);

        // Forwards later inserts, removals and changes in mRiderMsgBeanList to this adapter, so
        // the view stays in step without manual notify calls.
        mRiderMessageVM.mRiderMsgBeanList.addOnListChangedCallback(ListChangeHelper
                .recycleViewChangedCallback(mContentVMBaseRVAdapter, new RecycleViewChangeListener()));
    }

    @Override protected int getLayoutResId() {return R.layout.activity_rider_message;}

    @Override public int getVariableId() {return 14;}
}
