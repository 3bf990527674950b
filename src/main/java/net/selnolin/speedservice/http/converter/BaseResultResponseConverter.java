/*
 * Retrofit response converter that reads the body once as text and turns it into a BaseResponse,
 * cast to T. It checks the JSON "code" field first. For "1005" it overwrites "data" with an empty
 * string and parses the object as a raw BaseResponse. Otherwise the text goes through the supplied
 * TypeAdapter via sucessConvert. Unparseable JSON or a missing "code" field yields null, and the
 * body is closed on every path.
 */
package net.selnolin.speedservice.http.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class BaseResultResponseConverter<T> implements Converter<ResponseBody, T> {
    private final String TAG = getClass().getSimpleName();
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    private final Charset UTF_8 = Charset.forName("UTF-8");

    BaseResultResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // A response body can be read only once, so the text is kept and handed on instead of the
        // stream.
        String string = value.string();
        BaseResponse baseResponse;
        try {
            JSONObject jsonObject = new JSONObject(string);
            String result_code = jsonObject.getString("code");
            LOG.e(TAG, "convert: " + string);
            if (TextUtils.equals("1005", result_code)) {
                LOG.e(TAG, "convert: 登出功能");
                //登出功能
                jsonObject.putOpt("data", "");
                // Once "data" is blanked, Gson can parse this without the typed data model,
                // whatever the server put in that field; the listener side treats this code as a
                // forced logout.
                baseResponse = gson.fromJson(jsonObject.toString(), BaseResponse.class);
            } else {
                LOG.e(TAG, "convert: 成功的转化");
                baseResponse = sucessConvert(value, string);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            baseResponse = null;
        } finally {
            value.close();
        }
        return (T) baseResponse;
    }

    private BaseResponse<T> sucessConvert(ResponseBody value, String s) throws IOException {
        MediaType contentType = value.contentType();
        // The response's declared charset is used, falling back to UTF-8 when there is no content
        // type or it names none. The same charset encodes and decodes, so the text reaches the
        // adapter unchanged.
        Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
        InputStream inputStream = new ByteArrayInputStream(s.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        return (BaseResponse<T>) adapter.read(jsonReader);
    }
}
