/*
 * Shows a banner carousel. The list of banner items is padded with a copy of the last item in
 * front and a copy of the first at the end, then fed to a ViewPager through an inner adapter. A
 * dot indicator mirrors the pager but counts only the real items. When the pager settles on either
 * copy, the page-change listener jumps to the matching real page without animation, so swiping and
 * auto-play appear endless. A Handler posts delayed messages to advance the page; a touch cancels
 * the pending message and a release schedules it again.
 */
package com.valrato.lumiwang.widget.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.RespondBannerItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AutoSlippingViewPager extends LinearLayout {

	private boolean autoLooper = false;// 是否支持循环播放
	private boolean autoPlay = false;// 是否支持自动播放

	/**
	 * Static, so setLooperTime changes the auto-play delay for every instance in the process, not
	 * just this one.
	 */
	private static int LOOPER_TIME = 3000;
	/**
	 * Passed to the scroller's setmDuration before programmatic page changes, while SCROLL_TIME is
	 * passed when a finger touches down.
	 */
	private static int VIEWPAGER_TIME = 1000;
	private static int SCROLL_TIME = 100;

	/**
	 * Exposed through canScrollBack. It is false after touch events while there is more than one
	 * real item (adapter count above 3), and true again when the pager goes idle or the touch is
	 * cancelled.
	 */
	private boolean canScroll = true;
	/**
	 * Pixel thresholds compared with finger travel from the down point. A release within 30 px on
	 * both axes counts as a tap.
	 */
	private static final int HORIZONTAL_DISTANCE = 30;// 手指纵横向滑动标示距离
	private static final int VERTICAL_DISTANCE = 25;// 手指上下滑动标示距离
	/**
	 * Touch-down coordinates, kept between events so that MOVE and UP can measure travel.
	 */
	private float DOWN_X = 0;
	private float DOWN_Y = 0;

	private ViewPager viewPager;
	private TextView tvTitle;
	private RelativeLayout bottomTitle;
	private AutoSlippingViewPagerIndicator viewPagerIndicator;

	private AutoPlayHandler autoPlayHandler;
	private AdsPageAdapter adapter;
	private List<RespondBannerItem> headerViews;
	private OnPageItemClickListener onPageItemClickListener;
	private static Bitmap def_bitmap;
	private RelativeLayout rlRootView;

	private Message message = null;
	private FixedSpeedScroller mScroller;

	private boolean isSquareJiong;// 是否是方形楞角

	public AutoSlippingViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, false);
	}

	public AutoSlippingViewPager(Context context, boolean isHorizontal) {
		super(context);
		init(context, isHorizontal);
	}

	/**
	 * Inflates one of two layouts depending on isHorizontal and looks up the title, pager and
	 * indicator. The root starts hidden until setViews supplies data.
	 */
	private void init(Context context, boolean isHorizontal) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (isHorizontal) {
			rlRootView = (RelativeLayout) inflater.inflate(R.layout.layout_auto_slipping_view_pager_h, null);
		} else {
			rlRootView = (RelativeLayout) inflater.inflate(R.layout.layout_auto_slipping_view_pager, null);
		}
		rlRootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		addView(rlRootView);
		tvTitle = (TextView) rlRootView.findViewById(R.id.tvTitle);
		bottomTitle = (RelativeLayout) rlRootView.findViewById(R.id.bottom_title);
		viewPager = (ViewPager) rlRootView.findViewById(R.id.my_view_pager);

		// 通过反射替换ViewPager的Scroller以控制切换速度
		try {
			// Reflection on the ViewPager's private mScroller field. If the lookup fails,
			// mScroller stays null, so every later duration change checks it for null first.
			Field mField = ViewPager.class.getDeclaredField("mScroller");
			mField.setAccessible(true);
			mScroller = new FixedSpeedScroller(viewPager.getContext(), new AccelerateInterpolator());
			mField.set(viewPager, mScroller);
		} catch (Exception e) {
			e.printStackTrace();
		}
		viewPagerIndicator = (AutoSlippingViewPagerIndicator) rlRootView.findViewById(R.id.view_pager_indicator);
		// 监听viewpager事件变化
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int position) {
				// Maps a padded pager position to a real dot. With three real items there are five
				// pages: position 0 (copy of last) lights dot 2, position 4 (copy of first) lights
				// dot 0, and positions 1..3 light dots 0..2.
				if (position == 0) {
					viewPagerIndicator.setCurrentPageIndicator(viewPagerIndicator.getIndicatorCount() - 1);
				} else if (position == (viewPager.getAdapter().getCount() - 1)) {
					viewPagerIndicator.setCurrentPageIndicator(0);
				} else {
					viewPagerIndicator.setCurrentPageIndicator(position - 1);
				}
				// getPageTitle returns an empty string for every position, so this clears the
				// title.
				tvTitle.setText(adapter.getPageTitle(position));
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// Waits for the idle state so the jump to the real page happens after the slide
				// onto the copy has finished.
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					int count = adapter.getCount();
					int currentItem = viewPager.getCurrentItem();
					/*
					 * 如果切换到首部的占位页（最后一张的副本），执行切换无动画的移动方法，将setCurrentItem
					 * 参数设置成 最后一张在数组中的位置 "num-2"（倒数第二）
					 */
					if (currentItem == 0) {
						if (mScroller != null)
							mScroller.setmDuration(VIEWPAGER_TIME);
						// With count 5, landing on page 0 (copy of last) jumps to page 3, the real
						// last item; false skips the animation.
						viewPager.setCurrentItem(count - 2, false);
					} else if (currentItem == count - 1) {
						/*
						 * 如果切换到最后，从最后一张往左边拉的话，滚回第一张，就执行切换无动画的移动方法，将setCurrentItem
						 * 参数设置成 第一张在数组中的位置 1 是第一张在数组中的位置
						 */
						if (mScroller != null)
							mScroller.setmDuration(VIEWPAGER_TIME);
						// With count 5, landing on page 4 (copy of first) jumps to page 1, the
						// real first item.
						viewPager.setCurrentItem(1, false);
					}
					adapter.notifyDataSetChanged();
					canScroll = true;
				}
			}
		});

		// Returns true only for a mostly vertical move or when there is a single real item (count
		// 3), so the pager does not process that move. In every other case the pager still handles
		// the event.
		viewPager.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean flag = false;
				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:// 按下
					DOWN_X = event.getX();
					DOWN_Y = event.getY();
					if (autoPlayHandler != null) {
						// Cancels the pending auto-play step while the finger is down; ACTION_UP
						// or ACTION_CANCEL schedules it again.
						autoPlayHandler.removeMessages(0);
						if (mScroller != null)
							mScroller.setmDuration(SCROLL_TIME);
					}
					// Stops the parent from intercepting, so a horizontal swipe stays with the
					// pager.
					v.getParent().requestDisallowInterceptTouchEvent(true);
					break;

				case MotionEvent.ACTION_MOVE:// 移动
					float moveX = event.getX();
					float moveY = event.getY();
					v.getParent().requestDisallowInterceptTouchEvent(true);
					// Example: a move of 40 px down and 10 px sideways exceeds 25 vertically and
					// stays under 30 horizontally, so the parent may intercept again.
					if ((Math.abs(DOWN_Y - moveY) > VERTICAL_DISTANCE && Math.abs(DOWN_X - moveX) < HORIZONTAL_DISTANCE)
							|| (adapter != null && adapter.getCount() == 3)) {// 上下滑动改为false,视为自己处理滑动动作
						v.getParent().requestDisallowInterceptTouchEvent(false);
						flag = true;
						return flag;
					}
					break;

				case MotionEvent.ACTION_UP:// 移动释放
					startAutoSlipping();
					// Both axes are compared with HORIZONTAL_DISTANCE. The listener receives the
					// padded pager index, so the first real item arrives as 1.
					if (onPageItemClickListener != null && Math.abs(event.getX() - DOWN_X) < HORIZONTAL_DISTANCE
							&& Math.abs(event.getY() - DOWN_Y) < HORIZONTAL_DISTANCE) {
						onPageItemClickListener.onItemClicked(viewPager.getCurrentItem());
					}
					v.getParent().requestDisallowInterceptTouchEvent(false);
					break;

				case MotionEvent.ACTION_CANCEL:
					startAutoSlipping();
					canScroll = true;
					// Returns before the canScroll update below, leaving it true.
					return flag;
				}
				// Reached after DOWN, UP and any MOVE that was not handed back to the parent.
				if (adapter != null && adapter.getCount() > 3) {
					canScroll = false;
				} else {
					canScroll = true;
				}
				return flag;
			}
		});

		hideRootView();
	}

	public boolean canScrollBack() {
		return canScroll;
	}

	public void hideRootView() {
		rlRootView.setVisibility(View.GONE);
	}

	public void showRootView() {
		rlRootView.setVisibility(View.VISIBLE);
	}

	/**
	 * 初始化viewpager的子view
	 * 
	 * @param headerViews
	 */
	public void setViews(List<RespondBannerItem> headerViews) {
		// Requires a non-empty list, since get(size - 1) throws on an empty one. Example: items
		// A,B,C become C,A,B,C,A, giving five pages and three dots.
		showRootView();
		List<RespondBannerItem> newHeaderViews = new ArrayList<RespondBannerItem>();
		// 把最后一个添加进数组首部
		newHeaderViews.add(headerViews.get(headerViews.size() - 1));
		// 添加数组所有item
		newHeaderViews.addAll(headerViews);
		// 添加第一个item到数组末尾
		newHeaderViews.add(headerViews.get(0));

		// A new padded list is stored, so later changes to the caller's list do not reach the
		// pager.
		this.headerViews = newHeaderViews;
		adapter = new AdsPageAdapter(this.headerViews);
		viewPager.setAdapter(adapter);
		// Subtracting 2 drops the two copies, so the dot count matches the real items.
		viewPagerIndicator.setIndacatorCount(this.headerViews.size() - 2);
	}
	
	/**
	 * The adapter holds this same list object, so clearing it empties the pager. A pending
	 * auto-play message then does nothing, because the handler requires more than three pages.
	 */
	public void removeViews(){
		if(headerViews!=null){
			headerViews.clear();
			adapter.notifyDataSetChanged();
			viewPagerIndicator.setIndacatorCount(0);
		}
	}

	public void setOnPageItemClickListener(OnPageItemClickListener listener) {
		this.onPageItemClickListener = listener;
	}

	/**
	 * 设置viewpager当前显示页
	 * 
	 * @param pageIndex
	 *            需要切换的页码
	 */
	public void setCurrentPage(int pageIndex) {
		// Takes a real-item index and adds 1 for the leading copy. The bounds check uses the
		// real count, and the title is read at the padded position.
		if (adapter == null)
			throw new IllegalStateException("you should call setViews(List<View> views) method first");
		if (pageIndex >= adapter.getCount() - 2 || pageIndex < 0)
			throw new IllegalArgumentException("the argument pageIndex was out of bound");

		viewPager.setCurrentItem(pageIndex + 1);
		if (mScroller != null)
			mScroller.setmDuration(VIEWPAGER_TIME);
		viewPagerIndicator.setCurrentPageIndicator(pageIndex);
		tvTitle.setText(adapter.getPageTitle(pageIndex + 1));
	}
	
	/**
	 * Unlike setCurrentPage, this takes a padded pager index (0..count-1) with no shift and leaves
	 * the indicator and title to onPageSelected.
	 */
	public void setCurrentPages(int pageIndex) {
		if (adapter == null)
			throw new IllegalStateException("you should call setViews(List<View> views) method first");
		if (pageIndex >= adapter.getCount() || pageIndex < 0)
			throw new IllegalArgumentException("the argument pageIndex was out of bound");

		viewPager.setCurrentItem(pageIndex);
		if (mScroller != null)
			mScroller.setmDuration(VIEWPAGER_TIME);
	}

	/**
	 * 设置是否自动循环播放
	 * 
	 * @param auoLooper
	 *            true(循环播放),false(不循环播放)
	 */
	public void setAutoLooper(boolean auoLooper) {
		// Read only by the handler. True wraps with a modulo; false walks to the last page,
		// returns to page 0 and then turns auto-play off.
		this.autoLooper = auoLooper;
	}

	/**
	 *
	 * @param isAuto
	 *            设置是否自动播放
	 */
	public void setAutoSlipping(boolean isAuto) {
		// Passing true schedules the first step after LOOPER_TIME. Passing false only clears the
		// flag, so a pending message arrives and does nothing because handleMessage checks
		// autoPlay.
		this.autoPlay = isAuto;
		this.startAutoSlipping();

	}

	public void stopAutoSlipping() {
		this.autoPlay = false;
		if (autoPlayHandler != null) {
			autoPlayHandler.removeMessages(0);
		}
	}

	/**
	 * @param looperTime
	 *            : 两次切换图片的时间(毫秒)
	 */
	public void setLooperTime(int looperTime) {
		LOOPER_TIME = looperTime;
	}

	/**
	 * Creates the handler lazily. Removing message 0 before sending keeps at most one pending
	 * step, so repeated calls, such as one on every ACTION_UP, restart the delay instead of
	 * stacking.
	 */
	private void startAutoSlipping() {
		if (autoPlayHandler == null) {
			autoPlayHandler = new AutoPlayHandler();
		}

		if (autoPlay) {
			autoPlayHandler.removeMessages(0);
			message = new Message();
			message.what = 0;
			autoPlayHandler.sendMessageDelayed(message, LOOPER_TIME);
		}
	}

	/**
	 * 设置指示器的位置
	 * 
	 * @param rules
	 *            RelativeLayout
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setIndicatorLocation(int[] rules, int left, int top, int right, int bottom) {
		// Replaces the indicator's layout params with one addRule call per entry in rules, such as
		// RelativeLayout.ALIGN_PARENT_BOTTOM, then applies the padding.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		if (rules != null) {
			for (int rule : rules) {
				lp.addRule(rule);
			}
		}
		viewPagerIndicator.setLayoutParams(lp);
		viewPagerIndicator.setPadding(left, top, right, bottom);
	}

	public void setIndicatorPadding(int padding) {
		viewPagerIndicator.setIndicatorPaddings(padding);
	}

	public void setIndicatorColor(String normalIconColor, String selectedIconColor) {
		viewPagerIndicator.setIndicatorIconColor(normalIconColor, selectedIconColor);
	}

	public void setIndicatorDrawable(int normalIconRes, int selectedIconRes) {
		viewPagerIndicator.setIndicatorIcon(normalIconRes, selectedIconRes);
	}

	public void setIndicatorDrawable(Drawable normalIconRes, Drawable selectedIconRes) {
		viewPagerIndicator.setIndicatorIcon(normalIconRes, selectedIconRes);
	}

	public void setIndicatorVisiability(int visibility) {
		viewPagerIndicator.setVisibility(visibility);
	}

	/**
	 * 设置title
	 * 
	 * @param isTitleEnable
	 */
	public void setTitleEnable(boolean isTitleEnable) {
		if (isTitleEnable) {
			tvTitle.setVisibility(View.VISIBLE);
		} else {
			tvTitle.setVisibility(View.GONE);
			bottomTitle.setBackgroundDrawable(null);
		}
	}

	/**
	 * Gravity.LEFT aligns left, Gravity.CENTER centres, and any other value aligns right;
	 * CENTER_HORIZONTAL is added in every case.
	 */
	public void setIndicatorPosition(int alignmentHorizontal) {
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lp.addRule((alignmentHorizontal == Gravity.LEFT ? RelativeLayout.ALIGN_PARENT_LEFT
				: (alignmentHorizontal == Gravity.CENTER ? RelativeLayout.CENTER_IN_PARENT
						: RelativeLayout.ALIGN_PARENT_RIGHT)));
		viewPagerIndicator.setLayoutParams(lp);
	}

	/**
	 * 设置是否是处理成 方形楞角
	 * 
	 * @param isSquareJiong
	 */
	public void setSquareJiongLayout(boolean isSquareJiong) {
		// Hides the title and stretches the root to fill. It also switches the indicator to colour
		// squares centred in the parent and makes the adapter add every page, copies included. The
		// colours apply to dots built by a later setViews or restyled on selection.
		this.isSquareJiong = isSquareJiong;
		tvTitle.setVisibility(View.GONE);
		bottomTitle.setBackgroundDrawable(null);
		LinearLayout.LayoutParams rp = (LinearLayout.LayoutParams) rlRootView.getLayoutParams();
		rp.width = LayoutParams.MATCH_PARENT;
		rp.height = LayoutParams.MATCH_PARENT;
		rlRootView.setLayoutParams(rp);
		viewPagerIndicator.setIndicatorIconColor("#1d98e2", "#c9c9c9");
		viewPagerIndicator.setPadding(0, 0, 0, 0);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		viewPagerIndicator.setLayoutParams(lp);
	}

	// 内部类：viewpager适配器
	private class AdsPageAdapter extends PagerAdapter {

		private Integer mWidth = 0;
		List<RespondBannerItem> views;

		public AdsPageAdapter(List<RespondBannerItem> views) {
			if (views == null) {
				throw new IllegalArgumentException("the argument of views can not be null");
			}
			this.views = views;
			if (def_bitmap == null) {
			}
			if (mWidth != 0) {
				mWidth = ToolUtil.getNeighbourWidth((ToolUtil.getAppWidth(getContext()) - 20) / ToolUtil.getDensity(getContext()), false);
			}
		}

		// 返回view个数
		@Override
		public int getCount() {
			// Padded size: real items plus two.
			return views.size();
		}

		// 判断返回的View和instantiateItem返回的是否相同，相同则显示
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == (View) arg1;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			// Each call builds a new view and loads the picture of the item at this index of the
			// padded list.
			ImageLoadView view = null;
			if (isSquareJiong) {
				view = new ImageLoadView(container.getContext());
				((ViewPager) container).addView(view, 0);
				setImageLoadView(views.get(position), position, view);
			} else {
				view = new ImageLoadView(container.getContext());
				view.setScaleType(ImageView.ScaleType.FIT_XY);

				// 只有一张图时，首尾两个占位页不添加到容器
				if (views.size() <= 3) {
					if (position == 0 || position == 2) {
						return view;
					}
				}
				((ViewPager) container).addView(view, 0);
				setImageLoadView(views.get(position), position, view);
			}
			return view;
		}

		private void setImageLoadView(RespondBannerItem bannerItem, int index, ImageLoadView view) {
			view.loadImage(bannerItem.getPic(), 0);
		}

		@Override
		public int getItemPosition(Object object) {
			// Keeps the default, POSITION_UNCHANGED, so notifyDataSetChanged leaves existing page
			// views in place.
			return super.getItemPosition(object);
		}

		// 销毁item
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return "";
		}

	}

	@SuppressLint("HandlerLeak")
	private class AutoPlayHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Stops both stepping and rescheduling when auto-play is off or there is only one real
			// item (count 3 or less).
			if (autoPlay && viewPager != null && adapter != null && adapter.getCount() > 3) {
				if (autoLooper) {
					if (mScroller != null)
						mScroller.setmDuration(VIEWPAGER_TIME);
					// Example with count 5: from page 3 it moves to 4, the copy of the first item,
					// and the idle handler then jumps to 1. The modulo wraps only from 4 back to
					// 0.
					viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
				} else {
					// Without looping, reaching the last page sends the pager back to 0 and
					// disables auto-play, so the next message does nothing.
					if (viewPager.getCurrentItem() == adapter.getCount() - 1) {
						if (mScroller != null)
							mScroller.setmDuration(VIEWPAGER_TIME);
						viewPager.setCurrentItem(0);
						autoPlay = false;
					} else {
						if (mScroller != null)
							mScroller.setmDuration(VIEWPAGER_TIME);
						viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
					}
				}
				// Schedules itself again, so auto-play continues until a check above fails or
				// messages are removed.
				message = autoPlayHandler.obtainMessage(0);
				sendMessageDelayed(message, LOOPER_TIME);
			}
		}
	}

	/**
	 * Receives the padded pager index of a tapped page.
	 */
	public interface OnPageItemClickListener {
		public void onItemClicked(int position);
	}
}
