/*
 * Centered dialog showing one fixed remote image, sized to the full screen width and half the
 * screen height. Glide loads the image into the dialog's ImageView and caches both the source and
 * the resized result on disk. It shows the error icon if the load fails.
 */
package com.valrato.lumiwang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;

public class CaseDialog extends Dialog {

    private Context mCtx;

    public CaseDialog(Context context) {
        super(context, R.style.FW_Custom_Dialog);
        mCtx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_showcase);

        /*判断当前Activity是否存在*/
        if (((AppCompatActivity) mCtx).isFinishing()) {
            return;
        }

        getWindow().setGravity(Gravity.CENTER);

        /*外部点击是否消失*/
        setCanceledOnTouchOutside(true);

        /*可否使用回退键*/
        setCancelable(true);

        /*获取屏幕宽度*/
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

        /*设置弹窗大小*/
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (dm.widthPixels * 1.0);
        // e.g. a 1080x1920 screen gives 1080x960.
        params.height = (int) (dm.heightPixels * 0.5);

        /*绑定控件*/
        ImageView iv = (ImageView) findViewById(R.id.dialog_iv_showcase);
        // Glide.with(mCtx) ties the load to that context's lifecycle.
        Glide.with(mCtx)
                .load("http://static.example/images/index/idcase.jpg")
                .error(R.mipmap.icon_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }
}
