/*
 * Loads the rider message list and reads a single message through the rider/rider endpoints. Only
 * the Context constructor exists here, so the proxy is always built with createServiceWithCommon
 * and BaseModel's getCommonRequest(). Both methods pass their call's Observable and an observer
 * around the caller's listener to getData, and both replies are typed as a list of RiderMsgBean.
 */
package net.selnolin.speedservice.ui.model.data.ridermsg;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseModel;
import net.selnolin.speedservice.http.base.BaseDisposableObserver;
import net.selnolin.speedservice.http.base.RetrofitServiceGenerator;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Description : 配送员消息列表Model
 */

public class RiderMessageListModel extends BaseModel{

    private RiderMessageListService mRiderMessageListService;

    public interface RiderMessageListService{

        /**
         * Takes no arguments, so the request is the bare POST path plus whatever the proxy adds.
         */
        @POST("rider/rider/InfoList")
        Observable<BaseResponse<List<RiderMsgBean>>> getRiderMsgList();

        /**
         * Sends the message id as info_id, and Retrofit omits it when id is null. The reply is
         * typed as a list, like the full list call, so callers pick the element they need from it.
         */
        @POST("rider/rider/ReadInfo")
        Observable<BaseResponse<List<RiderMsgBean>>> getRiderMsg(@Query("info_id") String id);

    }

    public RiderMessageListModel(Context context){
        mRiderMessageListService = RetrofitServiceGenerator.getInstance().createServiceWithCommon(RiderMessageListService.class,getCommonRequest());
    }

    public void getRiderMsgList(BaseActivity baseActivity, IHttpRequestListener<BaseResponse<List<RiderMsgBean>>> listener){
        getData(baseActivity,mRiderMessageListService.getRiderMsgList(),new BaseDisposableObserver<BaseResponse<List<RiderMsgBean>>>(listener) {

        });
    }

    public void getRiderMsg(BaseActivity baseActivity,String id,IHttpRequestListener<BaseResponse<List<RiderMsgBean>>> listener){
        getData(baseActivity,mRiderMessageListService.getRiderMsg(id),new BaseDisposableObserver<BaseResponse<List<RiderMsgBean>>>(listener) {

        });
    }

}
