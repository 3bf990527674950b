/*
 * Item view model for one rider message row; it derives no state and only opens the message detail
 * screen when the row is clicked.
 */
package net.selnolin.speedservice.ui.viewmodel.recycleview;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseRVVM;
import net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean;
import net.selnolin.speedservice.ui.view.activity.ridermsg.RiderMessageActivity;

public class RiderMsgRVVM extends BaseRVVM<RiderMsgBean> {
    public RiderMsgRVVM(Context context, BaseActivity activity, RiderMsgBean riderMsgBean) {
        super(context, activity, riderMsgBean);
    }

    /**
     * Sends the message id, title and row position under "riderMsgId", "riderMsgTitle" and
     * "itemPosition"; RiderMessageActivity must read the same keys.
     */
    public void onItemClickListener(int riderMsgId, String riderMsgTitle, int itemPosition) {
        Map<String, Object> params = new HashMap<>();
        params.put("riderMsgId", riderMsgId);
        params.put("riderMsgTitle", riderMsgTitle);
        params.put("itemPosition", itemPosition);
        UIHelper.showActivity(mContext, RiderMessageActivity.class, params);
    }

    @Override
    public void initData() {

    }
}
