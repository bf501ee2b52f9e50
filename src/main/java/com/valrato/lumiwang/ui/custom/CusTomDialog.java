/*
 * Builds a centered dialog that can be cancelled, 85% of the screen wide, and fills its list
 * layout with one inflated row per entry of the given list: name and text are set directly and the
 * picture is loaded with Glide. The list is read only in onCreate, so it has to be passed in
 * before the dialog is first shown. The close button dismisses it.
 */
package com.valrato.lumiwang.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;

import java.util.List;

/**
 * 客服弹框: one row per customer-service account, with its QR picture, name and text.
 */
public class CusTomDialog extends Dialog {

    /**
     * Context used to inflate the rows and to start the Glide requests.
     */
    private Context mCtx;
    /**
     * Entries to show, read once in onCreate; each becomes one row, in list order. The reference
     * is kept as passed.
     */
    private List<CustomBean.CustomerServicesBean.ListBeanXX> list;

    public CusTomDialog(Context context, List<CustomBean.CustomerServicesBean.ListBeanXX> list) {
        super(context, R.style.FW_Custom_Dialog);
        mCtx = context;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_customservice);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The int cast truncates 85% of the display width: 1080 pixels give 918, 720 give 612.
        params.width = (int) (dm.widthPixels * 0.85);
        // The changed width takes effect only once the attributes are written back to the window.
        getWindow().setAttributes(params);

        // Rows are appended here in list order; an empty list leaves the container empty.
        LinearLayout content = (LinearLayout) findViewById(R.id.custom_ll_list);
        for (CustomBean.CustomerServicesBean.ListBeanXX item : list) {
            // Inflated against the container but not attached (false), so it gets the container's
            // layout params; addView attaches it below.
            View row = LayoutInflater.from(mCtx).inflate(R.layout.item_customservice, content, false);
            ((TextView) row.findViewById(R.id.custom_item_name)).setText(item.getName());
            ((TextView) row.findViewById(R.id.custom_item_text)).setText(item.getText());
            // DiskCacheStrategy.ALL keeps both the downloaded source and the resized image, so
            // opening the dialog again can load from disk.
            Glide.with(mCtx)
                    .load(item.getImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) row.findViewById(R.id.custom_item_img));
            content.addView(row);
        }
        // Besides this button, a touch outside or the back key also cancels, as set above.
        findViewById(R.id.custom_btn_close).setOnClickListener(v -> dismiss());
    }
}
