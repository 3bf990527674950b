/*
 * Serves the personal center. It fetches the rider's center data, requests vehicle packages for a
 * vehicle type and site, and reads the tab titles from a string-array resource. As in the other
 * personal models, the constructor decides how the service proxy is created. cheliangtype is the
 * only method that builds its query itself, combining the common request fields, an optional
 * vehicle id and the site id taken from the stored login info.
 */
package net.selnolin.speedservice.ui.model.data.personal;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseModel;
import net.selnolin.speedservice.http.base.BaseDisposableObserver;
import net.selnolin.speedservice.http.base.RetrofitServiceGenerator;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.CheLiangType;
import net.selnolin.speedservice.ui.model.entry.response.CheLiangTypeResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.PersonCenterBean;
import net.selnolin.speedservice.ui.model.entry.response.UserLoginBean;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * <p>Description    : 个人中心Model类.<p>
 */
public class PersonalCenterModel extends BaseModel {
    /**
     * PersonalCenterService
     */
    private PersonalCenterService mPersonalCenterService;

    /**
     * 构造函数
     */
    public PersonalCenterModel() {
        /* 实例化 ，不需要传入公共参数安全验证*/
        mPersonalCenterService = RetrofitServiceGenerator.getInstance().createService(PersonalCenterService.class);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PersonalCenterModel(Context context) {
        /* 实例化*/
        mPersonalCenterService = RetrofitServiceGenerator.getInstance()
                .createServiceWithCommon(PersonalCenterService.class, getCommonRequest());
    }

    /**
     * 网络接口服务类
     */
    public interface PersonalCenterService {
        @POST("rider/rider/CenterIndex")    // 获取Rider个人中心信息
        Observable<BaseResponse<PersonCenterBean>> getRiderPersonalCenter();

        @POST("rider/order/CheckOrder") // 完成订单
        Observable<BaseResponse<EmptyBean>> completeOrder(@QueryMap Map<String, Object> map);

        @POST("rider/rider/cheliangtype")  //车包
        Observable<BaseResponse<CheLiangTypeResponse>> cheliangtype(@QueryMap Map<String, Object> map);

    }

    /**
     * 获取Rider个人中心信息
     *
     * @param listener 接口回调
     */
    public void getRiderPersonalCenter(BaseActivity activity, IHttpRequestListener<BaseResponse<PersonCenterBean>> listener) {
        // Sends no query input besides what the proxy adds.
        getData(activity, mPersonalCenterService.getRiderPersonalCenter(),
                new BaseDisposableObserver<BaseResponse<PersonCenterBean>>(listener) {
                });
    }

    /*车包列表*/
    public void cheliangtype(BaseActivity activity, CheLiangType type, IHttpRequestListener<BaseResponse<CheLiangTypeResponse>> listener) {
        // Starts from the common fields; keys added below overwrite any common field with the same
        // name.
        Map<String, Object> reqMap = getCommonRequest();
        // With a null type no che_id is sent, so the request goes out without a vehicle type.
        if (type != null)
            reqMap.put("che_id", type.getChe_id());// 车型

        // Reads the login info stored under "userInfo" as a JSON string, defaulting to an empty
        // string so that a missing entry skips the site lookup.
        String userInfo = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
        if (!TextUtils.isEmpty(userInfo)) {
            // Gson parses the stored JSON into UserLoginBean. Malformed JSON makes fromJson throw
            // JsonSyntaxException, which escapes before any request is made, and a JSON null
            // literal yields a null bean.
            UserLoginBean bean = new Gson().fromJson(userInfo, UserLoginBean.class);
            // A null site id or che_id becomes a null map value, which Retrofit rejects when it
            // builds the query.
            reqMap.put("site_id", bean.getSite_id());
        }

        // The assembled map becomes the query parameters of the POST to rider/rider/cheliangtype.
        getData(activity, mPersonalCenterService.cheliangtype(reqMap), new
                BaseDisposableObserver<BaseResponse<CheLiangTypeResponse>>(listener) {
                });
    }

    /**
     * 获取个人中心页面TAB
     *
     * @return TAB Title List
     */
    public List<String> getTabTitles(Context context) {
        // Arrays.asList gives a fixed-size list backed by the resource array, so add or remove on
        // the result throws UnsupportedOperationException; a three-entry array yields a list of
        // size three.
        return Arrays.asList(context.getResources().getStringArray(R.array.text_tab_title_personal));
    }
}
