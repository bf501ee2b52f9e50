/*
 * Shows a centred dialog with a number progress bar and starts a DownloadFileAsync task that
 * fetches the given url into a fixed file name and local folder while driving that bar. The user
 * cannot close the dialog. It closes itself from the task's callbacks: quietly on success, and
 * with a short toast of the failure message on failure. The constructor only stores the context
 * and url, and the download begins in onCreate, which Dialog runs on the first show().
 */
package com.valrato.lumiwang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.widget.numberprogressbar.DownloadFileAsync;
import com.valrato.lumiwang.widget.numberprogressbar.NumberProgressBar;

public class UpdateDownApkDialog extends Dialog {
    private Context mCtx;
    private long size;
    private static final String fileName = "lumiwang.apk";
    private static final String localFileName = "/mydownloads/";
    private String url;
    private long mKeyDownTime;
    private DownloadFileAsync mDownloadFileAsync;
    public UpdateDownApkDialog(Context context,String url) {
        super(context, R.style.FW_Custom_Dialog);
        mCtx = context;
        this.url = url;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download);
        // The context is cast to AppCompatActivity here, so it must be one. If that activity is
        // already finishing, the layout is set but no download task is started.
        if(((AppCompatActivity) mCtx).isFinishing()) {
            return ;
        }


        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);// 点击Dialog外部区域不关闭Dialog
        setCancelable(false);//不可用返回键关闭对话框
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().getAttributes();

        NumberProgressBar bnp = (NumberProgressBar) findViewById(R.id.numberbar1);
         mDownloadFileAsync = new DownloadFileAsync(mCtx,url,fileName,localFileName,bnp,new DownloadFileAsync.IDownLoad() {
             @Override
             public void onSuccess(int sta, String message) {
                 dismiss();
             }

             @Override
             public void onFial(int ret_num, String ret_msg) {
                     dismiss();
                 Toast.makeText(getContext(),ret_msg,Toast.LENGTH_SHORT).show();
             }
         });
        mDownloadFileAsync.execute();

    }
}
