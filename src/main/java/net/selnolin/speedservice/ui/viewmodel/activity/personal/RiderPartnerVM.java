/*
 * Builds the rider partner list as sections keyed by each response entry's date. Each entry is
 * flattened into one row per partner and stored by date in mGroupDatas, and the whole flat list is
 * rebuilt and handed to the caller through IOrderPersonResult. Groups are kept across paged
 * requests, so a later page for a known date appends rows and moves the section-end marker to the
 * new last row. The returned IGroupSectionListener uses each row's childIndex and date to place
 * section headers. The header text depends on the rank that getBindData reads from the launching
 * Intent.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.selnolin.mobile.lib_common.display.DisplayUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.databinding.RecyclerItemRiderOrderSectionBinding;
import net.selnolin.speedservice.listener.adapter.IGroupSectionListener;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.order.IOrderPersonResult;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.RiderPartnerBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderPartnerListBean;

public class RiderPartnerVM extends BaseOrderListVM {

    /**
     * Rows per date key. The LinkedHashMap keeps dates in the order they were first seen, and that
     * order sets the order in which groups are rebuilt. The map is emptied when page 1 is
     * requested.
     */
    private Map<String, List<RiderPartnerListBean>> mGroupDatas;
    /**
     * Rank starts at 1, and getBindData overwrites it from the Intent. A value of 3 switches the
     * section header to a shorter summary.
     */
    public ObservableInt mRiderPartnerRank;
    public ObservableField<String> mRiderPartnerDesc;

    public RiderPartnerVM(Context context, BaseActivity activty) {
        super(context, activty);
    }

    @Override
    protected void initData() {
        super.initData();
        mGroupDatas = new LinkedHashMap<>();
        mRiderPartnerRank = new ObservableInt(1);
        mRiderPartnerDesc = new ObservableField<>();
    }

    /**
     * Appends one row per detail entry and copies the month-level totals into every row, so any
     * row can fill the section header. childIndex carries on from currentIndex: with 3 stored
     * rows, 2 new rows get 3 and 4. The list is then put under date, which stores the same list
     * again when the date was already mapped.
     */
    private void setGroupData(List<RiderPartnerListBean> datas, RiderPartnerBean bean, String date, List<RiderPartnerBean.DataBean> datasY, int currentIndex) {
        for (int i = 0; i < datasY.size(); i++) {
            RiderPartnerBean.DataBean detailBean = datasY.get(i);
            RiderPartnerListBean data = new RiderPartnerListBean();
            data.setAdd_member_num(bean.getAdd_member_num());
            data.setAdd_order_num(bean.getAdd_order_num());
            data.setAdd_partner(bean.getAdd_partner());
            data.setAll_member(bean.getAll_member());
            data.setAll_partner(bean.getAll_partner());
            data.setDate(bean.getDate());

            // Member and order counts are stored with a label prefix, so these fields hold display
            // text, not bare numbers.
            data.setMember_num("新增商户：" + detailBean.getMember_num());
            data.setOrder_num("新增订单：" + detailBean.getOrder_num());
            data.setMobile(detailBean.getMobile());
            data.setPartner_id(detailBean.getPartner_id());
            data.setPartner_name(detailBean.getPartner_name());
            data.setPartner_rank(detailBean.getPartner_rank());
            data.setStaff_head(detailBean.getStaff_head());

            data.setChildIndex(currentIndex + i);
            datas.add(data);
        }
        mGroupDatas.put(date, datas);
    }


    @Override
    public void getOrdersFromServer(int loadPage, Map param, final IOrderPersonResult listener) {
        // The page value is unboxed from param, so a missing page key throws. A page-1 request
        // drops every stored group before the request goes out.
        int requestPage = (Integer) param.get("page");
        final String curDate = (String) param.get("date");
        if (requestPage == 1 && mGroupDatas.size() > 0) {
            LOG.d(TAG, "getOrdersFromServer: 第一页清空数据");
            mGroupDatas.clear();
        }
        mRiderOrderListModel.getRiderPartnerList(mActivty, param, new BaseHttpRequestListener<BaseResponse<List<RiderPartnerBean>>>() {
            @Override
            public void onRequestSuccess(BaseResponse<List<RiderPartnerBean>> result) {
                List<RiderPartnerBean> datas = result.getData();
                LOG.d(TAG, "onRequestSuccess:返回的数据==" + datas);
                // mRiderOrderList is rebuilt from scratch on each success. Accumulation across
                // pages lives only in mGroupDatas.
                if (mRiderOrderList.size() > 0) {
                    mRiderOrderList.clear();
                }
                // An empty response leaves the list cleared and still reports code 1.
                if (datas.size() > 0) {
                    RiderPartnerBean bean;
                    List<RiderPartnerBean.DataBean> datasY;
                    String date;
                    int currentIndex;
                    List<RiderPartnerListBean> groupList;
                    List<RiderPartnerListBean> allValuesList = new ArrayList<>();
                    RiderPartnerListBean data;

                    for (int i = 0; i < datas.size(); i++) {
                        bean = datas.get(i);
                        datasY = bean.getData();
                        date = bean.getDate();
                        currentIndex = 0;

                        //判断传过来的日期是否为空,为空说明是分页请求
                        if (TextUtils.isEmpty(curDate)) {
                            // On a paging request, stored groups for other dates are gathered
                            // first so that the full list is rebuilt. The containsAll check stops
                            // a group from being added twice when one response holds several
                            // dates.
                            Set<Map.Entry<String, List<RiderPartnerListBean>>> entrySet = mGroupDatas.entrySet();
                            for (Map.Entry<String, List<RiderPartnerListBean>> entry : entrySet) {
                                if (!TextUtils.equals(entry.getKey(), date)) {
                                    List<RiderPartnerListBean> values = entry.getValue();
                                    if (!allValuesList.containsAll(values)) {
                                        allValuesList.addAll(values);
                                    }
                                }
                            }
                        }

                        if (mGroupDatas.containsKey(date)) {
                            //有解析过此日期的数据
                            groupList = mGroupDatas.get(date);
                            // currentIndex becomes the stored row count so that appended rows
                            // continue the group's numbering. For a new date it stays 0.
                            currentIndex = mGroupDatas.get(date).size();
                            setGroupData(groupList, bean, date, datasY, currentIndex);
                        } else {
                            groupList = new ArrayList<>();
                            setGroupData(groupList, bean, date, datasY, 0);
                        }

                        int itemCount = datasY.size();


                        // When rows were appended to an existing group, its former last row loses
                        // the end flag and margin. With 3 stored rows, row 2 is reset before the
                        // new last row is marked.
                        if (currentIndex > 0) {
                            data = groupList.get(currentIndex - 1);
                            data.setGroupLast(false);
                            data.setBottomMargin(0);
                            groupList.set(currentIndex - 1, data);
                        }

                        // For example, 3 stored rows plus 2 new gives 4. A new date with no rows
                        // gives -1, and no row is marked.
                        int lastIndex = currentIndex + itemCount - 1;

                        // The group's last row gets the end flag and a 20dp bottom margin
                        // converted to pixels.
                        if (lastIndex >= 0) {
                            data = groupList.get(lastIndex);
                            data.setGroupLast(true);
                            data.setBottomMargin(DisplayUtil.dip2px(mContext, 20.0F));
                            groupList.set(lastIndex, data);
                        }

                        allValuesList.addAll(groupList);
                    }
                    mRiderOrderList.addAll(allValuesList);
                }

                // Success reports code 1 with the rebuilt list, and a null listener skips the
                // report.
                if (listener != null) {
                    listener.orderPersonResult(1, mRiderOrderList);
                }
            }

            @Override
            public void onRequestError(BaseResponse<List<RiderPartnerBean>> val) {
                super.onRequestError(val);
                if (listener != null) {
                    // Failures report -1001 with a null list, after the base error handling has
                    // run.
                    listener.orderPersonResult(-1001, null);
                }
            }
        });
    }

    @Override
    public IGroupSectionListener getIGroupSectionListener() {
        return new IGroupSectionListener<RiderPartnerListBean>() {

            @Override
            public boolean isGroupFirst(RiderPartnerListBean bean) {
                // A row opens a section when its childIndex is 0.
                return bean.getChildIndex() == 0;
            }

            @Override
            public boolean isGroupLast(RiderPartnerListBean bean, RiderPartnerListBean bean2) {
                // Two adjacent rows fall in different sections when their dates differ.
                return !TextUtils.equals(bean.getDate(), bean2.getDate());
            }

            @Override
            public void resetGroupView(RiderPartnerListBean bean, RecyclerItemRiderOrderSectionBinding recyclerItemRiderOrderSectionBinding) {
                //设置日期标题
                String dateStr = bean.getDate();
                // The title splits the date at its first hyphen, adding a year marker after the
                // first part and a month marker after the rest. A date with no hyphen makes
                // substring(0, -1) throw.
                int index = dateStr.indexOf("-");
                recyclerItemRiderOrderSectionBinding.idTvOrderDate.setText(dateStr.substring(0, index) + "年" + dateStr.substring(index + 1) + "月");
                String newMember = "新增商户：" + bean.getAdd_member_num() + "  商户总数：" + bean.getAll_member();
                String newPartner = "新增合伙人：" + bean.getAdd_partner() + "  合伙人总数：" + bean.getAll_partner() + "  本月订单：" + bean.getAdd_order_num();

                String setDesc = newMember + "\n" + newPartner;
                // Rank 3 replaces the two-line header with a single line that leaves out the
                // partner counts.
                if (mRiderPartnerRank.get() == 3) {
                    setDesc = "新增商户：" + bean.getAdd_member_num() + "  商户总数：" + bean.getAll_member() + " 本月订单：" + bean.getAdd_order_num();
                }
                recyclerItemRiderOrderSectionBinding.idTvRiderOrderCount.setText(setDesc);
            }
        };
    }

    @Override
    public void getBindData(IHttpRequestListener listener) {
        Intent intent = mActivty.getIntent();
        if (intent != null) {
            // The rank extra defaults to 1. Ranks 1 and 3 set the description, and any other rank
            // leaves it unchanged but is still stored for resetGroupView.
            int riderPartnerRank = intent.getIntExtra("riderPartnerRank", 1);
            if (riderPartnerRank == 3) {
                mRiderPartnerDesc.set("其他合伙人");
            } else if (riderPartnerRank == 1) {
                mRiderPartnerDesc.set("团队合伙人");
            }
            mRiderPartnerRank.set(riderPartnerRank);
        }
    }
}
