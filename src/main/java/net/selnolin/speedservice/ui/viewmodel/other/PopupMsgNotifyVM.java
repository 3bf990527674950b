/*
 * Holds the title, text and button label of one message-notification popup, filled from a
 * MsgNotifyBean. On the button press it either opens MsgNotifyDetailActivity with the message URL
 * or just closes. Closing is signalled by incrementing mPopupIsClose, which the view observes.
 */
package net.selnolin.speedservice.ui.viewmodel.other;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.data.home.MainModel;
import net.selnolin.speedservice.ui.model.entry.response.MsgNotifyBean;
import net.selnolin.speedservice.ui.view.activity.home.MsgNotifyDetailActivity;

/**
 * 消息通知的处理
 */
public class PopupMsgNotifyVM extends BaseViewModel {

    /**
     * The constructor uses these fields right after super(), so initData must have created them by
     * then; giving them field initializers would reset them after super() returns.
     */
    public ObservableInt mPopupIsClose;
    public ObservableField<String> mMsgTitle;
    public ObservableField<String> mMsgContent;
    public ObservableField<String> mMsgBtnDesc;
    private MsgNotifyBean msgNotifyBean;
    private MainModel mMainModel;


    public PopupMsgNotifyVM(Context mContext, BaseActivity mActivity, MsgNotifyBean msgNotifyBean) {
        super(mContext, mActivity);
        this.msgNotifyBean = msgNotifyBean;

        mMsgTitle.set(msgNotifyBean.getTitle());
        mMsgContent.set(msgNotifyBean.getDescription());
        String urlAddr = msgNotifyBean.getUrl();

        // A null or empty URL means there is no detail page, so the button only confirms.
        if (urlAddr == null || TextUtils.isEmpty(urlAddr)) {
            mMsgBtnDesc.set("确 定");
        } else {
            mMsgBtnDesc.set("查看详情");
        }
    }

    @Override
    public void getBindData(IHttpRequestListener iHttpRequest) {

    }

    @Override
    public void initModel() {
        mMainModel = new MainModel(mContext);
    }

    @Override
    protected void initData() {
        super.initData();
        mPopupIsClose = new ObservableInt(-1);
        mMsgTitle = new ObservableField<>("标题");
        mMsgContent = new ObservableField<>("内容");
        mMsgBtnDesc = new ObservableField<>("查看详情");
    }

    public void showDetail() {
        String url = msgNotifyBean.getUrl();
        Log.e(TAG, "showDetail: msgNotifyBean==" + msgNotifyBean.toString());
        // The URL is passed to the detail activity under the key msg_notify_addr, and the popup
        // closes in both branches, after starting the activity here.
        if (!TextUtils.isEmpty(url) && url != null) {
            Map<String, Object> params = new HashMap<>();
            Log.i(TAG, "showDetail: detailUrl==" + url);
            params.put("msg_notify_addr", url);
            UIHelper.showActivity(mContext, MsgNotifyDetailActivity.class, params);
            closePopup();
        } else {
            closePopup();
        }
    }

    /**
     * 关闭对话框
     */
    public void closePopup() {
        // Starting from -1, every call yields a new value, so observers are notified on each
        // close.
        mPopupIsClose.set(mPopupIsClose.get() + 1);
    }

}
