/*
 * A popup list row that inflates layout_popup_item into itself and shows a checked or unchecked
 * look by changing its text colour and its icon's visibility; a constructor must run first so both
 * child views are found before setCheck uses them.
 */
package com.valrato.lumiwang.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valrato.lumiwang.R;

public class MyPopupItem extends LinearLayout {

    private Context mContext;
    private AppCompatImageView mImageView;
    private AppCompatTextView mTextView;
    private boolean isCheck;

    public MyPopupItem(Context context) {

        this(context,null);
    }

    public MyPopupItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyPopupItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext  = context;

        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // the returned view is the row itself and the lookups below search its children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_item,this);

        mTextView = view.findViewById(R.id.layout_popup_text);
        mImageView = view.findViewById(R.id.layout_popup_img);

    }

    public void setCheck(boolean check)
    {
        if (check)
        {
            mTextView.setTextColor(mContext.getResources().getColor(R.color.color_f95458));
            mImageView.setVisibility(VISIBLE);
        }
        else
        {
            mTextView.setTextColor(mContext.getResources().getColor(R.color.black));
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the text does
            // not shift when the checked state flips.
            mImageView.setVisibility(INVISIBLE);
        }
    }
}
