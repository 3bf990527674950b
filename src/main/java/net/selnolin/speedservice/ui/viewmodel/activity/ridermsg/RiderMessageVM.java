/*
 * Shows one rider message. It reads the message id, list position and title from the launching
 * Intent, and sets the title at once. It then fetches that message's detail into
 * mRiderMsgBeanList. On success it posts an RxBus event so RiderMessageListVM can mark the same
 * list item read.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.ridermsg;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import java.util.List;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.data.ridermsg.RiderMessageListModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean;

/**
 * 骑士消息详情的V，M、C的控制器
 */

public class RiderMessageVM extends BaseViewModel {

    private RiderMessageListModel mRiderMessageListModel;
    public ObservableField<String> mCommonTitle;
    public ObservableList<RiderMsgBean> mRiderMsgBeanList;

    public RiderMessageVM(Context mContext, BaseActivity mActivity) {
        super(mContext, mActivity);
    }

    @Override
    public void initModel() {
        mRiderMessageListModel = new RiderMessageListModel(mContext);
    }

    @Override
    protected void initData() {
        super.initData();

        mRiderMsgBeanList = new ObservableArrayList<>();

        mCommonTitle = new ObservableField<>();
    }

    @Override
    public void getBindData(IHttpRequestListener httpRequestListener) {
        Intent riderMsgIntent = mActivty.getIntent();
        if (riderMsgIntent != null) {
            // A missing id or position falls back to -1; the id is then still sent as the string
            // "-1".
            int riderMsgId = riderMsgIntent.getIntExtra("riderMsgId", -1);//消息ID
            int itemPosition = riderMsgIntent.getIntExtra("itemPosition", -1);//当前位置
            String riderMsgTitle = riderMsgIntent.getStringExtra("riderMsgTitle");//消息标题
            mCommonTitle.set(riderMsgTitle);

            //1、获取消息详情
            mRiderMessageListModel.getRiderMsg(mActivty, String.valueOf(riderMsgId), new ProgressBarHttpRequstListener<BaseResponse<List<RiderMsgBean>>>(mContext, "", "正在获取骑士消息详情...") {
                @Override
                public void onRequestSuccess(BaseResponse<List<RiderMsgBean>> bean) {
                    // The detail arrives as a list and replaces whatever the list held.
                    if (mRiderMsgBeanList.size() > 0) {
                        mRiderMsgBeanList.clear();
                    }
                    mRiderMsgBeanList.addAll(bean.getData());

                    //通过RxBus通知列表页该位置的消息已读
                    RxBus.getInstance().post(new RxBusMsgEvent<Integer>(itemPosition, "riderMsgTag", 300));
                }
            });
        }
    }

    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

}
