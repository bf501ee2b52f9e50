// Stand-in for the MultipleStatusView library (com.mvc.multiple): a RelativeLayout whose children from
// the layout are the content. showContent shows them; showLoading/showEmpty/showError/showDisNetWork hide
// them and show one status view (a centred text made in code), handing that view to the CustomHandler.
package com.mvc.multiple;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {

    private static final int LOADING = 0;
    private static final int EMPTY = 1;
    private static final int ERROR = 2;
    private static final int NO_NETWORK = 3;
    private static final String[] WORDS = {"加载中...", "暂无数据", "加载失败，点击重试", "网络不可用，点击重试"};

    private final TextView[] mStatusViews = new TextView[WORDS.length];
    private final List<View> mContentViews = new ArrayList<>();
    private CustomHandler mCustomHandler;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCustomHandler(CustomHandler customHandler) {
        mCustomHandler = customHandler;
    }

    public void showContent() {
        show(-1);
    }

    public void showLoading() {
        show(LOADING);
    }

    public void showEmpty() {
        show(EMPTY);
    }

    public void showError() {
        show(ERROR);
    }

    public void showDisNetWork() {
        show(NO_NETWORK);
    }

    private void show(int status) {
        if (mContentViews.isEmpty()) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!isStatusView(child)) {
                    mContentViews.add(child);
                }
            }
        }
        for (View content : mContentViews) {
            content.setVisibility(status < 0 ? VISIBLE : GONE);
        }
        for (int i = 0; i < mStatusViews.length; i++) {
            if (mStatusViews[i] != null) {
                mStatusViews[i].setVisibility(i == status ? VISIBLE : GONE);
            }
        }
        if (status < 0) {
            return;
        }
        TextView view = mStatusViews[status];
        if (view == null) {
            view = new TextView(getContext());
            view.setText(WORDS[status]);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.GRAY);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mStatusViews[status] = view;
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mCustomHandler != null) {
            switch (status) {
                case LOADING:
                    mCustomHandler.onLoading(view);
                    break;
                case EMPTY:
                    mCustomHandler.onEmpty(view);
                    break;
                case ERROR:
                    mCustomHandler.onError(view);
                    break;
                default:
                    mCustomHandler.onDisNetWork(view);
                    break;
            }
        }
    }

    private boolean isStatusView(View child) {
        for (TextView statusView : mStatusViews) {
            if (statusView == child) {
                return true;
            }
        }
        return false;
    }
}
