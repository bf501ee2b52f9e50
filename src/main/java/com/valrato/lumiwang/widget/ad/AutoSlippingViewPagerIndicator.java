/*
 * Draws a row of dots, one per page, and highlights one of them. setIndacatorCount rebuilds the
 * children in whichever style is active: colour squares from setIndicatorIconColor or drawables
 * from setIndicatorIcon. It hides the row when there is exactly one dot. setCurrentPageIndicator
 * restyles every child, and logs and ignores any index outside 0..count-1.
 */
package com.valrato.lumiwang.widget.ad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class AutoSlippingViewPagerIndicator extends LinearLayout {

	private static String TAG = "AutoSlippingViewPagerIndicator";

	private Context mContext;
	/**
	 * -1 means no count has been set; setCurrentPageIndicator logs and does nothing until
	 * setIndacatorCount runs.
	 */
	private int indicatorsCount = -1;
	private Drawable indicatorNor;
	private Drawable indicatorSel;
	private String indicatorNorColor;
	private String indicatorSelColor;
	/**
	 * Chooses between colour squares and drawables; whichever style setter was called last
	 * decides.
	 */
	private boolean isIndicatorColor = false;

	public AutoSlippingViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AutoSlippingViewPagerIndicator(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		this.mContext = context;
		setOrientation(LinearLayout.HORIZONTAL);
	}

	/**
	 * 初始化或重新初始指示器，当viewpager滚动之前，最先调用
	 * 
	 * @param allCount
	 *            指示器数量
	 */
	public void setIndacatorCount(int allCount) {
		// A negative count is logged and ignored, keeping the previous dots, while zero clears
		// them.
		if (allCount < 0) {
			Log.d(TAG, "setIndacatorCount  the argument count can not less than 0");
		} else {
			indicatorsCount = allCount;
			iniIndicators(allCount);
		}
	}

	/**
	 * 得到指示器的数量
	 * 
	 * @return
	 */
	public int getIndicatorCount() {
		return indicatorsCount;
	}

	private void iniIndicators(int allCount) {
		if (getChildCount() > 0) {
			this.removeAllViews();
		}

		for (int i = 0; i < allCount; i++) {
			ImageView img = new ImageView(mContext);
			if (isIndicatorColor) {
				// Colour mode uses fixed 20x20 px squares, and both modes give each dot weight 1.
				// Color.parseColor throws on a string it cannot parse.
				img.setLayoutParams(new LinearLayout.LayoutParams(20, 20, 1));
				img.setBackgroundColor(Color.parseColor(indicatorNorColor));
			} else {
				img.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
				img.setImageDrawable(indicatorNor);
			}
			addView(img);
		}
		// A single dot is hidden; any other count, including zero, makes the row visible.
		if (allCount == 1) {
			setVisibility(View.GONE);
		} else {
			setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 改变显示为当前索引的指示器(原点),通常在onPageSelect方法中调用
	 * 
	 * @param index
	 *            指示器的索引
	 */
	public void setCurrentPageIndicator(int index) {
		if (indicatorsCount == -1) {
			Log.d(TAG, "you must call setIndacatorCount() method first");
		} else if (index >= 0 && index <= (indicatorsCount - 1)) {
			refreshIndicator(index);
		} else {
			Log.d(TAG, "the argument index was out of bound,the index value must more than 0 and less than allCount value");
		}
	}

	/**
	 * Gives the selected style to index and the normal style to every other child, so no earlier
	 * selection needs to be tracked.
	 */
	private void refreshIndicator(int index) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			ImageView img = (ImageView) getChildAt(i);
			if (i == index) {
				if (isIndicatorColor) {
					img.setBackgroundColor(Color.parseColor(indicatorSelColor));
				} else {
					img.setImageDrawable(indicatorSel);
				}
			} else {
				if (isIndicatorColor) {
					img.setBackgroundColor(Color.parseColor(indicatorNorColor));
				} else {
					img.setImageDrawable(indicatorNor);
				}
			}
		}
	}

	/**
	 * 自定义指示器颜色
	 * 
	 * @param normalIconColor
	 *            未选中背景颜色
	 * @param selectedIconColor
	 *            选中背景颜色
	 */
	public void setIndicatorIconColor(String normalIconColor, String selectedIconColor) {
		isIndicatorColor = true;
		indicatorNorColor = normalIconColor;
		indicatorSelColor = selectedIconColor;
	}

	/**
	 * 自定义指示器样式
	 * 
	 * @param normalIconRes
	 * @param selectedIconRes
	 */
	public void setIndicatorIcon(int normalIconRes, int selectedIconRes) {
		isIndicatorColor = false;
		// Resources are read immediately, but the dots pick them up only on the next rebuild or
		// selection.
		indicatorNor = mContext.getResources().getDrawable(normalIconRes);
		indicatorSel = mContext.getResources().getDrawable(selectedIconRes);

	}

	public void setIndicatorIcon(Drawable normalIconRes, Drawable selectedIconRes) {
		isIndicatorColor = false;
		indicatorNor = normalIconRes;
		indicatorSel = selectedIconRes;

	}

	/**
	 * 自定义指示器之间的间隙
	 * 
	 * @param padding
	 */
	public void setIndicatorPaddings(int padding) {
		// Affects only the dots that exist now; dots built by a later setIndacatorCount get no
		// padding.
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View img = (View) getChildAt(i);
			img.setPadding(padding, 0, padding, 0);
		}
	}

}
