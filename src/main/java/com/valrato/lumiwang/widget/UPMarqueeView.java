/*
 * A ViewFlipper that cycles through a supplied list of views at a fixed interval, animating each
 * change with the marquee in and out animations. The constructor sets the interval and both
 * animations once; setViews then replaces the children and starts flipping.
 */
package com.valrato.lumiwang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.valrato.lumiwang.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {

    private Context mContext;

    //是否设置动画时长
    private boolean isSetAnimDuration = false;

    //动画时间间隔
    private int interval = 6000;

    //动画时长
    private int animDuration = 6000;

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        //设置view轮播时间
        setFlipInterval(interval);

        Animation animationIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) {
            animationIn.setDuration(animDuration);
        }
        setInAnimation(animationIn);

        Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) {
            animationOut.setDuration(animDuration);
        }
        setOutAnimation(animationOut);

    }

    /**
     * 设置循环滚动的View数组
     */
    public void setViews(List<View> views) {
        // A null or empty list leaves the current children and the flipping state as they were.
        if (views == null || views.size() == 0) {
            return;
        }
        // Clearing first keeps repeated calls from stacking old views, and addView throws for a
        // view that already has another parent, so each list must hold views not attached
        // elsewhere.
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }

        startFlipping();
    }
}
