/*
 * Thin wrappers around Gson that turn objects into JSON, and JSON back into one object or a list.
 * A further helper casts an untyped List element by element.
 */
package com.dralefen.salesman.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Json转换成实体类工具类
 */
public class GsonTools {

    /**
     * 将对象转换为json格式字符串
     *
     * @param jsonBean 通用实体类对象
     *
     * @return json格式的字符串
     */
    public static String createGsonString(Object jsonBean) {
        Gson gson = new Gson();
        return gson.toJson(jsonBean);
    }

    /**
     * 将json格式字符串转换为实体类对象
     *
     * @param gsonString json格式字符串
     * @param cls        需要转化的实体类对象
     * @param <T>        实体类
     *
     * @return 实体类对象
     */
    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        Gson gson = new Gson();
        // The exact string "{}" yields null instead of an empty object.
        if (gsonString.equals("{}"))
            return null;
        return gson.fromJson(gsonString, cls);
    }

    /**
     * 将json格式的字符串转换为实体对象列表
     *
     * @param gsonString json格式的字符串
     * @param cls        需要转化的实体类对象
     * @param <T>        实体类
     *
     * @return 实体类对象列表
     */
    public static <T> List<T> changeGsonToList(String gsonString, Class<T> cls) {
        // Input not starting with '[' yields null; leading whitespace is not trimmed, so such
        // input fails this check.
        if (!gsonString.startsWith("["))
            return null;
        Gson gson = new Gson();
        List<T> list = null;
        // Elements are converted one by one with cls; only Error is caught, and in that case the
        // list filled so far is returned.
        JsonArray jsonArray = new JsonParser().parse(gsonString).getAsJsonArray();
        try {
            list = new ArrayList<>();
            for (JsonElement jsonElement : jsonArray) {
                list.add(gson.fromJson(jsonElement, cls));
            }
        } catch (Error e) {

        }
        return list;
    }

    /** 把Object转换成List<T>，内容T */
    public static <T> List<T> castList(Object obj, Class<T> clazz) {
        List<T> result = new ArrayList<T>();
        if (obj instanceof List<?>) {
            for (Object o : (List<?>) obj) {
                // An element of another type throws ClassCastException; a non-List argument yields
                // null.
                result.add(clazz.cast(o));
            }
            return result;
        }
        return null;
    }

}
