/*
 * Shows one loan's details passed in through the launching Intent. initData copies six string
 * extras into fields, and initView writes them into the title, the header image and two text
 * views. The click handlers either finish the screen, open HomeLoadDetailActivity with the same
 * loan id, or open the stored URL in WebActivity. initView reads what initData stored, so it
 * depends on initData running first.
 */
package com.valrato.lumiwang.ui.credit;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.detail.HomeLoadDetailActivity;
import com.valrato.lumiwang.ui.web.WebActivity;

public class CreditHomeActivity extends BaseActivity {
    /**
     * The default "0" is always overwritten by initData. If the Intent lacks the extra,
     * getStringExtra yields null, not "0".
     */
    private String id = "0";
    private String url = "";
    private String image = "";
    private String value1 = "";
    private String value2 = "";
    private String title = "";

    /**
     * Extra keys that callers such as CreditSearchActivity fill before starting this screen.
     */
    public static final String LOANID = "loan_id";
    public static final String MOREURL = "more_url";
    public static final String IMAGEURL = "image_url";
    public static final String VALUEONE = "value_one";
    public static final String VALUETWO = "value_two";
    public static final String TITLE = "title_txt";

    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;

    @BindView(R.id.loantool_request)
    TextView mTvRequest;
    @BindView(R.id.loantool_url)
    TextView mTvUrl;
    @BindView(R.id.credithome_iv)
    ImageView mIvHead;
    @BindView(R.id.credithome_value1)
    TextView mTvValue1;
    @BindView(R.id.credithome_value2)
    TextView mTvValue2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loantool;
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra(LOANID);
        url = getIntent().getStringExtra(MOREURL);
        image = getIntent().getStringExtra(IMAGEURL);
        value1 = getIntent().getStringExtra(VALUEONE);
        value2 = getIntent().getStringExtra(VALUETWO);
        title = getIntent().getStringExtra(TITLE);

    }

    @Override
    protected void initView() {
        // An id equal to "0" hides the request link. A null id leaves it visible, since
        // "0".equals(null) is false.
        if ("0".equals(id)) {
            mTvRequest.setVisibility(View.GONE);
        }
        txtTitle.setText(title);
        // If the load fails, Glide shows icon_logo_lmw instead. DiskCacheStrategy.ALL keeps both
        // the source and the transformed image in the disk cache.
        Glide.with(this).load(image).error(R.mipmap.icon_logo_lmw)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mIvHead);
        mTvValue1.setText(value1);
        mTvValue2.setText(value2);

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @OnClick(R.id.loantool_request)
    void requestLoan() {
        Intent intent = new Intent(this, HomeLoadDetailActivity.class);
        // Forwards the id under the same LOANID key, so the detail screen reads it with this
        // class's constant.
        intent.putExtra(LOANID, id);
        startActivity(intent);
    }

    @OnClick(R.id.loantool_url)
    void goLoanUrl() {
        // The title argument is a fixed string, not the loan's title field.
        WebActivity.openNormal(this, url, "示例贷款");
    }

    @Override
    protected int getMenuLayoutId() {
        return 0;
    }
}
