/*
 * A dialog fragment that shows an order amount with two selectable payment rows and a confirm
 * button. onCreateView inflates dialog_order, and ButterKnife.bind fills the annotated fields and
 * routes clicks on both rows and the button to onViewClicked. onDestroyView releases those
 * bindings, so the bound fields are usable only between those two callbacks.
 */
package com.valrato.lumiwang.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valrato.lumiwang.R;

public class PayDialog extends DialogFragment {

    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_yuan)
    TextView mTvYuan;
    @BindView(R.id.img_weixin_checked)
    ImageView mImgWeixinChecked;
    @BindView(R.id.ll_weixin_pay)
    LinearLayout mLlWeixinPay;
    @BindView(R.id.img_zhifubao_checked)
    ImageView mImgZhifubaoChecked;
    @BindView(R.id.ll_zhifubao_pay)
    LinearLayout mLlZhifubaoPay;
    @BindView(R.id.btn_sure_pay)
    Button mBtnSurePay;

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // A window feature has to be requested before the dialog's content view is set, and that
        // happens after onCreateView returns, so the request is made here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_order, container);

        // The returned Unbinder is kept so onDestroyView can clear the fields and click listeners
        // this call sets up.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {

        // mUnbinder stays null if onCreateView never ran, so the check avoids unbinding something
        // never bound; unbinding comes before the superclass tears down the view.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.ll_weixin_pay, R.id.ll_zhifubao_pay, R.id.btn_sure_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_weixin_pay:
                break;
            case R.id.ll_zhifubao_pay:
                break;
            case R.id.btn_sure_pay:

                break;
        }
    }
}
