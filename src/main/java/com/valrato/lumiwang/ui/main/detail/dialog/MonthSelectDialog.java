/*
 * Shows a full-width list of fixed month-count choices near the bottom of the screen and reports
 * the one the user taps. onCreate sizes the window to the full screen width and 40% of its height.
 * It then fills a ListView from the months array using a simple one-line text row, and sets the
 * title. A tap passes the chosen label to the BankListener and dismisses the dialog.
 */
package com.valrato.lumiwang.ui.main.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.Helper;

public class MonthSelectDialog extends Dialog {
    Context context;
    ListView listView;
    ArrayAdapter<String> adapter;
    private BankListener bankListener;
    /**
     * List positions index straight into this array, so the adapter rows and these labels must
     * keep the same order, from 1 up to 36 months.
     */
    String[] months = new String[]{"1个月","3个月","6个月","12个月","18个月","24个月","36个月"};



    public MonthSelectDialog(Context context) {
        super(context, R.style.FW_Custom_Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bankselect);
        // Needs an AppCompatActivity context; if it is finishing, the list is never filled or
        // wired.
        if (((AppCompatActivity) context).isFinishing()) {
            return;
        }
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width uses the full 1.0 factor; on a 1080 by 1920 display the window is 1080 by 768
        // pixels.
        lp.width = (int) (dm.widthPixels * 1.0);
        lp.height = (int) (dm.heightPixels * 0.4);
        // The adapter is built only when Helper.isEmpty reports none, so an adapter that already
        // exists keeps its rows.
        if (Helper.isEmpty(adapter)) {
            adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1,months);
        }
        listView = (ListView) findViewById(R.id.listview_city);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("期限选择");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label itself, not its index, is passed on; the listener has to be set before
                // the user taps.
                bankListener.getSelectBankName(months[i]);
                dismiss();
            }
        });
    }


    public void setBankListener(BankListener listener) {
        this.bankListener = listener;
    }

    /**
     * getSelectBankName is given one of the months labels, such as the entry at index 2 for six
     * months.
     */
    public interface BankListener {
        void getSelectBankName(String name);
    }

}
