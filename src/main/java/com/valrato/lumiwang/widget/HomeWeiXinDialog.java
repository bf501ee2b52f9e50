/*
 * An alert dialog that ignores outside touches and shows an image and a message. Its go button
 * passes a stored account to AppUtils.openWeiXin or AppUtils.openZhiFuBao, depending on the chosen
 * type, and then closes the dialog. Callers configure it after construction through setType,
 * setImageUrl, setAccount and setText. These act on views bound in init or on fields read at click
 * time.
 */
package com.valrato.lumiwang.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.AppUtils;

public class HomeWeiXinDialog extends AlertDialog {
    public static final String TYPE = "type";
    public static final String WEIXIN = "weixin";
    public static final String ALIPAY = "alipay";
    @BindView(R.id.weixin_img)
    AppCompatImageView mImageView;
    @BindView(R.id.weixin_txt_text)
    AppCompatTextView txtText;
    @BindView(R.id.dialog_weixin_btn_go)
    AppCompatButton btnGo;

    /**
     * The type starts as WEIXIN, but the go button keeps the layout's own text until setType is
     * called.
     */
    private String getType = WEIXIN;
    private String mAccount;
    private Context mContext;

    public HomeWeiXinDialog(@NonNull Context context) {
        this(context, 0);
    }

    public HomeWeiXinDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        init();
    }

    private void init() {
        // The view is inflated without a parent and handed to setView, which must happen before
        // the dialog is first shown.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_weixin, null);
        ButterKnife.bind(this, view);
        setView(view);
        setCanceledOnTouchOutside(false);
    }

    public void setType(String type) {
        if (WEIXIN.equals(type)) {
            getType = WEIXIN;
            btnGo.setText("去微信");
        } else {
            getType = ALIPAY;
            btnGo.setText("去支付宝");
        }
    }

    public void setImageUrl(String path) {
        // An empty or null path leaves the current image in place; a failed load shows
        // ic_home_open_weixin.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(mContext)
                    .load(path)
                    .error(R.drawable.ic_home_open_weixin)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mImageView);
        }
    }

    public void setAccount(String mAccount) {
        this.mAccount = mAccount;
    }

    public void setText(String value) {
        txtText.setText(value);
    }

    @OnClick({R.id.dialog_weixin_btn_go, R.id.dialog_weixin_btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_weixin_btn_go:
                // The account is whatever setAccount last stored, which is null if it was never
                // called.
                if (WEIXIN.equals(getType)) {
                    AppUtils.openWeiXin(mAccount);
                } else {
                    AppUtils.openZhiFuBao(mAccount);
                }
                dismiss();
                break;
            case R.id.dialog_weixin_btn_cancel:
                dismiss();
                break;
        }
    }
}
