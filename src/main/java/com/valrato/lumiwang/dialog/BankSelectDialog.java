/*
 * Bottom-anchored dialog that lists the given strings and reports the tapped one. The caller
 * builds it with the list, calls setBankListener before a tap can happen, and a tap passes the
 * item at that position to the listener and then dismisses the dialog. The field keeps a reference
 * to the caller's list, not a copy.
 */
package com.valrato.lumiwang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.Helper;

import java.util.ArrayList;

public class BankSelectDialog extends Dialog {

    ListView lv_city;

    ArrayAdapter<String> adapter;

    ArrayList<String> cityStr;

    BankListener bankListener;

    Context context;


    /**
     * Callback that receives the string at the tapped position.
     */
    public interface BankListener {
        void getSelectBankName(String cityName);
    }

    public BankSelectDialog(Context context, ArrayList<String> cityStr) {
        super(context, R.style.FW_Custom_Dialog);
        // A null list throws here, before anything else runs.
        Log.i("LogMessage", cityStr.toString());
        this.cityStr = cityStr;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bankselect);

        /*判断当前Activity是否存在*/
        if (((AppCompatActivity) context).isFinishing()) {
            return;
        }

        getWindow().setGravity(Gravity.BOTTOM);

        /*外部点击是否消失*/
        setCanceledOnTouchOutside(true);

        /*可否使用回退键*/
        setCancelable(true);

        /*获取屏幕宽度*/
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

        /*设置弹窗大小*/
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full screen width and half its height, e.g. 1080x1920 gives 1080x960.
        params.width = (int) (dm.widthPixels * 1.0);
        params.height = (int) (dm.heightPixels * 0.5);

        // The adapter is built only when Helper.isEmpty treats it as absent, so a repeated
        // onCreate reuses the existing one.
        if (Helper.isEmpty(adapter)) {
            adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, cityStr);
        }
        lv_city = (ListView) findViewById(R.id.listview_city);
        lv_city.setAdapter(adapter);
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // bankListener must already be set, otherwise this call throws
                // NullPointerException.
                bankListener.getSelectBankName(cityStr.get(position));
                dismiss();
            }
        });

    }

    public void setBankListener(BankListener bankListener) {
        this.bankListener = bankListener;
    }
}
