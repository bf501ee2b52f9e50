/*
 * A dialog at the bottom of the screen lists the given strings, one row each. A tap forwards the
 * list event to the listener unchanged and then dismisses. The cancel view only dismisses. The
 * names are taken at construction and bound once in onCreate, so the list index passed to the
 * listener is the index into that list.
 */
package com.valrato.lumiwang.ui.friends;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valrato.lumiwang.R;

import java.util.List;

/**
 * A list of choices at the bottom of the screen with a cancel button. Choosing one reports it to
 * the listener and closes the dialog.
 */
public class SelectDialog extends Dialog {

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id);
    }

    /**
     * Serves as the context for the list's row adapter.
     */
    private final Activity mActivity;
    private final SelectDialogListener mListener;
    private final List<String> mNames;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.mActivity = activity;
        this.mListener = listener;
        this.mNames = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_list);
        Window window = getWindow();
        // getWindow may return null, so the bottom placement and full-width layout are applied
        // only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ListView listView = findViewById(R.id.select_dialog_list);
        listView.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, mNames));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The listener runs before dismiss and is not null-checked, so the dialog needs a
            // listener before any row is tapped.
            mListener.onItemClick(parent, view, position, id);
            dismiss();
        });
        findViewById(R.id.select_dialog_cancel).setOnClickListener(v -> dismiss());
    }
}
