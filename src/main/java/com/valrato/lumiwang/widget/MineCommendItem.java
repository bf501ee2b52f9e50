/*
 * A horizontal row of four text views, inflated from layout_mine_commend_item into itself.
 * setTextInfo fills them with a nickname, phone, time and pay status, in that order. The views are
 * bound once in the constructor, so setTextInfo can be called any number of times to reuse the
 * row.
 */
package com.valrato.lumiwang.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrato.lumiwang.R;

public class MineCommendItem extends LinearLayout {
    @BindView(R.id.commend_txt_nickname)
    AppCompatTextView mCommendTxtNickname;
    @BindView(R.id.commend_txt_phone)
    AppCompatTextView mCommendTxtPhone;
    @BindView(R.id.commend_txt_time)
    AppCompatTextView mCommendTxtTime;
    @BindView(R.id.commend_txt_pay_status)
    AppCompatTextView mCommendTxtPayStatus;

    public MineCommendItem(Context context) {
        this(context, null);
    }

    public MineCommendItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineCommendItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is set after the super call, so it overrides any orientation given in XML
        // attributes.
        setOrientation(HORIZONTAL);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_mine_commend_item, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Each argument goes straight to its own view; a null argument shows as empty text.
     */
    public void setTextInfo(String nickname, String phone, String time, String status) {
        mCommendTxtNickname.setText(nickname);
        mCommendTxtPhone.setText(phone);
        mCommendTxtTime.setText(time);
        mCommendTxtPayStatus.setText(status);
        invalidate();
    }
}
