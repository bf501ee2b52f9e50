/*
 * Binds the commodity details screen's views to fields of its activity and routes two button taps
 * to it, then releases all of it in unbind. The one-argument constructor finds views in the
 * window's decor view and hands off to the two-argument constructor. That constructor fills the
 * progress bar, title and web view fields and attaches debounced listeners that call onBack and
 * onBuy. unbind may run only once per binding: it clears the target first, so a second call
 * throws.
 */
package com.valrato.lumiwang.ui.shop.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.tencent.smtt.sdk.WebView;

/**
 * 商品详情界面
 */
public class CommodityDetailsActivity_ViewBinding implements Unbinder {
    private CommodityDetailsActivity target;

    /**
     * Kept only so unbind can detach the listeners from the back and buy views.
     */
    private View viewHeadLlBack;
    private View viewCommodityBtnBuy;

    @UiThread
    public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
        this.target = target;

        // The quoted description goes into the exception raised when the id is missing from the
        // layout or the view has another type.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        viewHeadLlBack = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onBack'");
        // The debouncing listener drops a repeated tap that arrives before the first one is
        // handled, so onBack does not fire twice.
        viewHeadLlBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        viewCommodityBtnBuy = Utils.findRequiredView(source, R.id.commodity_btn_buy, "method 'onBuy'");
        viewCommodityBtnBuy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBuy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityDetailsActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.txtTitle = null;
        target.mWebView = null;

        viewHeadLlBack.setOnClickListener(null);
        viewHeadLlBack = null;
        viewCommodityBtnBuy.setOnClickListener(null);
        viewCommodityBtnBuy = null;
    }
}
