/*
 * Shows a loading dialog in the loading style, or in a given theme. An optional title is set as
 * its text when the dialog is created.
 */
package com.valrato.lumiwang.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.Helper;

public class LoadingDialog extends Dialog {
    private String title;
    TextView mTvDialog;
    public LoadingDialog(Context context) {
        super(context, R.style.loading);
    }

    public LoadingDialog(Context context, String title) {
        super(context, R.style.loading);
        this.title = title;
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_loading_dialog);
        setCanceledOnTouchOutside(false);
        mTvDialog = (TextView) findViewById(R.id.dialog_tv);
        // title is read only here in onCreate, so it must be passed to the constructor. When
        // Helper.isEmpty reports it empty, the layout's own text stays.
        if(!Helper.isEmpty(title)){
            mTvDialog.setText(title);
        }
    }
}
