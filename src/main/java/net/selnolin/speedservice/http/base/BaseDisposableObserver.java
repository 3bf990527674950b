/*
 * Receives Rx results for a network request and routes them to two sets of callbacks: the
 * underscore hooks that subclasses override, and an optional IHttpRequestListener. Each emitted
 * item is treated as a BaseResponse, and its success flag picks the success or error path. Thrown
 * errors are sorted by type into a toast, a synthetic error response, or an empty success. Both
 * normal completion and error end by running the completed hooks, so those run whichever way the
 * stream finishes.
 */
package net.selnolin.speedservice.http.base;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.http.exception.LoginOutException;
import net.selnolin.speedservice.http.exception.NoDataException;
import net.selnolin.speedservice.http.exception.ServerResponseException;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseDisposableObserver<T> extends DisposableObserver<T> {

    protected final String TAG = getClass().getSimpleName();

    /**
     * May be null; every call on it is guarded, so the observer still works with only the subclass
     * hooks.
     */
    private IHttpRequestListener<T> mListener;

    public BaseDisposableObserver(IHttpRequestListener<T> listener) {
        this.mListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        LOG.d(TAG, "onStart: ");
        // The subclass hook runs before the listener, the same order used for every event below.
        _onStart();
        if (mListener != null) mListener.onRequestStart();
    }


    @Override
    public void onNext(T t) {
        LOG.d(TAG, "onNext: ");
        // The cast requires T to be a BaseResponse type; isSuccess on the server payload decides
        // which path the item takes.
        BaseResponse baseResponse = (BaseResponse) t;
        if (t != null) {
            LOG.d(TAG, "onNext: 返回的整体结果==" + String.valueOf(baseResponse.getData()));
            if (baseResponse.isSuccess()) {
                _onNext(t);
                if (mListener != null) mListener.onRequestSuccess(t);
            } else {
                baseResponse.getMsg();
                // A non-success response is not thrown: the whole response object goes to the
                // error hooks so they can read its code and message.
                _onError(t);
                if (mListener != null) mListener.onRequestError(t);
            }
        } else {
            _onError(t);
            if (mListener != null) mListener.onRequestError(t);
        }
    }

    public void _onNext(T t) {
    }

    @Override
    public void onComplete() {
        LOG.d(TAG, "onComplete: ");
        _onCompleted();
        if (mListener != null) mListener.onRequestCompleted();
        // Disposes the upstream subscription once the stream has finished.
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        LOG.d(TAG, "onError: ");
        e.printStackTrace();
        // Checks run in order and only the first match applies; SocketTimeoutException is an
        // InterruptedIOException, so socket timeouts land in CONNECT_TIMEOUT.
        if (e instanceof HttpException) {     //   HTTP错误
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {   //   连接错误
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {   //  连接超时
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //  解析错误
            onException(ExceptionReason.PARSE_ERROR);
            // Besides the toast, a synthetic response with code 201 and the exception message is
            // built so the error hooks get the same shape as a server failure; the cast to T is
            // unchecked, so the hooks receive a BaseResponse whatever T is.
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setCode("201");
            baseResponse.setMsg(e.getMessage());
            _onError((T) baseResponse);
            if (mListener != null) mListener.onRequestError((T) baseResponse);
        } else if (e instanceof ServerResponseException) {    //  服务器错误
            // No toast for this case; the code 505 response carries the exception message instead.
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setCode("505");
            baseResponse.setMsg(e.getMessage());
            _onError((T) baseResponse);
            if (mListener != null) mListener.onRequestError((T) baseResponse);
        } else if (e instanceof NoDataException) {
            // An empty result counts as success with a null payload, so success handlers must
            // accept null.
            _onNext(null);
            if (mListener != null) mListener.onRequestSuccess(null);
        } else if (e instanceof LoginOutException) {
            // 退出登录时不提示
        } else {   //    未知错误
            onException(ExceptionReason.UNKNOWN_ERROR);
        }
        // RxJava does not call onComplete after onError, so the completed hooks are run here to
        // close the request; this includes the silent logout case.
        _onCompleted();
        if (null != mListener) mListener.onRequestCompleted();
    }

    public void _onError(T t) {

    }

    public void _onCompleted() {
    }

    public void _onStart() {
    }

    /**
     * 请求异常
     *
     * @param reason
     */
    public void onException(ExceptionReason reason) {
        // Maps each reason to one short toast; an unmatched reason falls through to the
        // unknown-error message.
        switch (reason) {
            case CONNECT_ERROR:
                ToastUtils.showShortToast(R.string.connect_error);
                break;

            case CONNECT_TIMEOUT:
                ToastUtils.showShortToast(R.string.connect_timeout);
                break;

            case BAD_NETWORK:
                ToastUtils.showShortToast(R.string.bad_network);
                break;

            case PARSE_ERROR:
                ToastUtils.showShortToast(R.string.parse_error);
                break;

            case UNKNOWN_ERROR:
            default:
                ToastUtils.showShortToast(R.string.unknown_error);
                break;
        }
    }


    /**************** 请求异常原因 *****************/
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR
    }

}
