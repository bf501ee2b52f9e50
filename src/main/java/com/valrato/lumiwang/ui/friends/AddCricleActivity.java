/*
 * Declares an activity based on BaseActivity whose layout and container ids are 0 and whose setup
 * hooks do nothing.
 */
package com.valrato.lumiwang.ui.friends;

import com.valrato.lumiwang.ui.base.BaseActivity;

public class AddCricleActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }
}
