/*
 * Loads the rider's message list and keeps each item's read flag in step with the detail screen.
 * getBindData replaces the list with the server's result. When that result is empty, it clears the
 * list and bumps mNoData so the view can show its empty state. initData subscribes to RxBus events
 * tagged riderMsgTag with send code 300, which RiderMessageVM posts with an item position once a
 * detail has loaded. onDestroy removes that subscription.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.ridermsg;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.text.TextUtils;

import java.util.List;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.data.ridermsg.RiderMessageListModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean;

/**
 * 骑士消息列表的V，M、C的控制器
 */

public class RiderMessageListVM extends BaseViewModel {

    private RiderMessageListModel mRiderMessageListModel;
    public ObservableList<RiderMsgBean> mRiderMsgBeanList;
    public ObservableInt mNoData;//无数据时

    public RiderMessageListVM(Context mContext, BaseActivity mActivity) {
        super(mContext, mActivity);
    }

    @Override
    public void initModel() {
        mRiderMessageListModel = new RiderMessageListModel(mContext);
    }

    @Override
    public void getBindData(IHttpRequestListener httpRequestListener) {
        //1、获取骑士消息列表
        mRiderMessageListModel.getRiderMsgList(mActivty, new ProgressBarHttpRequstListener<BaseResponse<List<RiderMsgBean>>>(mContext, "", "正在获取消息列表...") {
            @Override
            public void onRequestSuccess(BaseResponse<List<RiderMsgBean>> bean) {
                List<RiderMsgBean> riderMsgBeanList = bean.getData();
                // An empty result stops here, with the list already cleared by setNoData.
                if (setNoData(riderMsgBeanList)) return;

                if (mRiderMsgBeanList.size() > 0) {
                    // Contents are replaced rather than appended, so a repeated load never
                    // duplicates messages.
                    mRiderMsgBeanList.clear();
                }
                mRiderMsgBeanList.addAll(riderMsgBeanList);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mNoData = new ObservableInt(-1);
        mRiderMsgBeanList = new ObservableArrayList<>();

        //通过RxBus监听详情页发来的已读通知
        RxBus instance = RxBus.getInstance();
        // The subscription is keyed by this view model, the same key onDestroy passes to
        // unSubscribe.
        instance.addSubscription(
                this,
                instance.doSubscribe(RxBusMsgEvent.class, rxBusMsgEvent -> {
                    int sendCode = rxBusMsgEvent.getSendCode();//发送码
                    String tag = rxBusMsgEvent.getTag();//唯一标识，区分哪一个页面发送的通知！
                    LOG.d(TAG, "onCreate: sendCode==" + sendCode + "==tag==" + tag);

                    if (TextUtils.equals(tag, "riderMsgTag")) {
                        if (sendCode == 300) {
                            //收到消息，意味着详情页已打开，列表也需要更新
                            if (mRiderMsgBeanList.size() > 0) {
                                // The event's data is the item position sent by RiderMessageVM,
                                // e.g. 2 marks the third message read.
                                int position = (int) rxBusMsgEvent.getData();
                                RiderMsgBean riderMsgBean = mRiderMsgBeanList.get(position);
                                riderMsgBean.setIs_read(1);//对应位置的消息已读，传参信息即是此位置
                                // Writing the same object back through set() makes the
                                // ObservableList report a change at that position, so the bound
                                // row redraws.
                                mRiderMsgBeanList.set(position, riderMsgBean);
                            }
                        }
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                })
        );
    }

    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the bus subscription so events no longer reach this list after the screen is
        // destroyed.
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * 是否无数据显示
     *
     * @param riderMsgBeanList 接口返回的消息列表
     * @return 无数据时返回true
     */
    private boolean setNoData(List<RiderMsgBean> riderMsgBeanList) {
        if (riderMsgBeanList.size() == 0) {
            //显示无数据界面
            if (mRiderMsgBeanList.size() > 0) mRiderMsgBeanList.clear();
            // Bumped rather than set to a fixed value so every empty result notifies the view,
            // even several in a row.
            mNoData.set(mNoData.get() + 1);
            return true;
        }
        return false;
    }

}
