package com.dralefen.salesman.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Spreads a list into form parameters the way the server reads arrays: plain values become
 * key[0], key[1] ..., objects become key[0][field], key[0][other] ..., nested the same way.
 * Field names follow the objects' JSON form (Gson), null fields are left out.
 * <p>
 * Example: toMap("parts_info", [{parts_id:"7", count:"2"}]) gives
 * {"parts_info[0][parts_id]": "7", "parts_info[0][count]": "2"}.
 */
public class ListConvertArrayUtils {

    /**
     * The values are always Strings; V lets the result go into a Map<String, String> as well as
     * a Map<String, Object>.
     */
    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> toMap(String key, List<?> list) {
        Map<String, V> map = new LinkedHashMap<>();
        if (list == null) {
            return map;
        }
        Gson gson = new Gson();
        for (int i = 0; i < list.size(); i++) {
            put((Map<String, Object>) map, key + "[" + i + "]", gson.toJsonTree(list.get(i)));
        }
        return map;
    }

    private static void put(Map<String, Object> map, String name, JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                put(map, name + "[" + entry.getKey() + "]", entry.getValue());
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                put(map, name + "[" + i + "]", array.get(i));
            }
        } else {
            map.put(name, element.getAsString());
        }
    }
}
