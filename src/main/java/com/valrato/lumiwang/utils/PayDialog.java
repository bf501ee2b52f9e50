/*
 * Payment-method picker dialog: it inflates the order layout, lets the user choose between two
 * options, shows an amount and reports the choice when the confirm button is pressed. The two
 * clickable rows keep a pair of boolean flags mutually exclusive, and each row swaps the checked
 * and unchecked drawables to match. The confirm button passes only the first flag to the
 * registered listener. All views are looked up and wired in the constructor, so setPrice and
 * setPayDialogListener can be called at any time after construction.
 */
package com.valrato.lumiwang.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrato.lumiwang.R;

public class PayDialog extends AlertDialog {

    /**
     * Null until setPayDialogListener is called; confirm clicks are ignored while it is null.
     */
    private PayDialogListener mPayDialogListener;

    private ImageView imgWeixinChecked, imgZhifubaoChecked;
    private LinearLayout llWeixinPay, llZhifubaoPay;
    private TextView tv_amount;
    /**
     * Exactly one of these two flags is true at any time, and the second option starts selected.
     */
    private boolean isCheckedWeixin = false;
    private boolean isCheckedZhifubao = true;

    public PayDialog(@NonNull Context context) {
        this(context, 0);
    }

    public PayDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_order, null);

        imgWeixinChecked = (ImageView) rootView.findViewById(R.id.img_weixin_checked);
        imgZhifubaoChecked = (ImageView) rootView.findViewById(R.id.img_zhifubao_checked);
        llWeixinPay = (LinearLayout) rootView.findViewById(R.id.ll_weixin_pay);
        llZhifubaoPay = (LinearLayout) rootView.findViewById(R.id.ll_zhifubao_pay);

        tv_amount = (TextView) rootView.findViewById(R.id.tv_amount);

        llWeixinPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when this row is not already selected, so repeated taps change
                // nothing; flipping both flags keeps exactly one of them set.
                if (!isCheckedWeixin) {
                    isCheckedWeixin = !isCheckedWeixin;
                    // The conditional is a plain negation; here it turns true into false, since
                    // the other option was the selected one.
                    isCheckedZhifubao = !isCheckedZhifubao ? true : false;
                    imgWeixinChecked.setImageDrawable(context.getResources().getDrawable(R.drawable.checked));
                    imgZhifubaoChecked.setImageDrawable(context.getResources().getDrawable(R.drawable.unchecked));
                }
            }
        });

        llZhifubaoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the first row: flipping both flags moves the selection back to the
                // second option.
                if (!isCheckedZhifubao) {
                    isCheckedWeixin = !isCheckedWeixin;
                    isCheckedZhifubao = !isCheckedZhifubao ? true : false;
                    imgWeixinChecked.setImageDrawable(context.getResources().getDrawable(R.drawable.unchecked));
                    imgZhifubaoChecked.setImageDrawable(context.getResources().getDrawable(R.drawable.checked));
                }
            }
        });

        Button btnOrder = (Button) rootView.findViewById(R.id.btn_sure_pay);
        btnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPayDialogListener != null) {
                    // Passes true for the first option and false for the second; the dialog is not
                    // dismissed here.
                    mPayDialogListener.onPay(isCheckedWeixin);
                }
            }
        });

        setView(rootView);
    }

    public interface PayDialogListener {
        void onPay(boolean isWeixinChecked);
    }

    public void setPayDialogListener(PayDialogListener mPayDialogListener) {
        this.mPayDialogListener = mPayDialogListener;
    }

    /**
     * Shows the given text as is, with no formatting.
     */
    public void setPrice(String price) {
        this.tv_amount.setText(price);
    }
}
