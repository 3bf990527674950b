/*
 * Shows a pull-to-refresh, load-more list of one kind of rider record, backed by the observable
 * list in OrdersPersonVM and fed by an IGetCommonOrderPerson source. The source must be given
 * through setCommonOrder before initData, which throws without it. initData builds the adapter and
 * wires the refresh listener, the list-change callbacks, the close-refresh and no-data
 * observables, and the date callback on the static selectDateStr. Inserted rows or a change of
 * mCloseRefresh end the refresh and load-more indicators. onDestroy detaches the date callback,
 * which otherwise stays attached to that static field.
 */
package net.selnolin.speedservice.ui.view.part;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.adapter.BaseRVAdapter;
import net.selnolin.speedservice.adapter.CommonViewHolder;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseRVVM;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.CommonOrderListBinding;
import net.selnolin.speedservice.databinding.RecyclerItemMyMerchantBinding;
import net.selnolin.speedservice.databinding.RecyclerItemRiderAccountRecordContentBinding;
import net.selnolin.speedservice.databinding.RecyclerItemRiderOrderContentBinding;
import net.selnolin.speedservice.databinding.RecyclerItemRiderPartnerBinding;
import net.selnolin.speedservice.databinding.RecyclerItemRiderPayRecordContentBinding;
import net.selnolin.speedservice.listener.adapter.RecycleViewChangeListener;
import net.selnolin.speedservice.listener.order.IGetCommonOrderPerson;
import net.selnolin.speedservice.ui.exception.IGetCommonOrderNullException;
import net.selnolin.speedservice.ui.model.entry.response.RiderAccountRecordListBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderMerchantListBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderOrderListBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderPartnerListBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderPayRecordListBean;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.MyMerchantVM;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderAccountRecordVM;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPartnerVM;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPayRecordVM;
import net.selnolin.speedservice.ui.viewmodel.other.OrdersPersonVM;
import net.selnolin.speedservice.ui.viewmodel.recycleview.RiderPartnerRVVM;
import net.selnolin.speedservice.utils.ListChangeHelper;
import net.selnolin.speedservice.widget.viewgroup.recycleview.SectionDecoration;

/**
 * T is the element type of mOrderPerosnList, and each row is inflated from layoutId.
 */
public class RiderOrderPersonPart<T> extends BasePart {

    private CommonOrderListBinding mCommonOrderListBinding;
    private OrdersPersonVM mOrdersPersonVM;
    /**
     * Data source that initData passes to every loadData and selectDate call and uses to choose
     * the empty-state summary; stays null until setCommonOrder is called.
     */
    private IGetCommonOrderPerson mIGetCommonOrderPerson;
    /**
     * Row layout handed to the adapter; its binding class decides which margin branch in
     * onBindViewHolder applies.
     */
    private int layoutId;
    /**
     * Kept in a field so onDestroy can remove the exact instance it added to the shared
     * selectDateStr.
     */
    private Observable.OnPropertyChangedCallback mSelectDateCallback;

    public RiderOrderPersonPart(Context context, BaseActivity activity, int layoutId) {
        super(context, activity);
        this.layoutId = layoutId;
    }

    @Override
    public void initParam() {
        // The cast requires the inflated layout to be the common order list layout; any other
        // binding throws ClassCastException here.
        mCommonOrderListBinding = (CommonOrderListBinding) mViewDataBinding;
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        // Kept in a field because initData and every callback read its list and observables
        // through it.
        mOrdersPersonVM = new OrdersPersonVM<>(mContext, mActivity);
        return mOrdersPersonVM;
    }

    @Override
    public void initView() {
        // Starts a refresh on first show; once initData has set the listener, that refresh goes
        // through onRefresh to loadData(0, ...).
        mCommonOrderListBinding.idSrlOrderList.autoRefresh();    //首次进入刷新
    }

    @Override
    protected void subHandler() {
        super.subHandler();
        // After the base handling, ends both indicators so a spinner is not left running.
        closeRefresh();
    }

    @Override
    public void initData() {

        // The adapter wraps the view model's list directly, so changes to that list reach the
        // screen only through the callbacks registered below.
        BaseRVAdapter adapter = new BaseRVAdapter<T>(mContext, mOrdersPersonVM.mOrderPerosnList, layoutId) {

            @Override
            public void onBindViewHolder(CommonViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                //按条目布局调整边距
                ViewDataBinding viewDataBinding = holder.getViewDataBinding();
                // Each branch casts the bean at this position to the type that matches the row
                // binding, so the list contents must agree with layoutId or the cast throws. Order
                // rows take a top margin and the other four kinds a bottom margin. The margin is
                // written on every bind, so a recycled view never keeps the margin of the item it
                // showed before.
                if (viewDataBinding instanceof RecyclerItemRiderOrderContentBinding) {
                    RiderOrderListBean bean = (RiderOrderListBean) mDatas.get(position);
                    ConstraintLayout idClOrderRoot = ((RecyclerItemRiderOrderContentBinding) viewDataBinding).idClOrderRoot;
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) idClOrderRoot.getLayoutParams();
                    layoutParams.topMargin = bean.getTopMargin();
                    idClOrderRoot.setLayoutParams(layoutParams);
                } else if (viewDataBinding instanceof RecyclerItemRiderPayRecordContentBinding) {
                    RiderPayRecordListBean bean = (RiderPayRecordListBean) mDatas.get(position);
                    ConstraintLayout idClOrderRoot = ((RecyclerItemRiderPayRecordContentBinding) viewDataBinding).idClOrderRoot;
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) idClOrderRoot.getLayoutParams();
                    layoutParams.bottomMargin = bean.getBottomMargin();
                    idClOrderRoot.setLayoutParams(layoutParams);
                } else if (viewDataBinding instanceof RecyclerItemRiderAccountRecordContentBinding) {
                    RiderAccountRecordListBean bean = (RiderAccountRecordListBean) mDatas.get(position);
                    ConstraintLayout idClOrderRoot = ((RecyclerItemRiderAccountRecordContentBinding) viewDataBinding).idClOrderRoot;
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) idClOrderRoot.getLayoutParams();
                    layoutParams.bottomMargin = bean.getBottomMargin();
                    idClOrderRoot.setLayoutParams(layoutParams);
                } else if (viewDataBinding instanceof RecyclerItemMyMerchantBinding) {
                    RiderMerchantListBean bean = (RiderMerchantListBean) mDatas.get(position);
                    ConstraintLayout idClOrderRoot = ((RecyclerItemMyMerchantBinding) viewDataBinding).idClOrderRoot;
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) idClOrderRoot.getLayoutParams();
                    layoutParams.bottomMargin = bean.getBottomMargin();
                    idClOrderRoot.setLayoutParams(layoutParams);
                } else if (viewDataBinding instanceof RecyclerItemRiderPartnerBinding) {
                    RiderPartnerListBean bean = (RiderPartnerListBean) mDatas.get(position);
                    ConstraintLayout idClOrderRoot = ((RecyclerItemRiderPartnerBinding) viewDataBinding).idClOrderRoot;
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) idClOrderRoot.getLayoutParams();
                    layoutParams.bottomMargin = bean.getBottomMargin();
                    idClOrderRoot.setLayoutParams(layoutParams);
                }
            }

            @Override
            protected BaseRVVM setItemVM(CommonViewHolder holder, T item) {
                // Partner rows get their own item view model built with the part's activity; every
                // other item type uses the base adapter's view model.
                if (item instanceof RiderPartnerListBean) {
                    return new RiderPartnerRVVM(mContext, RiderOrderPersonPart.this.mActivity, (RiderPartnerListBean) item);
                }
                return super.setItemVM(holder, item);
            }
        };

        mCommonOrderListBinding.idRvOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        mCommonOrderListBinding.idRvOrderList.setAdapter(adapter);
        // Checked after the adapter is attached but before anything reads the source, so a missing
        // setCommonOrder call fails here instead of in a later callback.
        if (mIGetCommonOrderPerson == null) {
            LOG.e(TAG, "需要设置数据源 ");
            throw new IGetCommonOrderNullException();
        }
        //section类数据处理
        mCommonOrderListBinding.idRvOrderList.addItemDecoration(new SectionDecoration(mOrdersPersonVM.mOrderPerosnList, mIGetCommonOrderPerson.getIGroupSectionListener()));

        //刷新逻辑
        mCommonOrderListBinding.idSrlOrderList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

                    // Page argument 0 asks for the newest data, because a pull to refresh always
                    // starts over.
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        //刷新开启必然最新
                        mOrdersPersonVM.loadData(0, mIGetCommonOrderPerson);

                    }

                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                        // Argument 1 asks loadData for the next page, which is appended after the
                        // current rows.
                        mOrdersPersonVM.loadData(1, mIGetCommonOrderPerson);
                    }
                }

        );
        //复杂数据处理
        mOrdersPersonVM.mOrderPerosnList.addOnListChangedCallback(
                ListChangeHelper.recycleViewChangedCallback(adapter, new RecycleViewChangeListener() {

                    @Override
                    public void onItemRangeChanged(RecyclerView.Adapter adapter, ObservableList sender, int positionStart, int itemCount) {
                        // Redraws every row instead of only the changed range.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeInserted(RecyclerView.Adapter adapter, ObservableList sender, int positionStart, int itemCount) {
                        // New rows mean a refresh or load-more has finished, so the indicators are
                        // closed here as well as redrawn.
                        adapter.notifyDataSetChanged();
                        closeRefresh();
                    }

                    // Moves are ignored: the adapter is not told of them.
                    @Override
                    public void onItemRangeMoved(RecyclerView.Adapter adapter, ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                    }

                    @Override
                    public void onItemRangeRemoved(RecyclerView.Adapter adapter, ObservableList sender, int positionStart, int itemCount) {
                        // Removals keep the default handling of RecycleViewChangeListener.
                        super.onItemRangeRemoved(adapter, sender, positionStart, itemCount);
                    }
                }));
        mOrdersPersonVM.mCloseRefresh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change to mCloseRefresh ends both indicators, whatever value it holds; this
                // covers loads that add no rows and so never reach onItemRangeInserted.
                closeRefresh();
            }
        });
        //无数据显示
        mOrdersPersonVM.mNoData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A value of -1 hides the empty view. Any other value shows it with the current
                // date in the section header and a zero summary chosen by source type. A
                // RiderPartnerVM at rank 3 gets the merchant-only line, at rank 1 a two-line
                // merchant and partner summary, and at any other rank the order-total line that
                // unknown sources also get.
                if (((ObservableInt) sender).get() == -1) {
                    mCommonOrderListBinding.idINoData.idClListNoData.setVisibility(View.GONE);
                } else {
                    mCommonOrderListBinding.idINoData.idIRiderOrderSection.idClRiderOrderSection.setVisibility(View.VISIBLE);
                    mCommonOrderListBinding.idINoData.idIRiderOrderSection.idTvOrderDate.setText(mOrdersPersonVM.getCurDate());

                    String orderCount = "";
                    if (mIGetCommonOrderPerson instanceof RiderAccountRecordVM) {
                        orderCount = "收入： ￥ 0.0    支出： ￥ 0.0";        //账户记录
                    } else if (mIGetCommonOrderPerson instanceof RiderPayRecordVM) {
                        orderCount = "微信： ￥ 0.0";
                    } else if (mIGetCommonOrderPerson instanceof MyMerchantVM) {
                        orderCount = "商户数： 0  消费：￥ 0.00  充值： ￥ 0.00";        //我的商户(充值，消费，商户数)
                    } else if (mIGetCommonOrderPerson instanceof RiderPartnerVM) {
                        int riderPartnerRank = ((RiderPartnerVM) mIGetCommonOrderPerson).mRiderPartnerRank.get();
                        if (riderPartnerRank == 3) {
                            orderCount = "新增商户： 0  商户总数：0 本月订单： 0";
                        } else if (riderPartnerRank == 1) {
                            orderCount = "新增商户：0  商户总数：0  \n新增合伙人： 0  合伙人总数：0  本月订单：0";
                        } else {
                            orderCount = "订单总数： 0 单  配送距离： 0.0 公里";
                        }
                    } else {
                        orderCount = "订单总数： 0 单  配送距离： 0.0 公里";        //默认订单人
                    }
                    mCommonOrderListBinding.idINoData.idIRiderOrderSection.idTvRiderOrderCount.setText(orderCount);
                    // The empty view is made visible only after its header date and summary text
                    // have been filled in.
                    mCommonOrderListBinding.idINoData.idClListNoData.setVisibility(View.VISIBLE);
                }
            }
        });
        //选择日期相关
        if (mIGetCommonOrderPerson != null) {
            // selectDateStr is accessed through the interface type, so it is a single value shared
            // by every part that registers here. Each date change reloads this list from page 0
            // until onDestroy removes the callback.
            mSelectDateCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The cast assumes selectDateStr holds a String.
                    String dateStr = ((ObservableField<String>) sender).get();
                    // A new date always reloads from page 0 instead of appending to the rows
                    // already shown.
                    mOrdersPersonVM.selectDate(dateStr, 0, mIGetCommonOrderPerson);
                }
            };
            IGetCommonOrderPerson.selectDateStr.addOnPropertyChangedCallback(mSelectDateCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed by reference; selectDateStr is static and outlives this part, so leaving the
        // callback attached would keep this part alive and reloading on every date change.
        IGetCommonOrderPerson.selectDateStr.removeOnPropertyChangedCallback(mSelectDateCallback);
    }


    private void closeRefresh() {
        // Both are called because either a refresh or a load-more may be the one running.
        mCommonOrderListBinding.idSrlOrderList.finishRefresh();      //关闭刷新逻辑
        mCommonOrderListBinding.idSrlOrderList.finishLoadMore();
    }

    public void setCommonOrder(IGetCommonOrderPerson iGetCommonOrderPerson) {
        // Must run before initData, which reads this source while wiring the adapter, the empty
        // view and the date callback.
        this.mIGetCommonOrderPerson = iGetCommonOrderPerson;
    }

}
