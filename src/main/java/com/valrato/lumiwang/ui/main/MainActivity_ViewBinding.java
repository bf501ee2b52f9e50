/*
 * Connects MainActivity to its layout. Each bottom-bar view is looked up by id, cast to
 * MyBottomBar, stored in the matching activity field and given a click listener that calls the
 * matching on* method, and the same five views are gathered into mBottomBars. unbind reverses this
 * by clearing the activity's fields and the click listeners, and it may run only once.
 */
package com.valrato.lumiwang.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.widget.MyBottomBar;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private MainActivity target;

    /**
     * The click views are kept only so that unbind can remove their listeners.
     */
    private View homeClickView;

    private View loanClickView;

    private View cardClickView;

    private View forumClickView;

    private View mineClickView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.main_bottom_home, "field 'homeBar' and method 'onHome'");
        target.homeBar = Utils.castView(view, R.id.main_bottom_home, "field 'homeBar'", MyBottomBar.class);
        homeClickView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a rapid double tap calls onHome only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHome();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_bottom_loan, "field 'loanBar' and method 'onLoan'");
        target.loanBar = Utils.castView(view, R.id.main_bottom_loan, "field 'loanBar'", MyBottomBar.class);
        loanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoan();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_bottom_card, "field 'cardBar' and method 'onCard'");
        target.cardBar = Utils.castView(view, R.id.main_bottom_card, "field 'cardBar'", MyBottomBar.class);
        cardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_bottom_forum, "field 'forumBar' and method 'onForum'");
        target.forumBar = Utils.castView(view, R.id.main_bottom_forum, "field 'forumBar'", MyBottomBar.class);
        forumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForum();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_bottom_mine, "field 'mineBar' and method 'onMine'");
        target.mineBar = Utils.castView(view, R.id.main_bottom_mine, "field 'mineBar'", MyBottomBar.class);
        mineClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMine();
            }
        });

        // The list order home, loan, card, forum, mine is what makes the INDEX_* constants valid
        // positions for setSelectBar.
        target.mBottomBars = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.main_bottom_home, "field 'mBottomBars'", MyBottomBar.class)
                , Utils.findRequiredViewAsType(source, R.id.main_bottom_loan, "field 'mBottomBars'", MyBottomBar.class)
                , Utils.findRequiredViewAsType(source, R.id.main_bottom_card, "field 'mBottomBars'", MyBottomBar.class)
                , Utils.findRequiredViewAsType(source, R.id.main_bottom_forum, "field 'mBottomBars'", MyBottomBar.class)
                , Utils.findRequiredViewAsType(source, R.id.main_bottom_mine, "field 'mBottomBars'", MyBottomBar.class)
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind call throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeBar = null;
        target.loanBar = null;
        target.cardBar = null;
        target.forumBar = null;
        target.mineBar = null;
        target.mBottomBars = null;

        // The listeners are cleared before the views are dropped, so the views no longer reference
        // the activity.
        homeClickView.setOnClickListener(null);
        homeClickView = null;
        loanClickView.setOnClickListener(null);
        loanClickView = null;
        cardClickView.setOnClickListener(null);
        cardClickView = null;
        forumClickView.setOnClickListener(null);
        forumClickView = null;
        mineClickView.setOnClickListener(null);
        mineClickView = null;
    }
}
