/*
 * Tests the response converter and BaseDisposableObserver without a network: bodies are converted
 * from strings, and the observer is fed results and exceptions directly. A Recorder listener notes
 * each callback in order, and the main looper is idled so toasts can be checked after errors.
 */
package net.selnolin.speedservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import net.selnolin.speedservice.http.base.BaseDisposableObserver;
import net.selnolin.speedservice.http.converter.BaseResultResponeConverterFactory;
import net.selnolin.speedservice.http.exception.LoginOutException;
import net.selnolin.speedservice.http.exception.NoDataException;
import net.selnolin.speedservice.http.exception.ServerResponseException;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.UserLoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.annotation.Annotation;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** The rules every request rests on: how a body is converted, and which callback each outcome reaches. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    @SuppressWarnings("unchecked")
    private static BaseResponse<UserLoginBean> convert(String body) throws Exception {
        // Builds the converter for BaseResponse<UserLoginBean> as Retrofit would request it, with
        // no annotations and no Retrofit instance.
        Converter<ResponseBody, ?> c = BaseResultResponeConverterFactory.create().responseBodyConverter(
                new TypeToken<BaseResponse<UserLoginBean>>() { }.getType(), new Annotation[0], null);
        return (BaseResponse<UserLoginBean>) c.convert(ResponseBody.create(MediaType.parse("application/json"), body));
    }

    @Test
    public void converterReadsSuccessLogoutAndRefusesWhatIsNotJson() throws Exception {
        BaseResponse<UserLoginBean> ok = convert("{\"code\":\"1000\",\"msg\":\"成功\",\"data\":{\"rider_id\":7,\"user_token\":\"tk\"}}");
        assertTrue(ok.isSuccess());
        // The JSON key rider_id is read back through getRid_id.
        assertEquals(7, ok.getData().getRid_id());
        assertEquals("tk", ok.getData().getUser_token());

        BaseResponse<UserLoginBean> out = convert("{\"code\":\"1005\",\"msg\":\"请重新登录\",\"data\":{\"rider_id\":7}}");
        assertEquals("1005", out.getCode());
        assertEquals("请重新登录", out.getMsg());
        // Code 1005 is read as a normal response that is not a success, not as an exception.
        assertTrue(!out.isSuccess());

        // A body that is not JSON, or JSON without a code, converts to null rather than throwing.
        assertNull(convert("<html>502 Bad Gateway</html>"));
        assertNull(convert("{\"msg\":\"no code\"}"));
    }

    /** Records which listener callbacks an outcome reaches, in order. */
    private static final class Recorder implements IHttpRequestListener<BaseResponse<UserLoginBean>> {
        /**
         * The callback names in the order they arrived; last holds the response of the latest
         * success or error.
         */
        final List<String> calls = new ArrayList<>();
        BaseResponse<UserLoginBean> last;

        @Override public void onRequestStart() { calls.add("start"); }
        @Override public void onRequestSuccess(BaseResponse<UserLoginBean> r) { calls.add("success"); last = r; }
        @Override public void onRequestError(BaseResponse<UserLoginBean> r) { calls.add("error"); last = r; }
        @Override public void onRequestCompleted() { calls.add("completed"); }
    }

    /**
     * Sends one exception to onError, then idles the main looper so any toast it posts is shown
     * before the checks.
     */
    private static Recorder error(Throwable e) {
        Recorder r = new Recorder();
        new BaseDisposableObserver<BaseResponse<UserLoginBean>>(r) { }.onError(e);
        ShadowLooper.idleMainLooper();
        return r;
    }

    @Test
    public void observerSendsEachOutcomeToItsCallback() throws Exception {
        Recorder r = new Recorder();
        // onNext with code 1000 reaches only the success callback, with no completed call.
        new BaseDisposableObserver<BaseResponse<UserLoginBean>>(r) { }.onNext(convert("{\"code\":\"1000\",\"msg\":\"\",\"data\":{}}"));
        assertEquals(List.of("success"), r.calls);

        r = new Recorder();
        new BaseDisposableObserver<BaseResponse<UserLoginBean>>(r) { }.onNext(convert("{\"code\":\"1001\",\"msg\":\"手机号或密码错误\"}"));
        assertEquals(List.of("error"), r.calls);
        assertEquals("手机号或密码错误", r.last.getMsg());

        r = new Recorder();
        // A null result, as the converter gives for a bad body, reaches the error callback.
        new BaseDisposableObserver<BaseResponse<UserLoginBean>>(r) { }.onNext(null);
        assertEquals(List.of("error"), r.calls);

        r = error(new JsonParseException("bad json"));
        assertEquals(List.of("error", "completed"), r.calls);
        // A parse failure becomes an error response with code 201 plus the parse-error toast, then
        // completed.
        assertEquals("201", r.last.getCode());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.parse_error), ShadowToast.getTextOfLatestToast());

        r = error(new ServerResponseException(500, "down"));
        assertEquals(List.of("error", "completed"), r.calls);
        // A server failure with status 500 is reported as an error response with code 505.
        assertEquals("505", r.last.getCode());

        r = error(new NoDataException());
        // No data counts as success with a null response.
        assertEquals(List.of("success", "completed"), r.calls);
        assertNull(r.last);

        // A logout and a refused connection reach only completed; the refused connection also
        // shows the connect-error toast.
        assertEquals(List.of("completed"), error(new LoginOutException()).calls);

        assertEquals(List.of("completed"), error(new ConnectException("refused")).calls);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.connect_error), ShadowToast.getTextOfLatestToast());
    }
}
