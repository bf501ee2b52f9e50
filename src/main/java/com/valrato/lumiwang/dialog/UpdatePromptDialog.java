/*
 * Shows a centred update prompt with text, a cancel button and a confirm button. Confirming shows
 * an UpdateDownApkDialog for the stored url and then closes the prompt. When isMust is true the
 * cancel button is hidden and the prompt cannot be cancelled, so starting the download is the only
 * way to leave it. Everything is wired in onCreate, so nothing here runs until the prompt is first
 * shown.
 */
package com.valrato.lumiwang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;

public class UpdatePromptDialog extends Dialog {
    private Context mCtx;
    private String content;
    private boolean isMust;
    private String url;
    private long size;


    public UpdatePromptDialog(Context context, String updateDefaultContent, boolean isMust ,String url,long size) {
        super(context,R.style.FW_Custom_Dialog);
        mCtx = context;
        content = updateDefaultContent;
        this.isMust = isMust;
        this.url = url;
        this.size = size;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_update_dialog);
        if(((AppCompatActivity) mCtx).isFinishing()) {
            return;
        }
        getWindow().setGravity(Gravity.CENTER);
        // Unlike the download dialog, this prompt can be dismissed by touching outside or pressing
        // back, unless the update is mandatory.
        setCanceledOnTouchOutside(!isMust);// 设置点击Dialog外部任意区域关闭Dialog
        setCancelable(!isMust);//可以用返回键关闭对话框
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().getAttributes();

        final TextView TextContent = (TextView) findViewById(R.id.update_txt_content);
        Button btn_cancel = (Button) findViewById(R.id.update_btn_cancel);
        Button btn_sure = (Button) findViewById(R.id.update_btn_sure);
        // GONE, unlike INVISIBLE, also frees the cancel button's space in the layout, so a
        // mandatory prompt shows the confirm button alone.
        btn_cancel.setVisibility(isMust ? View.GONE : View.VISIBLE);
        // When Helper.isEmpty reports the content empty, the text view keeps whatever text the
        // layout itself gives it.
        if(!Helper.isEmpty(content)){
            TextContent.setText(content);
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("开始下载任务");
                // A new download dialog is created unless the previous one is still showing, as a
                // reused instance does not run onCreate again on show().
                if(Helper.isEmpty(apkdialog) || !apkdialog.isShowing()) {
                    apkdialog = new UpdateDownApkDialog(mCtx,url);
                }
                apkdialog.show();
                // The prompt is dismissed only after the download dialog is shown. That dialog was
                // built with mCtx rather than with this prompt, so it stays on screen by itself.
                dismiss();
            }
        });

    };
    /**
     * Stays null until the first confirm click. Afterwards it holds the one download dialog this
     * prompt created, and a later confirm can reuse it.
     */
    private UpdateDownApkDialog apkdialog;
}
