/*
 * A row that inflates layout_month_vip, binds its image and two texts with ButterKnife, and fills
 * them from the VipItem styleable attributes set in XML. Name and info go into the two texts and
 * the image resource is loaded with Glide; the values are read once, during construction.
 */
package com.valrato.lumiwang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.socks.library.KLog;

public class VipMonthItem extends LinearLayout {

    private Context mContext;

    @BindView(R.id.vip_img_month)
    ImageView mVipImgMonth;
    @BindView(R.id.vip_txt_month)
    TextView mVipTxtMonth;
    @BindView(R.id.vip_txt_info)
    TextView txtMonthInfo;

    private String name;
    private String info;
    private int resImg;


    public VipMonthItem(Context context) {
        this(context,null);
    }

    public VipMonthItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VipMonthItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;

        View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_month_vip, this);

        ButterKnife.bind(this,mView);

        // With null attrs, as from the one-argument constructor, the array holds no values, so
        // both texts are set to null and the resource id falls back to 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VipItem);

        try {
            // The indices 2, 0 and 1 are positions in the VipItem styleable array, not resource
            // ids, and must match the order of its attributes.
            name = typedArray.getString(2);
            info = typedArray.getString(0);
            resImg = typedArray.getResourceId(1, 0);

            mVipTxtMonth.setText(name);
            txtMonthInfo.setText(info);

            Glide.with(mContext)
                    .load(resImg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mVipImgMonth);

        } catch (Exception e) {
            KLog.e(e);
        } finally {
            // recycle sits in finally so the array is returned even when a lookup or the image
            // load throws.
            typedArray.recycle();
        }
    }
}
