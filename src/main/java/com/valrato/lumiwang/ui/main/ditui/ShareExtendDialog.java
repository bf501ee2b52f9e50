/*
 * A bottom-anchored, full-width dialog that shares one image URL to WeChat, WeChat moments or QQ,
 * saves that image to external storage and the gallery, or copies a short link to the clipboard.
 * onCreate wires the options only if the host activity is not finishing. Each share option
 * disables its own button, and shareListener re-enables all three. Saving runs on a worker thread:
 * returnBitMap downloads and decodes the image, then saveImageToPhotos writes a JPEG and posts
 * SAVE_BEGIN, SAVE_SUCCESS or SAVE_FAILURE to mHandler. mHandler shows a toast and toggles whether
 * saveLayout can be clicked.
 */
package com.valrato.lumiwang.ui.main.ditui;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.FileHelper;
import com.valrato.lumiwang.utils.ShareUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 分享图片弹框
 */
public class ShareExtendDialog extends Dialog {

    /**
     * Message codes sent from the save thread to mHandler.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;

    /**
     * Must be an AppCompatActivity, because onCreate and every share call cast it to one.
     */
    private Context mCtx;
    private String mUrl;
    private String copyLink;

    LinearLayout circleLayout;
    LinearLayout wxLayout;
    LinearLayout qqLayout;
    LinearLayout saveLayout;

    /**
     * url is both the image that is shared and the one downloaded for saving; link is only copied
     * to the clipboard.
     */
    public ShareExtendDialog(Context context, String url,String link) {
        super(context, R.style.FW_Custom_Dialog);
        this.mCtx = context;
        this.mUrl = url;
        this.copyLink = link;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sharextend);
        // If the activity is finishing, the content is set but no listeners are attached, so none
        // of the options respond.
        if (!((AppCompatActivity) mCtx).isFinishing()) {
            getWindow().setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置
            setCanceledOnTouchOutside(true);  //设置点击Dialog外部任意区域关闭Dialog
            setCancelable(true);
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Multiplying by 1.0 keeps the full screen width, so 1080 pixels stays 1080.
            this.getWindow().getAttributes().width = (int) (dm.widthPixels * 1.0);
            wxLayout = (LinearLayout) findViewById(R.id.share_lin_wx);
            wxLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.showToast("努力分享中,请稍等...");
                    // Stays disabled until shareListener gets a callback, so repeated taps do not
                    // start overlapping shares.
                    wxLayout.setEnabled(false);
                    ShareUtils.shareWeiXinWithImage((AppCompatActivity) mCtx, mUrl,shareListener);
                }
            });
            circleLayout = (LinearLayout) findViewById(R.id.share_lin_circle);
            circleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.showToast("努力分享中,请稍等...");
                    circleLayout.setEnabled(false);
                    ShareUtils.shareFrendWithImage((AppCompatActivity) mCtx, mUrl,shareListener);
                }
            });
            qqLayout = (LinearLayout) findViewById(R.id.share_lin_qq);
            qqLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.showToast("努力分享中,请稍等...");
                    qqLayout.setEnabled(false);
                    ShareUtils.shareQQWithImage((AppCompatActivity) mCtx, mUrl, shareListener);
                }
            });
            saveLayout = (LinearLayout) findViewById(R.id.share_lin_save);
            saveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Blocked here and again by SAVE_BEGIN; only SAVE_SUCCESS or SAVE_FAILURE make
                    // it clickable again.
                    saveLayout.setClickable(false);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The download and file writing happen on this thread. The UI changes
                            // are routed through mHandler, so views are only touched on the
                            // handler's thread.
                            mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                            Bitmap bitmap = returnBitMap(mUrl);
                            saveImageToPhotos(mCtx, bitmap);
                        }
                    }).start();
                }
            });
            LinearLayout linear_link = (LinearLayout) findViewById(R.id.share_lin_link);
            linear_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cmb = (ClipboardManager)mCtx.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The activity builds this dialog only with a non-empty link, so a value is
                    // always available to copy.
                    cmb.setText(copyLink);
                    ToastUtils.showToast("复制短链成功");
                }
            });
        }
    }

    private void saveImageToPhotos(Context context, Bitmap bmp) {
        // 图片下载失败时直接提示保存失败
        if (bmp == null) {
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // Images go to an lmwsave folder at the external storage root. If the folder cannot be
        // created, opening the file below fails and reports SAVE_FAILURE.
        File appDir = new File(Environment.getExternalStorageDirectory(), "lmwsave");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp name keeps successive saves from overwriting each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // Write errors report SAVE_FAILURE here. Otherwise the outcome is reported after the
            // gallery insert below.
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            FileHelper.closeQuietly(fos);
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }

        try {
            // Also copies the file into the MediaStore image collection, with fileName as its
            // title. A FileNotFoundException here reports failure even though the file in lmwsave
            // stays on disk.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // Asks the media scanner to index the saved file so that gallery apps list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    /**
     * Built with the no-argument constructor, so it runs messages on the looper of the thread that
     * constructs the dialog, which is where saveLayout is changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    ToastUtils.showToast("图片保存成功,请到相册查找");
                    saveLayout.setClickable(true);
                    break;
                case SAVE_FAILURE:
                    ToastUtils.showToast("图片保存失败,请稍后再试...");
                    saveLayout.setClickable(true);
                    break;
                case SAVE_BEGIN:
                    ToastUtils.showToast("开始保存图片...");
                    saveLayout.setClickable(false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returns null on a malformed URL, on any I/O error, or when BitmapFactory cannot decode the
     * stream, and saveImageToPhotos treats null as a failure. It blocks on the network, so it must
     * run off the main thread.
     */
    public static final Bitmap returnBitMap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL imgUrl = new URL(url);
            conn = (HttpURLConnection) imgUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Every callback, whatever the outcome, re-enables all three share buttons that the click
     * handlers disabled.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            qqLayout.setEnabled(true);
            circleLayout.setEnabled(true);
            wxLayout.setEnabled(true);
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            qqLayout.setEnabled(true);
            circleLayout.setEnabled(true);
            wxLayout.setEnabled(true);
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            qqLayout.setEnabled(true);
            circleLayout.setEnabled(true);
            wxLayout.setEnabled(true);
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            qqLayout.setEnabled(true);
            circleLayout.setEnabled(true);
            wxLayout.setEnabled(true);
        }
    };

}
