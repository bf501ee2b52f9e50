/*
 * Centered dialog sized to 85% of the screen in both directions, which previews one image and
 * shares it through ShareUtils' image-only calls. ShareUtils.initShareImage gets the listener
 * before any click handler is attached. Each button shows a toast and disables itself. The
 * listener's start, result, error and cancel callbacks turn all three buttons back on. Tapping the
 * preview dismisses the dialog.
 */
package com.valrato.lumiwang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.ShareUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareThreeDialog extends Dialog {

    private Context mCtx;

    /**
     * Shared image, used both for the Glide preview and for every share call.
     */
    private String image;

    ImageView imageView;

    /**
     * Kept as fields because the listener re-enables them after the click handlers disable them.
     */
    LinearLayout wxLayout;
    LinearLayout circleLayout;
    LinearLayout qqLayout;

    private String mUrl;

    private String title;

    private String mContent;

    public ShareThreeDialog(Context context, String image) {
        super(context, R.style.FW_Custom_Dialog);
        mCtx = context;
        this.image = image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share3);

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

        // e.g. 1080x1920 gives 918x1632 after the int cast truncates.
        params.width = (int) (dm.widthPixels * 0.85);
        params.height = (int) (dm.heightPixels * 0.85);

        wxLayout = (LinearLayout) findViewById(R.id.share_lin_wx);

        // Runs before circleLayout and qqLayout are assigned below.
        ShareUtils.initShareImage((AppCompatActivity) mCtx, shareListener);

        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("努力分享中,请稍等...");
                // Disabling blocks repeated taps while a share runs; only the listener callbacks
                // enable it again.
                wxLayout.setEnabled(false);
                ShareUtils.shareWeiXinWithImage((AppCompatActivity) mCtx, image, shareListener);
            }
        });

        circleLayout = (LinearLayout) findViewById(R.id.share_lin_circle);
        circleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("努力分享中,请稍等...");
                // Same pattern for the circle target: toast, disable, then the image share.
                circleLayout.setEnabled(false);
                ShareUtils.shareFrendWithImage((AppCompatActivity) mCtx, image, shareListener);
            }
        });

        qqLayout = (LinearLayout) findViewById(R.id.share_lin_qq);
        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("努力分享中,请稍等...");
                // Same pattern for QQ.
                qqLayout.setEnabled(false);
                ShareUtils.shareQQWithImage((AppCompatActivity) mCtx, image, shareListener);
            }
        });

        imageView = (ImageView) findViewById(R.id.share3_iv_image);
        // Caches both the source and the result on disk; the error icon replaces the image on
        // failure.
        Glide.with(mCtx).load(image).error(R.mipmap.icon_error).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview doubles as a close control.
                dismiss();
            }
        });

    }


    /**
     * Every callback re-enables all three buttons, not just the one tapped, so any outcome
     * restores the full row; it reads all three fields, so it relies on onCreate having assigned
     * them.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            qqLayout.setEnabled(true);
            circleLayout.setEnabled(true);
            wxLayout.setEnabled(true);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            qqLayout.setEnabled(true);
            circleLayout.setEnabled(true);
            wxLayout.setEnabled(true);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            qqLayout.setEnabled(true);
            circleLayout.setEnabled(true);
            wxLayout.setEnabled(true);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            qqLayout.setEnabled(true);
            circleLayout.setEnabled(true);
            wxLayout.setEnabled(true);
        }
    };

}
