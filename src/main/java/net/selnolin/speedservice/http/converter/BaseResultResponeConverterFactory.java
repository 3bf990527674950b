package net.selnolin.speedservice.http.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts every response body with BaseResultResponseConverter, which turns the logout code
 * into a plain BaseResponse. Request bodies are left to the factories added after this one.
 */
public class BaseResultResponeConverterFactory extends Converter.Factory {
    private final Gson gson;

    public static BaseResultResponeConverterFactory create() {
        return new BaseResultResponeConverterFactory(new Gson());
    }

    private BaseResultResponeConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new BaseResultResponseConverter<>(gson, adapter);
    }
}
