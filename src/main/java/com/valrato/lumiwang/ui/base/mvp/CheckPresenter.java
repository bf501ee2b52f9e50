/*
 * Finds the first empty string among several required inputs and returns the message given for
 * that position.
 */
package com.valrato.lumiwang.ui.base.mvp;

import android.text.TextUtils;

/**
 * 检验空值
 */
public abstract class CheckPresenter extends PagePresenter {

    private int checkEdit(String... requestList) {
        if (requestList == null || requestList.length == 0) {
            throw new NullPointerException("requestList is null");
        }
        // E.g. ("a", "", "") gives 1, the first empty index; TextUtils.isEmpty also counts null as
        // empty.
        for (int i = 0, j = requestList.length; i < j; i++) {
            if (TextUtils.isEmpty(requestList[i])) {
                return i;
            }
        }
        return -1;
    }

    protected String getFirstEmptyOrNull(String[] stringArray, String... requestList) {
        int position = checkEdit(requestList);
        if (position > -1) {
            // stringArray is matched to requestList by index, so it needs at least as many
            // entries.
            return stringArray[position];
        }
        return null;
    }
}
