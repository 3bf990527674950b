package net.selnolin.speedservice.ui.model.entry.base;

import android.text.TextUtils;

/**
 * Body shape of every backend reply: {"code": "...", "msg": "...", "data": ...}. Gson reads a
 * numeric code into the String field as well.
 */
public class BaseResponse<T> {
    /**
     * The one code that means the request succeeded. Every other code is an error: 1002 and 1003
     * (audit state), 1004 (order action refused), 1005 (signed in elsewhere, see
     * BaseResultResponseConverter), 1007 (not paid yet), and the local 201 (parse error) and 505
     * (server error) made by BaseDisposableObserver.
     */
    public static final String SUCCESS_CODE = "1000";

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    /**
     * BaseDisposableObserver sends the body to onRequestSuccess when this is true, otherwise to
     * onRequestError.
     */
    public boolean isSuccess() {
        return TextUtils.equals(SUCCESS_CODE, code);
    }

}
