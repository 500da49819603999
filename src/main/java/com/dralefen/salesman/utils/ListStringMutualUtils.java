package com.dralefen.salesman.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A list and its comma-joined text, e.g. ["a.jpg", "b.jpg"] and "a.jpg,b.jpg".
 */
public class ListStringMutualUtils {

    /**
     * Joins the entries with ","; an empty or null list gives "".
     */
    public static String listToString(List<?> list) {
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * Splits at ","; null or "" gives an empty list. The list is a new ArrayList the caller may
     * change.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> stringToList(String str) {
        List<Object> list = new ArrayList<>();
        if (StringUtils.isEmpty(str)) {
            return (List<T>) list;
        }
        for (String s : str.split(",")) {
            list.add(s);
        }
        return (List<T>) list;
    }
}
