/*
 * Connects a ForumFragment to its inflated layout: the constructor looks up each view by resource
 * id, stores it in the fragment's fields and attaches click listeners that call the fragment's
 * handler methods. The nine views that receive a listener are also kept here, so that unbind() can
 * later detach those listeners, clear the fragment's fields and drop this object's own references.
 * The constructor must run once the layout exists. unbind() may run at most once after it, because
 * a second call throws.
 */
package com.valrato.lumiwang.ui.main.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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

public class ForumFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, and that null is how a repeated unbind()
   * is detected.
   */
  private ForumFragment target;

  /**
   * Each of these fields holds a view that got a click listener. It is kept only so that unbind()
   * can remove that listener again.
   */
  private View llNewView;
  private View llStagingView;
  private View llRequestView;
  private View llMoreView;
  private View editSearchView;
  private View imgSearchView;
  private View ivSearchBackView;
  private View tvSearchView;
  private View llFriendsView;

  @UiThread
  public ForumFragment_ViewBinding(final ForumFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that names the quoted field if the id is absent
    // from source or the view is not of the given class. A layout change therefore fails here
    // rather than as a later null.
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.forum_txt_reply_count, "field 'txtCount'", TextView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.multiple_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.multiple_list, "field 'mListView'", ListView.class);
    target.mLoadMore = Utils.findRequiredViewAsType(source, R.id.multiple_load_more, "field 'mLoadMore'", LoadMoreListViewContainer.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    // For clickable views the lookup and the cast are split. findRequiredView gets the plain View,
    // castView stores it typed in the fragment, and the untyped reference goes into the matching
    // field for unbind().
    view = Utils.findRequiredView(source, R.id.forum_ll_new, "field 'mForumLlNew' and method 'onMForumLlNewClicked'");
    target.mForumLlNew = Utils.castView(view, R.id.forum_ll_new, "field 'mForumLlNew'", LinearLayout.class);
    llNewView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts to the
    // main thread has run. A rapid double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMForumLlNewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forum_ll_staging, "field 'mForumLlStaging' and method 'onMForumLlStagingClicked'");
    target.mForumLlStaging = Utils.castView(view, R.id.forum_ll_staging, "field 'mForumLlStaging'", LinearLayout.class);
    llStagingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMForumLlStagingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forum_ll_request, "field 'mForumLlRequest' and method 'onMForumLlRequestClicked'");
    target.mForumLlRequest = Utils.castView(view, R.id.forum_ll_request, "field 'mForumLlRequest'", LinearLayout.class);
    llRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMForumLlRequestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forum_ll_more, "field 'mForumLlMore' and method 'onMForumLlMoreClicked'");
    target.mForumLlMore = Utils.castView(view, R.id.forum_ll_more, "field 'mForumLlMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMForumLlMoreClicked();
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.forum_ll_top, "field 'llTop'", LinearLayout.class);
    // The search field calls EditSearch on a click, not on text input. This binding does not
    // handle typing.
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditText' and method 'EditSearch'");
    target.mEditText = Utils.castView(view, R.id.edit_search, "field 'mEditText'", EditText.class);
    editSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.EditSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_button_search, "field 'imgSearch' and method 'delSearch'");
    target.imgSearch = Utils.castView(view, R.id.img_button_search, "field 'imgSearch'", ImageButton.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delSearch();
      }
    });
    target.mLinSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'mLinSearch'", LinearLayout.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_pop_content, "field 'mLinContent'", LinearLayout.class);
    target.mRelForm = Utils.findRequiredViewAsType(source, R.id.rel_form, "field 'mRelForm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.form_iv_back, "field 'mIvSearchBac' and method 'searchBack'");
    target.mIvSearchBac = Utils.castView(view, R.id.form_iv_back, "field 'mIvSearchBac'", ImageView.class);
    ivSearchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_tv_search, "field 'mTvSearch' and method 'onClickSearch'");
    target.mTvSearch = Utils.castView(view, R.id.form_tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    // Only a click handler is bound for the friends row. The fragment has no field for this view,
    // so llFriendsView is its only reference here.
    view = Utils.findRequiredView(source, R.id.forum_ll_friends, "method 'onFriends'");
    llFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriends();
      }
    });
    // Utils.listOf keeps argument order, so indexes 0 to 3 are the new, staging, request and more
    // icons. This is the same order as the four tab rows bound above, so one index addresses a
    // row's icon and its label in mTextViews.
    target.mImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.forum_img_new, "field 'mImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.forum_img_staging, "field 'mImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.forum_img_request, "field 'mImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.forum_img_more, "field 'mImageViews'", ImageView.class));
    // Same order as mImageViews: new, staging, request, more.
    target.mTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.forum_txt_new, "field 'mTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.forum_txt_staging, "field 'mTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.forum_txt_request, "field 'mTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.forum_txt_more, "field 'mTextViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before anything else. A second unbind() therefore
    // reaches the throw instead of nulling an already cleared fragment.
    ForumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding the view tree. Fragment code that
    // reads them after unbind() gets null.
    target.txtCount = null;
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLoadMore = null;
    target.mMultipleStatusView = null;
    target.mForumLlNew = null;
    target.mForumLlStaging = null;
    target.mForumLlRequest = null;
    target.mForumLlMore = null;
    target.llTop = null;
    target.mEditText = null;
    target.imgSearch = null;
    target.mLinSearch = null;
    target.mLinContent = null;
    target.mRelForm = null;
    target.mIvSearchBac = null;
    target.mTvSearch = null;
    target.mImageViews = null;
    target.mTextViews = null;

    // Each listener is an inner class that holds the fragment. Removing it breaks the reference
    // from the view to the fragment, and then the view reference itself is dropped.
    llNewView.setOnClickListener(null);
    llNewView = null;
    llStagingView.setOnClickListener(null);
    llStagingView = null;
    llRequestView.setOnClickListener(null);
    llRequestView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    editSearchView.setOnClickListener(null);
    editSearchView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    ivSearchBackView.setOnClickListener(null);
    ivSearchBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llFriendsView.setOnClickListener(null);
    llFriendsView = null;
  }
}
