/*
 * Item view model for one rider partner row; a click checks the partner id, then opens the partner
 * details screen with it.
 */
package net.selnolin.speedservice.ui.viewmodel.recycleview;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseRVVM;
import net.selnolin.speedservice.ui.model.entry.response.RiderPartnerListBean;
import net.selnolin.speedservice.ui.view.activity.personal.RiderPartnerDetailsActivity;

public class RiderPartnerRVVM extends BaseRVVM<RiderPartnerListBean> {

    public RiderPartnerRVVM(Context context, BaseActivity activity, RiderPartnerListBean t) {
        super(context, activity, t);
    }

    @Override
    public void initData() {

    }

    public void onItemClickListener(RiderPartnerListBean bean,int position) {
        Map<String, Object> params = new HashMap<>();
        final int partner_id = bean.getPartner_id();
        // A negative id shows a toast and stops without navigating. Zero and positive ids pass and
        // are sent under the key "riderPartnerId".
        if(partner_id<0){
            ToastUtils.showShortToast("合伙人id异常，请联系管理员！！！");
            return ;
        }
        params.put("riderPartnerId", partner_id);
        UIHelper.showActivity(mContext, RiderPartnerDetailsActivity.class,params);

    }
}
