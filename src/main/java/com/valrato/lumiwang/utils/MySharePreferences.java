package com.valrato.lumiwang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrato.lumiwang.ui.App;

/**
 * The app's one preferences file (login, account and user fields).
 */
public class MySharePreferences {

    private static final String NAME = "lumiwang";
    private static final MySharePreferences INSTANCE = new MySharePreferences();

    public static MySharePreferences getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call, so it is always the file of the running application.
     */
    public SharedPreferences getSharedPreferences() {
        return App.getMyContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }
}
