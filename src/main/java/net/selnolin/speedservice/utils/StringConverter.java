/*
 * Lets greenDAO store a List<String> entity property in one text column as a JSON array. Gson
 * converts in both directions, and null stays null.
 */
package net.selnolin.speedservice.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * greenDAO 属性转换：List<String> 与数据库中的一个 TEXT 列（JSON 数组）互转
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    private final Gson mGson = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The anonymous TypeToken subclass carries the List<String> element type, so the elements
        // come back as strings.
        return mGson.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return mGson.toJson(entityProperty);
    }
}
