package com.valrato.lumiwang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Caches a list as JSON in its own preferences file, with the class of its items so that it
 * reads back as the same beans.
 */
public class SaveListUtils {

    /*贷款搜索历史*/
    public static final String DataCache1 = "DataCache1";
    /*讲座搜索历史*/
    public static final String DataCache2 = "DataCache2";

    private static final String NAME = "lumiwang_list_cache";
    private static final String CLASS_SUFFIX = "_class";

    public static void saveListCache(Context context, List list, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
        if (list == null || list.isEmpty()) {
            editor.remove(key).remove(key + CLASS_SUFFIX);
        } else {
            editor.putString(key, new Gson().toJson(list))
                    .putString(key + CLASS_SUFFIX, list.get(0).getClass().getName());
        }
        editor.apply();
    }

    /**
     * The cached list, or an empty list when nothing is cached under key.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> loadListCache(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String json = prefs.getString(key, null);
        String className = prefs.getString(key + CLASS_SUFFIX, null);
        if (json == null || className == null) {
            return new ArrayList<>();
        }
        try {
            Class<?> itemClass = Class.forName(className);
            List<T> list = new Gson().fromJson(json, TypeToken.getParameterized(List.class, itemClass).getType());
            return list == null ? new ArrayList<T>() : list;
        } catch (ClassNotFoundException | JsonParseException e) {
            CrashReportUtils.crash(e);
            return new ArrayList<>();
        }
    }
}
