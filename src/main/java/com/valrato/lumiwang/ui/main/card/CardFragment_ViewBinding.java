/*
 * Copies a card fragment's view references from an inflated root view into the fragment's fields,
 * looked up by resource id, and sends clicks on the shop image to the fragment's onViewClicked.
 * The constructor must run before the fragment reads any of those fields. unbind undoes this by
 * nulling each field and removing the click listener, and it refuses a second call.
 */
package com.valrato.lumiwang.ui.main.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CardFragment_ViewBinding implements Unbinder {
    private CardFragment target;

    /**
     * Kept only so that unbind can remove the click listener from the shop image later.
     */
    private View mCardImgShopView;

    @UiThread
    public CardFragment_ViewBinding(final CardFragment fragment, View source) {
        this.target = fragment;

        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type; the quoted text names the field in that error.
        fragment.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.card_frame, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
        fragment.mScrollView = Utils.findRequiredViewAsType(source, R.id.card_scrollview, "field 'mScrollView'", ScrollView.class);
        fragment.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
        View view;
        // The shop image is first fetched as a plain View because it needs both a typed field and
        // a click listener; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.card_img_shop, "field 'mCardImgShop' and method 'onViewClicked'");
        fragment.mCardImgShop = Utils.castView(view, R.id.card_img_shop, "field 'mCardImgShop'", AppCompatImageView.class);
        mCardImgShopView = view;
        // The debouncing listener drops rapid repeat clicks, so onViewClicked is not fired several
        // times by one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked();
            }
        });
        fragment.mHeadLlBack = Utils.findRequiredViewAsType(source, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
        fragment.mHeadImgMore = Utils.findRequiredViewAsType(source, R.id.head_img_more, "field 'mHeadImgMore'", AppCompatImageView.class);
        fragment.mHeadTextMore = Utils.findRequiredViewAsType(source, R.id.head_text_more, "field 'mHeadTextMore'", AppCompatTextView.class);
        fragment.mHeadLlMore = Utils.findRequiredViewAsType(source, R.id.head_ll_more, "field 'mHeadLlMore'", LinearLayout.class);
        fragment.mHomeLlHotSpeedLoan = Utils.findRequiredViewAsType(source, R.id.home_ll_hot_speed_loan, "field 'mHomeLlHotSpeedLoan'", LinearLayout.class);
        fragment.llCardRecommend = Utils.findRequiredViewAsType(source, R.id.home_ll_card_recommend, "field 'llCardRecommend'", LinearLayout.class);
        fragment.mLoadMoreBody = Utils.findRequiredViewAsType(source, R.id.load_more_body, "field 'mLoadMoreBody'", LinearLayout.class);
        fragment.gvCardTheme = Utils.findRequiredViewAsType(source, R.id.card_theme_list, "field 'gvCardTheme'", GridView.class);
        fragment.mCardAdd = Utils.findRequiredViewAsType(source, R.id.card_ll_add, "field 'mCardAdd'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardFragment fragment = this.target;
        // Clearing target first makes a second unbind fail fast here instead of running the
        // clearing steps again.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        fragment.mPtrFrameLayout = null;
        fragment.mScrollView = null;
        fragment.txtTitle = null;
        fragment.mCardImgShop = null;
        fragment.mHeadLlBack = null;
        fragment.mHeadImgMore = null;
        fragment.mHeadTextMore = null;
        fragment.mHeadLlMore = null;
        fragment.mHomeLlHotSpeedLoan = null;
        fragment.llCardRecommend = null;
        fragment.mLoadMoreBody = null;
        fragment.gvCardTheme = null;
        fragment.mCardAdd = null;

        // Removing the listener drops the anonymous class's reference to the fragment along with
        // the view.
        mCardImgShopView.setOnClickListener(null);
        mCardImgShopView = null;
    }
}
