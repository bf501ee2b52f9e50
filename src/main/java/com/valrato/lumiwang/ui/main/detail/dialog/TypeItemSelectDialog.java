/*
 * Shows a bottom-anchored dialog listing strings and reports the tapped string to a listener. The
 * constructor stores the context and the items. onCreate builds the layout, sizes the window and
 * fills the list through an ArrayAdapter. setBankListener must be called before the first tap,
 * because the click handler calls the listener without a null check and then dismisses the dialog.
 */
package com.valrato.lumiwang.ui.main.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.Helper;

import java.util.ArrayList;

public class TypeItemSelectDialog extends Dialog {
    Context context;
    ArrayAdapter<String> adapter;
    ListView listView;
    ArrayList<String> items;
    BankListener bankListener;

    public TypeItemSelectDialog(Context context, ArrayList<String> items) {
        super(context, R.style.FW_Custom_Dialog);
        this.context = context;
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bankselect);
        // The context is cast to AppCompatActivity, so any other Context type throws
        // ClassCastException here. If the activity is finishing, the window setup and list binding
        // are skipped and the dialog keeps the bare layout.
        if (!((AppCompatActivity) context).isFinishing()) {
            getWindow().setGravity(Gravity.BOTTOM);
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            DisplayMetrics d = new DisplayMetrics();
            WindowManager m = getWindow().getWindowManager();
            Display dd = m.getDefaultDisplay();
            dd.getMetrics(d);
            WindowManager.LayoutParams p = getWindow().getAttributes();
            // The width is the full screen width and the height is 40 percent of the screen
            // height. For example, a screen 1920 px tall gives (int)(1920 * 0.40) = 768 px. Both
            // values are written into the attributes object returned by getAttributes.
            p.width = (int) (d.widthPixels * 1.0);
            p.height = (int) (d.heightPixels * 0.40);
            // The adapter is built only once per dialog instance, so a later onCreate reuses it
            // over the same items list.
            if (Helper.isEmpty(adapter)) {
                adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, items);
            }
            listView = (ListView) findViewById(R.id.listview_city);
            TextView tv_title = (TextView) findViewById(R.id.tv_title);
            tv_title.setText("选择");
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes items directly, which matches the adapter because both read
                    // the same list.
                    bankListener.getSelectBankName(items.get(position));
                    dismiss();
                }
            });
        }

    }

    /**
     * 设置回调监听
     */
    public void setBankListener(BankListener bankListener) {
        this.bankListener = bankListener;
    }

    public interface BankListener {
        public void getSelectBankName(String province);
    }
}
