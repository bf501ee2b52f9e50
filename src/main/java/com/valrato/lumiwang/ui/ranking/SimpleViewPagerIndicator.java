/*
 * Draws a row of equal-width tab titles with a colored underline that slides beneath them.
 * setTitles must be called first: it sets the tab count that onSizeChanged and scroll divide by,
 * and it builds one centered TextView per title, tagged with its index. Tapping a title sends that
 * index to the registered customerPagerListener, while scroll moves the underline that
 * dispatchDraw paints over the children.
 */
package com.valrato.lumiwang.ui.ranking;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleViewPagerIndicator extends LinearLayout {

    private static final int COLOR_TEXT_NORMAL = 0xFF000000;
    private static final int COLOR_INDICATOR_COLOR = 0xFF0093ED;
    private Paint mPaint;//画笔
    /**
     * Until setTitles runs, this is 0, and the integer divisions in onSizeChanged and scroll throw
     * ArithmeticException.
     */
    private int mTabCount;//tab的个数

    /**
     * The underline's left edge in pixels, set by scroll.
     */
    private float mTranslationX;//tab的偏移量

    /**
     * The underline's length, one tab's share of the width.
     */
    private int mTabWidth;

    private int mIndicatorColor = COLOR_INDICATOR_COLOR;

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint = new Paint();
        mPaint.setColor(mIndicatorColor);
        mPaint.setStrokeWidth(5);
    }

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, 1080 px over 3 tabs gives 360; integer division drops any remainder.
        mTabWidth = w / mTabCount;
    }

    private String[] mTitles;

    public void setTitles(String[] titles) {
        mTitles = titles;
        mTabCount = titles.length;
        generateTitleView();

    }

    /**
     * Changing the colour updates the shared paint and redraws, so the underline switches colour
     * at once.
     */
    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The underline is drawn after the children, so it appears on top of them, 2 px above the
        // bottom edge with a 5 px stroke. save and restore keep the translation from affecting any
        // later drawing.
        canvas.save();
//传参是offsetX和offsetY的偏移量,x随滑动变化,y固定在底部
        canvas.translate(mTranslationX, getHeight() - 2);
//起点x、起点y、终点x、终点y
        canvas.drawLine(0, 0, mTabWidth, 0, mPaint);
        canvas.restore();
    }

    /**
     * 更新指示器的位置
     *
     * @param tabPosition 当前Tab的位置
     * @param positionOffset 偏移的百分比
     */
    public void scroll(int tabPosition, float positionOffset) {
        // getWidth() / mTabCount is integer division done before the multiply: with 1080 px and 3
        // tabs, position 1 and offset 0.5 give 360 × 1.5 = 540.
        mTranslationX = getWidth() / mTabCount * (tabPosition + positionOffset);
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * 设置标题
     */
    private void generateTitleView() {
        // Calling setTitles again replaces the old tabs instead of appending to them.
        if (getChildCount() > 0)
            this.removeAllViews();
        final int count = mTitles.length;
        // A weight sum equal to the count, with width 0 and weight 1 on each tab, splits the width
        // evenly, which matches the tab width used for the underline.
        setWeightSum(count);
        for (int i = 0; i < count; i++) {
            final TextView tv = new TextView(getContext());
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            lp.weight = 1;

            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(COLOR_TEXT_NORMAL);
            tv.setText(mTitles[i]);
            // The tag stores the tab index, which the click handler reads back and passes to the
            // listener.
            tv.setTag(i);
            tv.setTextSize(2, 16);//单位为sp
            tv.setLayoutParams(lp);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before setPagerListener is called do nothing.
                    if (pagerListener != null) {
                        int tag = (int) tv.getTag();
                        pagerListener.ChangePagerListener(tag);
                    }
                }
            });
            addView(tv);
        }
    }

    customerPagerListener pagerListener;

    public void setPagerListener(customerPagerListener pagerListener) {
        this.pagerListener = pagerListener;
    }

    //自己编写的Listeners 做一些参数传递
    interface customerPagerListener {
        void ChangePagerListener(int currentItem);
    }
}
