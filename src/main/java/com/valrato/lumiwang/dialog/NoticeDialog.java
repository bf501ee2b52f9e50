/*
 * Centred dialog that shows either a remote image or, when no image URL is given, plain text, with
 * a close button. The image is loaded twice with Glide. The first load, as a Bitmap, learns the
 * picture's own size. A pre-draw listener then sets the view's height to keep that aspect ratio at
 * the view's measured width and starts the second load into the view. The fields imageWidth,
 * imageHeight and sizeApplied carry state between the two loads.
 */
package com.valrato.lumiwang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.Helper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class NoticeDialog extends Dialog {

    private Context mCtx;
    private String content;
    private String imageUrl;
    /**
     * Set once the view height has been fixed, so the pre-draw listener, which runs before every
     * frame, resizes and reloads only once.
     */
    boolean sizeApplied = false;
    /**
     * Pixel size of the first loaded bitmap; these stay 0 until Glide delivers it.
     */
    int imageWidth = 0;
    int imageHeight = 0;

    public NoticeDialog(Context mCtx, String content,String imageUrl) {
        super(mCtx, R.style.FW_Custom_Dialog);
        this.mCtx = mCtx;
        this.content = content;
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_noticetwo);
        // Requires an AppCompatActivity context because of the cast, and skips all setup while
        // that activity is finishing.
        if (!((AppCompatActivity) mCtx).isFinishing()) {
            getWindow().setGravity(Gravity.CENTER);

            setCanceledOnTouchOutside(true);
            setCancelable(true);

            //设置大小
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            // Width is 85% and height 70% of the screen; for example, 1080×1920 gives 918×1344.
            params.width = (int) (dm.widthPixels * 0.85);
            params.height = (int) (dm.heightPixels * 0.7);

            final ImageView imageView = (ImageView) findViewById(R.id.iv_content);
            TextView tvContent= (TextView) findViewById(R.id.tv_content);
            // The image URL wins over content: when both are set, only the image path runs and the
            // text view keeps its layout default.
            if (!Helper.isEmpty(imageUrl)) {
                Glide.with(mCtx).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        imageWidth = resource.getWidth();
                        imageHeight = resource.getHeight();
                        final ViewTreeObserver observer = imageView.getViewTreeObserver();
                        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                if(!sizeApplied){
                                    // Keeps the picture's aspect ratio at the view's width; for
                                    // example, an 800×400 bitmap in a 900-pixel-wide view gives a
                                    // height of 400/800×900 = 450.
                                    int viewHeight = (int) (imageHeight * 1.0f / (imageWidth * 1.0f) * imageView.getMeasuredWidth());
                                    ViewGroup.LayoutParams viewParams = imageView.getLayoutParams();
                                    viewParams.height = viewHeight;
                                    imageView.setLayoutParams(viewParams);
                                    // The second load goes straight into the view, shows
                                    // ic_default on error, and caches on disk with
                                    // DiskCacheStrategy.ALL.
                                    Glide.with(mCtx).load(imageUrl).error(R.drawable.ic_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                                    sizeApplied = true;
                                }
                                // Returning true lets the current frame draw; returning false
                                // would cancel it.
                                return true;
                            }
                        });
                        // a picture that arrives after the dialog was laid out needs a new pass
                        imageView.requestLayout();
                    }
                });
            } else if (!Helper.isEmpty(content)) {
                imageView.setVisibility(View.GONE);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(content);
            }
            //取消
            ImageView iv_service_cancel = (ImageView) findViewById(R.id.bt_cancel);
            iv_service_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    NoticeDialog.this.dismiss();
                }
            });

        }
    }

    /**
     * Fetches and decodes an image on the calling thread, so it blocks until the download ends;
     * Android rejects network work on the main thread. It returns null for a malformed URL, an IO
     * failure (printed only) or bytes that BitmapFactory cannot decode. The inner finally blocks
     * close the stream first and then disconnect.
     */
    public static final Bitmap returnBitMap(String url){
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection)myFileUrl.openConnection();
            try {
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                try {
                    bitmap = BitmapFactory.decodeStream(is);
                } finally {
                    is.close();
                }
            } finally {
                conn.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
