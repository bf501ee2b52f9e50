/*
 * Fills the five row views of a RecommendAdapter.HolderView by id from one inflated row and clears
 * them on unbind. There are no click listeners, so only the holder's fields are touched.
 */
package com.valrato.lumiwang.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class RecommendAdapter$HolderView_ViewBinding implements Unbinder {
  private RecommendAdapter.HolderView target;

  @UiThread
  public RecommendAdapter$HolderView_ViewBinding(RecommendAdapter.HolderView target, View source) {
    this.target = target;

    target.mRecommendAdapterImgHeader = Utils.findRequiredViewAsType(source, R.id.recommend_adapter_img_header, "field 'mRecommendAdapterImgHeader'", AppCompatImageView.class);
    target.mRecommendAdapterTxtName = Utils.findRequiredViewAsType(source, R.id.recommend_adapter_txt_name, "field 'mRecommendAdapterTxtName'", AppCompatTextView.class);
    target.mRecommendAdapterTxtPhone = Utils.findRequiredViewAsType(source, R.id.recommend_adapter_txt_phone, "field 'mRecommendAdapterTxtPhone'", AppCompatTextView.class);
    target.mRecommendAdapterTxtPayStatus = Utils.findRequiredViewAsType(source, R.id.recommend_adapter_txt_pay_status, "field 'mRecommendAdapterTxtPayStatus'", AppCompatTextView.class);
    target.mRecommendAdapterTxtTime = Utils.findRequiredViewAsType(source, R.id.recommend_adapter_txt_time, "field 'mRecommendAdapterTxtTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.HolderView target = this.target;
    // Clearing twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecommendAdapterImgHeader = null;
    target.mRecommendAdapterTxtName = null;
    target.mRecommendAdapterTxtPhone = null;
    target.mRecommendAdapterTxtPayStatus = null;
    target.mRecommendAdapterTxtTime = null;
  }
}
