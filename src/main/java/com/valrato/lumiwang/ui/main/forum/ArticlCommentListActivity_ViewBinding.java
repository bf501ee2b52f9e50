/*
 * Links the annotated fields and click methods of ArticlCommentListActivity to views in its
 * layout, and releases them in unbind. The one-argument constructor searches from the activity's
 * decor view. The two-argument constructor finds each required view by id and casts it to the
 * field's type. It also gives the back button, the input and the send label a
 * DebouncingOnClickListener that calls getBack, showCommentEdit or sendComment. Those three views
 * are kept in fields so that unbind can remove their listeners later.
 */
package com.valrato.lumiwang.ui.main.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class ArticlCommentListActivity_ViewBinding implements Unbinder {
  private ArticlCommentListActivity target;

  /**
   * Back button view, kept so unbind can remove its click listener.
   */
  private View view2131296603;

  /**
   * Input view, kept so unbind can remove its click listener.
   */
  private View view2131296468;

  /**
   * Send view, kept so unbind can remove its click listener.
   */
  private View view2131296557;

  @UiThread
  public ArticlCommentListActivity_ViewBinding(ArticlCommentListActivity target) {
    // Uses the whole window's decor view as the root, so every id in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticlCommentListActivity_ViewBinding(final ArticlCommentListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296603 = view;
    // DebouncingOnClickListener drops taps that come too quickly after one another, so a fast
    // double tap calls getBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.multiple_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.multiple_list, "field 'mListView'", ListView.class);
    target.mLoadMore = Utils.findRequiredViewAsType(source, R.id.multiple_load_more, "field 'mLoadMore'", LoadMoreListViewContainer.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.form_iv_edt, "field 'mIvIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edt_form_content, "field 'mEdtContent' and method 'showCommentEdit'");
    target.mEdtContent = Utils.castView(view, R.id.edt_form_content, "field 'mEdtContent'", EditText.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCommentEdit();
      }
    });
    target.mLinRight = Utils.findRequiredViewAsType(source, R.id.lin_right, "field 'mLinRight'", LinearLayout.class);
    // viewLine is declared as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.form_view_baseline, "field 'viewLine'");
    target.mRelHead = Utils.findRequiredViewAsType(source, R.id.web_normal_head, "field 'mRelHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.form_tv_send, "field 'mTvSend' and method 'sendComment'");
    target.mTvSend = Utils.castView(view, R.id.form_tv_send, "field 'mTvSend'", TextView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlCommentListActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLoadMore = null;
    target.mMultipleStatusView = null;
    target.mIvIcon = null;
    target.mEdtContent = null;
    target.mLinRight = null;
    target.viewLine = null;
    target.mRelHead = null;
    target.mTvSend = null;

    // Listeners are detached through the saved view references, because the target's fields have
    // already been nulled.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
  }
}
