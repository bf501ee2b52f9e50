/*
 * Hosts the card screen in one frame container, picking the card list fragment or the more-cards
 * fragment from the intent's "type" extra and handing the intent extras to it; Umeng session
 * tracking follows onResume and onPause.
 */
package com.valrato.lumiwang.ui.main.card.subject;

import android.os.Bundle;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.card.more.CardMoreFragment;
import com.umeng.analytics.MobclickAgent;

public class ClassCardActivity extends BaseActivity {

    public static final String TYPE = "type";
    public static final String TYPE_MORE = "more";


    private String type;
    private Bundle mBundle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    protected int getContainerId() {
        return R.id.frame_layout;
    }

    @Override
    protected void initViews() {
        // Without extras, type stays null, so initData takes the card list branch.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            type = mBundle.getString(TYPE, "");
        }
    }

    @Override
    protected void initData() {
        // Example: type "more" picks CardMoreFragment, while "", null or any other value picks
        // ClassCardFragment.
        if (TYPE_MORE.equals(type)) {
            //卡啦的更多界面
            addMainFragment(new CardMoreFragment(), mBundle);
        } else {
            //卡啦
            addMainFragment(new ClassCardFragment(), mBundle);
        }

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
