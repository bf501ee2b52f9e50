/*
 * A vertical, centered bottom-bar item with an icon, a name and a count badge. The constructor
 * inflates layout_bottom_bar into itself and reads the name, checked flag and icon from the
 * MyBottomBar attributes. onFinishInflate then applies them. After that, setEnable and setCount
 * change the checked state and the badge.
 */
package com.valrato.lumiwang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.socks.library.KLog;

public class MyBottomBar extends LinearLayout {

    /**
     * Mirrors the enabled state of both the name and the icon; it stays in step only because
     * setEnable updates all three together.
     */
    private Boolean isCheck;
    private Drawable imgSrc;
    private AppCompatImageView mImageView;
    private AppCompatTextView txtName;
    private String mName;
    private TextView txtCount;

    public MyBottomBar(Context context) {
        this(context, null);
    }

    public MyBottomBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_bar, this);
        mImageView = (AppCompatImageView) view.findViewById(R.id.bottom_img);
        txtName = (AppCompatTextView) view.findViewById(R.id.bottom_name);
        txtCount = (TextView) view.findViewById(R.id.bar_txt_reply_count);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyBottomBar);
        try {
            // The indices are positions in the R.styleable.MyBottomBar array: 0 is the icon, 1 is
            // the checked flag (default false), and 2 is the name.
            mName = array.getString(2);
            isCheck = array.getBoolean(1, false);
            imgSrc = array.getDrawable(0);
        } catch (Exception e) {
            KLog.e(e);
            CrashReportUtils.crash(e);
        } finally {
            // The TypedArray is recycled on every path, including after a read fails.
            array.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        txtName.setText(mName);
        // The icon attribute becomes the image view's background, not its image source.
        mImageView.setBackgroundDrawable(imgSrc);
        txtName.setEnabled(isCheck);
        mImageView.setEnabled(isCheck);
    }

    public void setEnable(boolean isEnable){
        // The toggle runs only when the requested value differs. For example, setEnable(true)
        // while already checked changes nothing.
        if(isCheck!=isEnable){
            this.isCheck=!this.isCheck;
            txtName.setEnabled(this.isCheck);
            mImageView.setEnabled(this.isCheck);
            invalidate();
        }
    }

    public void setCount(int count) {
        if (count > 0) {
            txtCount.setVisibility(VISIBLE);
            txtCount.setText(String.valueOf(count));
        } else {
            txtCount.setVisibility(GONE);
        }
    }
}
