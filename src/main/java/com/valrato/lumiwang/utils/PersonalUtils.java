/*
 * Lazily created singleton that stores login details in the app's shared preferences and reads the
 * token and user id back. A single editor, obtained in the constructor, is reused for every write.
 * Each put is applied immediately, so the writes are committed asynchronously in the order they
 * are made.
 */
package com.valrato.lumiwang.utils;

import android.content.SharedPreferences;

import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.mvp.source.ModifySource;

/**
 * 功能描述：用户登录后信息保存
 */

public class PersonalUtils {

    public static PersonalUtils INSTANCE;

    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;

    private PersonalUtils() {
        mSharedPreferences = MySharePreferences.getInstance().getSharedPreferences();
        mEditor = mSharedPreferences.edit();
    }

    public static PersonalUtils getInstance() {
        if (INSTANCE == null) {
            // Double-checked creation; the lock is the ModifySource class object, which is shared
            // with any code that synchronizes on it.
            synchronized (ModifySource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PersonalUtils();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 登录成功后保存登录信息
     *
     * @param resultsBean
     */
    public void saveInfo(LoginBean.ResultsBean resultsBean) {
        // A null result writes nothing and leaves the earlier values in place.
        if (resultsBean != null) {
            mEditor.putString("login_token", resultsBean.getUser_token()).apply();
            mEditor.putString("login_session_id", resultsBean.getSessionid()).apply();
            mEditor.putInt("login_levey", resultsBean.getLevel()).apply();
            mEditor.putString("login_user_id", resultsBean.getUser_id()).apply();
        }
    }

    /**
     * 登录成功后登录账号与密码保存
     *
     * @param phone
     * @param pwd
     */
    public void savePhoneAndPwd(String phone, String pwd) {
        mEditor.putString("phone", phone).apply();
        mEditor.putString("login_pwd", pwd).apply();
    }

    /**
     * 获取token
     */
    public String getTokenid() {
        // Empty string when no login has been saved.
        return mSharedPreferences.getString("login_token", "");
    }

    /**
     * 获取用户id
     */
    public String getUserid() {
        return mSharedPreferences.getString("login_user_id", "");
    }


}
