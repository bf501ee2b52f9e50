package com.valrato.lumiwang.main;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** What the main screen's tests share: the fragment shown in the tab container, and a tap on a bar or tile. */
abstract class TabTestBase extends AppTestBase {

    /** The one fragment shown in the tab container. */
    static Fragment shown(MainActivity main) {
        idle();
        Fragment found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.main_rl_content) {
                if (found != null) {
                    throw new AssertionError("two fragments shown: " + found + ", " + f);
                }
                found = f;
            }
        }
        return found;
    }

    /** A user's tap, then a moment for what it started (the view is found before the pause, so it is still on screen). */
    static void tap(View view) {
        click(view);
        pause();
    }

    static void pause() {
        try {
            Thread.sleep(120);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    static void tap(MainActivity main, int id) {
        tap(main.findViewById(id));
    }

    /** The adapter rows of a list (headers and footers left out), as its adapter makes them. */
    static java.util.List<View> rows(android.widget.AbsListView list) {
        android.widget.ListAdapter adapter = list.getAdapter();
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        java.util.List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getView(i, null, list));
        }
        return rows;
    }

    /** The text of the view with that id in each row. */
    static java.util.List<String> column(android.widget.AbsListView list, int id) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((android.widget.TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The load-more footer's text, tapped when asked. */
    static android.widget.TextView footer(android.widget.ListView list) {
        android.widget.ListAdapter adapter = list.getAdapter();
        View footer = adapter.getView(adapter.getCount() - 1, null, list);
        return (android.widget.TextView) ((android.view.ViewGroup) footer).getChildAt(0);
    }

    /** The popup window shown last, after it showed. */
    static android.widget.PopupWindow popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The texts the main screen shows now. */
    static java.util.List<String> texts(MainActivity main) {
        return shownTexts(main.getWindow().getDecorView());
    }
}
