package com.valrato.lumiwang.loan;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valrato.lumiwang.AppTestBase;

/** Finding the views a user would tap by what they show, and the rows of the app's lists. */
abstract class LoanTestBase extends AppTestBase {

    /** The rows of a list's own adapter (without its load-more footer). */
    static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** Scrolls the list to its end, where the load-more footer asks for the next page. */
    void scrollToEnd(ListView list) {
        waitUntil("scrolled to the end", () -> {
            // the last row: the footer itself takes no selection
            list.setSelection(list.getCount() - 2);
            return list.getLastVisiblePosition() >= list.getCount() - 2;
        });
    }

    /** The first shown text view under root whose text is the given one, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nearest view holding view (itself included) with the given id. */
    static View parentWithId(View view, int id) {
        View at = view;
        while (at.getId() != id) {
            ViewParent parent = at.getParent();
            at = (View) parent;
        }
        return at;
    }

    /** The row of a list or grid that holds the view. */
    static View rowOf(View view) {
        View at = view;
        while (!(at.getParent() instanceof AdapterView)) {
            at = (View) at.getParent();
        }
        return at;
    }

    /** The view of a screen's pager page (its fragments with a view, in the order the pager made them). */
    static View page(FragmentActivity activity, int page) {
        int at = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && at++ == page) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + page);
    }
}
