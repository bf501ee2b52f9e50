/*
 * Shows the user's earnings summary from data handed over by the caller, and animates the
 * settleable amount. initViews reads a serialized MineBean.UserInfoBean from the launching intent
 * and fills four text views. initData then sets the header title and shows the right-hand header
 * link. Tapping the settlement image opens WithdrawActivity, tapping the right header text opens
 * MyLipListActivity, and the back area pops the back stack.
 */
package com.valrato.lumiwang.ui.mylip;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.MineBean;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.mylip.liplist.MyLipListActivity;
import com.valrato.lumiwang.ui.withdraw.WithdrawActivity;
import com.valrato.lumiwang.widget.RiseNumberTextView;

/**
 * Description: 我的分润
 */

public class MyLipActivity extends BaseActivity {


    @BindView(R.id.tv_mylip_yesterday)
    TextView mTvLipYessterday;
    @BindView(R.id.tv_mylip_today)
    TextView mTvLipToday;
    @BindView(R.id.tv_mylip_cansettler)
    RiseNumberTextView mTvLipCanLip;
    @BindView(R.id.tv_mylip_allmoney)
    TextView mTvLipAllip;
    @BindView(R.id.iv_mylip_settlement)
    ImageView mIvSettlement;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_ll_more)
    LinearLayout mLinMore;
    @BindView(R.id.head_text_more)
    TextView mTvRight;

    /**
     * Set once in initViews from the intent extras and only read there.
     */
    private MineBean.UserInfoBean userInfoBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mylip;
    }

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
    }

    @Override
    protected void initViews() {
        // The launching intent must carry extras holding a Serializable UserInfoBean under the key
        // "persionalinfo". If there are no extras, getExtras() returns null and this line throws.
        userInfoBean = (MineBean.UserInfoBean) getIntent().getExtras().getSerializable("persionalinfo");
        mTvLipYessterday.setText(userInfoBean.getYesterday());
        mTvLipToday.setText(userInfoBean.getToday());
        mTvLipCanLip.setText(userInfoBean.getMoney());
        mTvLipAllip.setText(userInfoBean.getTotalAssets());
        // Float.valueOf parses the same money string that was just set as text; a non-numeric
        // string throws NumberFormatException. For example, "12.50" becomes 12.5f, which
        // withNumber takes as the value shown by the animation started below with a 3000L
        // duration.
        float InitNum = Float.valueOf(userInfoBean.getMoney());
        mTvLipCanLip.withNumber(InitNum);
        mTvLipCanLip.setDuration(3000L);
        mTvLipCanLip.start();
    }

    @Override
    protected void initData() {
        txtTitle.setText("我的分润");
        mLinMore.setVisibility(View.VISIBLE);
        mTvRight.setText("分润明细");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @OnClick(R.id.iv_mylip_settlement)
    void gettoSettle() {
        startActivity(new Intent(MyLipActivity.this, WithdrawActivity.class));
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
    }

    @OnClick(R.id.head_text_more)
    void getDetail() {
        startActivity(new Intent(MyLipActivity.this, MyLipListActivity.class));
    }
}
