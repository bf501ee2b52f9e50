/*
 * Butter Knife binding for LoginFragment. The constructor looks up each bound field in the
 * inflated view, failing if an id is missing or has the wrong type. It routes the header area, the
 * WeChat, login and forgot-password views to onMore through debouncing click listeners. Views that
 * carry listeners are kept in fields so that unbind can remove the listeners and null out every
 * bound fragment field. unbind may run only once.
 */
package com.valrato.lumiwang.ui.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It becomes null in unbind, which is how a second unbind call is
     * detected.
     */
    private LoginFragment target;

    /**
     * Views that carry click listeners are kept here so that unbind can detach them.
     */
    private View viewMore;
    private View viewLogin;
    private View viewForget;
    private View viewWxLogin;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment fragment, View source) {
        target = fragment;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not the
        // requested type. The description string names the field in that error.
        fragment.editPhone = Utils.findRequiredViewAsType(source, R.id.login_edit_phone, "field 'editPhone'", AppCompatEditText.class);
        fragment.editPwd = Utils.findRequiredViewAsType(source, R.id.login_edit_pwd, "field 'editPwd'", AppCompatEditText.class);

        fragment.imgMore = Utils.findRequiredViewAsType(source, R.id.head_img_more, "field 'imgMore'", AppCompatImageView.class);
        fragment.txtMore = Utils.findRequiredViewAsType(source, R.id.head_text_more, "field 'txtMore'", AppCompatTextView.class);
        // One lookup fills both the fragment's viMore field and viewMore, which carries the
        // listener.
        fragment.viMore = viewMore = Utils.findRequiredView(source, R.id.head_ll_more, "field 'viMore' and method 'onMore'");
        // Debouncing filters rapid repeat clicks, so a double tap does not run onMore twice.
        viewMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onMore(view);
            }
        });
        fragment.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);

        // Looked up as a plain View first, then cast separately. The same view object serves the
        // typed mBtnXxLogin field and the listener.
        View wxLoginView = Utils.findRequiredView(source, R.id.login_btn_wxlogin, "field 'mBtnXxLogin' and method 'onMore'");
        fragment.mBtnXxLogin = Utils.castView(wxLoginView, R.id.login_btn_wxlogin, "field 'mBtnXxLogin'", AppCompatButton.class);
        viewWxLogin = wxLoginView;
        viewWxLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onMore(view);
            }
        });

        // The forgot-password and login views have no fragment field. They exist only here, to
        // carry their listeners.
        viewForget = Utils.findRequiredView(source, R.id.login_text_forget, "method 'onMore'");
        viewForget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onMore(view);
            }
        });

        viewLogin = Utils.findRequiredView(source, R.id.login_btn_login, "method 'onMore'");
        viewLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onMore(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginFragment fragment = this.target;
        // A second call finds target already null and throws.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the guard above holds even if a later step
        // fails.
        this.target = null;

        fragment.editPhone = null;
        fragment.editPwd = null;

        fragment.imgMore = null;
        fragment.txtMore = null;
        fragment.viMore = null;
        fragment.txtTitle = null;

        fragment.mBtnXxLogin = null;

        // Detaching the listeners drops the anonymous classes that reference the fragment from
        // these views.
        viewMore.setOnClickListener(null);
        viewMore = null;

        viewWxLogin.setOnClickListener(null);
        viewWxLogin = null;

        viewForget.setOnClickListener(null);
        viewForget = null;

        viewLogin.setOnClickListener(null);
        viewLogin = null;
    }
}
