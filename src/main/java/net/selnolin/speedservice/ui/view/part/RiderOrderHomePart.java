/*
 * Runs the rider's home order list: a RecyclerView inside a pull-to-refresh layout shows the order
 * list held by an OrdersHomeVM, and orders are fetched through an IGetCommonOrder source passed in
 * with setCommonOrder. How loading starts depends on the "riderWorkState" preference, where 1
 * means on duty. On duty, an auto refresh calls the view model's loadData; otherwise orders are
 * read locally. MainVM and the view model report back through observable ints for network state,
 * work state, refresh enabling, refresh closing and empty data. closeRefresh ends each refresh,
 * sets whether manual refresh is allowed, restarts the timer when on duty and stores the refresh
 * time.
 */
package net.selnolin.speedservice.ui.view.part;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.MyApp;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.adapter.BaseRVAdapter;
import net.selnolin.speedservice.adapter.CommonViewHolder;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseRVVM;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.CommonOrderListBinding;
import net.selnolin.speedservice.databinding.RecyclerItemGradOrderBinding;
import net.selnolin.speedservice.listener.adapter.RecycleViewChangeListener;
import net.selnolin.speedservice.listener.order.IGetCommonOrder;
import net.selnolin.speedservice.listener.presenter.IBindingPresenter;
import net.selnolin.speedservice.ui.exception.IGetCommonOrderNullException;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.view.activity.home.MainActivity;
import net.selnolin.speedservice.ui.view.activity.home.OrderMapListActivity;
import net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM;
import net.selnolin.speedservice.ui.viewmodel.fragment.home.PickupOrShippingVM;
import net.selnolin.speedservice.ui.viewmodel.other.OrderVoiceVM;
import net.selnolin.speedservice.ui.viewmodel.other.OrdersHomeVM;
import net.selnolin.speedservice.ui.viewmodel.recycleview.OrderRVVM;
import net.selnolin.speedservice.utils.ListChangeHelper;

public class RiderOrderHomePart extends BasePart {

    /**
     * Must be set with setCommonOrder before initView and initData run; initData throws
     * IGetCommonOrderNullException if it is still null.
     */
    private IGetCommonOrder mIGetCommonOrder;//订单数据源
    private OrdersHomeVM mOrdersVM;
    private CommonOrderListBinding mCommonOrderListBinding;
    private MainVM mMainVM;
    private MainActivity mMainActivity;

    public OrdersHomeVM getOrdersVM() {
        return mOrdersVM;
    }

    public RiderOrderHomePart(Context context, BaseActivity activity, BaseFragment fragment) {
        super(context, activity, fragment);
    }

    @Override
    public void initParam() {

        // The cast needs this part to be hosted by a MainActivity. initCurrentViewModel reads
        // mMainActivity, so it depends on this assignment having been made first.
        mMainActivity = (MainActivity) mActivity;
        mMainVM = mMainActivity.getMainVM();
        mCommonOrderListBinding = ((CommonOrderListBinding) mViewDataBinding);
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {

        // Passes mMainActivity rather than mActivity, so it is null here unless initParam has
        // already run.
        mOrdersVM = new OrdersHomeVM(mContext,mMainActivity, mFragment);
        onCreate();
        return mOrdersVM;
    }


    @Override
    public void initView() {
        mOrdersVM.setCommonOrder(mIGetCommonOrder);
        // Reads 0 when the preference was never stored, which this part treats the same as
        // resting.
        int workState = (int) SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
        if (workState != 1) {
            Log.i(TAG, "initView: mOrdersVM==" + (mOrdersVM == null));
            Log.i(TAG, "initView: mIGetCommonOrder==" + (mIGetCommonOrder == null));
            mOrdersVM.getOrdersFromLocal();
        } else {
            // With load more turned off, only pull-to-refresh fetches data. autoRefresh fires the
            // refresh listener that initData registers, and that listener calls loadData with the
            // current source.
            mCommonOrderListBinding.idSrlOrderList.setEnableLoadMore(false);
            mCommonOrderListBinding.idSrlOrderList.autoRefresh();
        }

    }

    @Override
    protected void subHandler() {
        super.subHandler();
        closeRefresh();
    }

    @Override
    public void initData() {

        //1定义监听
        mMainVM.mNetWork.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableInt observableInt = (ObservableInt) sender;
                int netType = observableInt.get();
                Log.e(TAG, "onPropertyChanged: netType==" + netType);
                // An even value means the network is down. For example, 2 gives 2 % 2 == 0, so the
                // toast shows and the refresh is stopped; 3 is left alone.
                if (netType % 2 == 0) {
                    ToastHelper.showToastShort(mContext, "网络异常，请连接网络！！！");
                    // 网络异常
                    subHandler();
                }
            }
        });
        mMainVM.mRiderWorkState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableInt observableInt = (ObservableInt) sender;
                int workState = observableInt.get();
                if (workState == 1) {//上班
                    // The map list button is shown only when the data source is a
                    // PickupOrShippingVM. The instanceof test is already false for null.
                    if (mIGetCommonOrder != null && mIGetCommonOrder instanceof PickupOrShippingVM) {

                        mCommonOrderListBinding.tvShowMapList.setVisibility(View.VISIBLE);
                    }
                    mCommonOrderListBinding.idSrlOrderList.setEnableRefresh(true);
                } else { //休息
                    //休息中首页不允许刷新
                    mCommonOrderListBinding.tvShowMapList.setVisibility(View.GONE);
                    // Going to rest also stops the view model's timer. closeRefresh restarts it
                    // only while the stored work state is 1.
                    mCommonOrderListBinding.idSrlOrderList.setEnableRefresh(false);

                    //停止定时器
                    mOrdersVM.stopTimer();

                }
            }
        });
        // The adapter reads mOrdersVM.mOrderList directly. The list-change callback registered
        // below keeps the adapter in step with that list.
        BaseRVAdapter commonOrderAdapter = new BaseRVAdapter<GrabOrdersBean>(mContext, mOrdersVM.mOrderList, R.layout.recycler_item_grad_order) {
            @Override
            protected BaseRVVM setItemVM(CommonViewHolder holder, GrabOrdersBean data) {

                // Each item gets its own OrderRVVM and a CommonOrderVoicePart bound to the voice
                // layout included in the row. The part is linked to the item's voice view model,
                // and OrdersHomeVM then gets to configure the item.
                OrderRVVM orderRVVM = new OrderRVVM(mContext, mActivity, data);
                CommonOrderVoicePart commonOrderVoicePart = new CommonOrderVoicePart(mContext, mActivity, null);
                commonOrderVoicePart.onCreateView(((RecyclerItemGradOrderBinding) holder.getViewDataBinding()).idIncludeOrderVoice);
                commonOrderVoicePart.setOrderVoiceVM(orderRVVM.getOrderVoiceVM());
                mOrdersVM.handlerRVItem(orderRVVM, data);

                return orderRVVM;

            }

            // Holds the type label's text size from the layout, in pixels; -1 means it has not
            // been captured yet.
            private float mDeliTypeDefaultSize = -1;

            @Override
            public void onBindViewHolder(CommonViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                GrabOrdersBean grabOrdersBean = mDatas.get(position);
                RecyclerItemGradOrderBinding binding = (RecyclerItemGradOrderBinding) holder.getViewDataBinding();
                // A recycled holder still has the tag views of the order it showed before, so they
                // are cleared before this order's tags are added.
                binding.fblyTags.removeAllViews();
                if (TextUtils.isEmpty(grabOrdersBean.getNote())) {

                    binding.idTvSNote.setVisibility(View.GONE);
                } else {
                    binding.idTvSNote.setVisibility(View.VISIBLE);
                    binding.idTvSNote.setText("备注信息：" + grabOrdersBean.getNote());
                }

                binding.tvAmount.setVisibility(View.VISIBLE);
                binding.tvAmount.setText(grabOrdersBean.getOrder_amount()+"元");
                binding.idTvDeliType.setText(grabOrdersBean.getItemType());
                binding.idTvDeliType.setVisibility(View.VISIBLE);
                binding.idTvSDesc.setBackgroundResource(R.drawable.shape_app_blue);
                // Orders whose meet time is not the immediate-delivery text switch the description
                // background from blue to orange.
                if (!TextUtils.equals(grabOrdersBean.getMeet_time(), "立即配送")) {
                    //如果不是立即配送，就改变背景
                    binding.idTvSDesc.setBackgroundResource(R.drawable.shape_orange);
                }

                // An empty item type hides the label. Order types 3 and 4 set the text size
                // explicitly. Other types use the layout's default size.
                if (mDeliTypeDefaultSize < 0) {
                    mDeliTypeDefaultSize = binding.idTvDeliType.getTextSize();
                }
                // The default size is reset on every bind. Without it, a recycled row that last
                // showed type 3 or 4 would keep the 12 or 18 size.
                binding.idTvDeliType.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDeliTypeDefaultSize);
                if (TextUtils.isEmpty(grabOrdersBean.getItemType())) {

                    binding.idTvDeliType.setVisibility(View.GONE);
                } else if (grabOrdersBean.getOrder_type() == 3) {

                    binding.idTvDeliType.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size_12));
                } else if (grabOrdersBean.getOrder_type() == 4) {

                    binding.idTvDeliType.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size_18));
                }

                List<String> tags = grabOrdersBean.getOrderTags();
                String text = null;
                // Builds one white, centred, padded label per tag, with a blue background unless
                // the next check turns it green.
                for (int i = 0; i < tags.size(); i++) {

                    TextView textView = new TextView(mContext);
                    textView.setTextColor(Color.WHITE);
                    text = tags.get(i);
                    textView.setText(text);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size_12));
                    textView.setBackgroundResource(R.drawable.shape_app_blue);
                    // A tag containing 车 turns green unless it also contains 电动车. For example, a
                    // tag holding 电动车 stays blue.
                    if (text.contains("车")&&!text.contains("电动车")) {

                        textView.setBackgroundResource(R.drawable.shape_green);
                    }
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.space_10),
                            mContext.getResources().getDimensionPixelSize(R.dimen.space_5),
                            mContext.getResources().getDimensionPixelSize(R.dimen.space_10),
                            mContext.getResources().getDimensionPixelSize(R.dimen.space_5));
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.space_10);
                    // A flex basis of 48% of the row width fits two tags on each line, with room
                    // left for spacing.
                    params.setFlexBasisPercent(0.48f);
                    binding.fblyTags.addView(textView, params);
                }

            }

            @Override
            protected IBindingPresenter setItemPresenter() {

                // Every row shares the view model's presenter for its click handling.
                return mOrdersVM.getBindingPresenter();
            }
        };

        //上班状态显示地图列表
        int workState = (int) SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
        // Applies the same rule as the work-state callback when the view first loads, because that
        // callback only fires on later changes.
        if (workState == 1) {
            if (mIGetCommonOrder != null && mIGetCommonOrder instanceof PickupOrShippingVM) {
                mCommonOrderListBinding.tvShowMapList.setVisibility(View.VISIBLE);
            }
        } else {
            mCommonOrderListBinding.tvShowMapList.setVisibility(View.GONE);
        }
        mCommonOrderListBinding.tvShowMapList.setOnClickListener(v -> {
            //跳转到OrderMapListActivity
            Intent intent = new Intent(mActivity, OrderMapListActivity.class);
            mActivity.startActivity(intent);
        });
        mCommonOrderListBinding.idRvOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        mCommonOrderListBinding.idRvOrderList.setAdapter(commonOrderAdapter);
        // This check runs after the adapter and the map button are set up but before any refresh
        // or list listener is registered. If it throws, none of the listeners below are attached.
        if (mIGetCommonOrder == null) {

            LOG.e(TAG, "需要设置数据源 ");
            throw new IGetCommonOrderNullException();
        }
        // 使用SmartRefresh
        mCommonOrderListBinding.idSrlOrderList.setOnRefreshListener(refreshLayout -> {
            //查询网络状态
            if (mMainVM.mNetWork.get() % 2 == 0) {//网络断了就暂停刷新
                // An offline refresh is dropped before loadData. subHandler still closes the
                // spinner that was already shown.
                ToastHelper.showToastShort(mContext, "网络异常，请连接网络！！！");
                // 网络异常
                subHandler();
                return;
            }
            // The refresh ends when rows are inserted or when the view model sets mCloseRefresh to
            // -1, and both paths lead to closeRefresh.
            mOrdersVM.loadData(mIGetCommonOrder);
        });


        mOrdersVM.mOrderList.addOnListChangedCallback
                (ListChangeHelper.recycleViewChangedCallback(commonOrderAdapter, new RecycleViewChangeListener() {
                    @Override
                    public void onItemRangeChanged(RecyclerView.Adapter adapter, ObservableList sender, int positionStart, int itemCount) {
                        // The whole list is redrawn instead of only the changed range, so every
                        // visible row is bound again.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeInserted(RecyclerView.Adapter adapter, ObservableList sender, int positionStart, int itemCount) {
                        adapter.notifyDataSetChanged();

                        // An insertion means fetched data has arrived, so the pending refresh is
                        // closed here.
                        closeRefresh();
                    }

                    @Override
                    public void onItemRangeMoved(RecyclerView.Adapter adapter, ObservableList sender, int fromPosition, int itemCount, int toPosition) {

                    }

                    @Override
                    public void onItemRangeRemoved(RecyclerView.Adapter adapter, ObservableList sender, int positionStart, int itemCount) {
                        // Removals fall back to the default handling supplied by
                        // RecycleViewChangeListener.
                        super.onItemRangeRemoved(adapter, sender, positionStart, itemCount);
                    }
                }));
        // 定义刷新
        mOrdersVM.mRefreshEnable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                ObservableInt refreshEnableInt = (ObservableInt) sender;
                int i = refreshEnableInt.get();
                if (i % 2 == 0) {//偶数允许刷新，奇数禁止刷新
                    mCommonOrderListBinding.idSrlOrderList.setEnableRefresh(true);
                } else {
                    mCommonOrderListBinding.idSrlOrderList.setEnableRefresh(false);
                }
            }
        });
        mOrdersVM.mCloseRefresh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // closeRefresh puts this value back to 0 after each close. ObservableInt notifies
                // only when the value changes, so without that reset a second -1 would never reach
                // this callback.
                int closeInt = ((ObservableInt) sender).get();
                // -1 表示需要关闭刷新
                if (closeInt == -1) {
                    closeRefresh();
                }
            }
        });
        mOrdersVM.mNoData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                int noData = ((ObservableInt) sender).get();
                // The rider order section inside the empty-data view is hidden every time. -1
                // means there is data, and any other value shows the empty state.
                mCommonOrderListBinding.idINoData.idIRiderOrderSection.idClRiderOrderSection.setVisibility(View.GONE);
                if (noData == -1) {

                    mCommonOrderListBinding.idINoData.idClListNoData.setVisibility(View.GONE);

                } else {

                    mCommonOrderListBinding.idINoData.idClListNoData.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Stops the refresh spinner and sets mCloseRefresh back to 0 so the next -1 notifies again. It
     * then applies the work-state rules and stores the current time under "riderRefreshTimestamp".
     * It is reached from list insertions, the mCloseRefresh callback and subHandler.
     */
    private void closeRefresh() {
        //1关闭刷新状态
        mCommonOrderListBinding.idSrlOrderList.finishRefresh();
        //关闭开关
        mOrdersVM.mCloseRefresh.set(0);

        int workState = (int) SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
        if (workState == 1) {
            boolean isFromLocal = mOrdersVM.isGetDataFromLocal();
            LOG.e(TAG, "closeRefresh:是否从本地获取数据=== " + isFromLocal);

            // On duty, manual refresh stays enabled only when the current orders came from local
            // storage.
            mCommonOrderListBinding.idSrlOrderList.setEnableRefresh(isFromLocal);

            // The timer is restarted after every on-duty close, including one caused by a lost
            // network.
            mOrdersVM.startTimer();
        } else {

            LOG.e(TAG, "closeRefresh: 休息中不能刷新...");
            ToastUtils.showLongToast("亲，注意：休息中不能手动刷新...");
            // While resting, refresh is turned off after each close, which matches the work-state
            // callback.
            mCommonOrderListBinding.idSrlOrderList.setEnableRefresh(false);
        }
        //记录刷新时间
        SharedPreferencesHelper.getInstanse().setParam("riderRefreshTimestamp", System.currentTimeMillis());
    }


    /**
     * Must be called before initView and initData, since both use the source and initData throws
     * when it is missing.
     */
    public void setCommonOrder(IGetCommonOrder commonOrder) {
        this.mIGetCommonOrder = commonOrder;
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止voice的活动
        List<OrderVoiceVM> orderVoiceVMS = MyApp.getInstance().getOrderVoiceVMList();
        // Walks the app-wide list of voice view models, not only this list's rows, and stops each
        // one that is currently playing.
        for (int i = 0; i < orderVoiceVMS.size(); i++) {

            OrderVoiceVM orderVoiceVM = orderVoiceVMS.get(i);
            if (orderVoiceVM.getMediaPlayerHelper().isPlaying()) {

                // Sets the animation flag to -1 before stopping playback, so the animation state
                // follows the stop.
                orderVoiceVM.mVoiceAnim.set(-1);
                orderVoiceVM.onStop();
            }
        }
    }
}
