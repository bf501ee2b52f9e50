/*
 * Bottom, full-width share sheet with three buttons that hand the stored content to ShareUtils.
 * sharetype picks the kind of call: 1 passes image, url, title and text to shareWeiXin,
 * shareWeiXinFriends or shareQQ; any other value passes only the image to the matching WithImage
 * call. The second constructor sets only sharetype and image, so with sharetype 1 the url, title
 * and content arguments are null. One listener object serves all three buttons and ignores every
 * callback, so this dialog shows nothing after a share.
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
import android.widget.LinearLayout;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog extends Dialog {

    private Context mCtx;

    private String mUrl;

    private String title;

    private String mContent;

    private String image;

    /**
     * Default of 1, but both constructors overwrite it.
     */
    private int sharetype = 1;

    public ShareDialog(Context context, String mUrl, String title, String mContent, String image, int sharetype) {
        super(context, R.style.FW_Custom_Dialog);
        mCtx = context;

        this.mUrl = mUrl;
        this.title = title;
        this.mContent = mContent;
        this.image = image;
        this.sharetype = sharetype;
    }

    /**
     * Image-only form; mUrl, title and mContent stay null.
     */
    public ShareDialog(Context context, int sharetype, String image) {
        super(context, R.style.FW_Custom_Dialog);
        mCtx = context;

        this.sharetype = sharetype;
        this.image = image;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        /*判断当前Activity是否存在*/
        if (((AppCompatActivity) mCtx).isFinishing()) {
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
        // Only the width is set here; the height comes from the layout.
        params.width = (int) (dm.widthPixels * 1.0);

        LinearLayout wxLayout = (LinearLayout) findViewById(R.id.share_lin_wx);
        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 means a link-style share; any other value, 0 or 2 for example, shares the
                // image alone.
                if (sharetype == 1) {
                    ShareUtils.shareWeiXin((AppCompatActivity) mCtx, image, mUrl, title, mContent, shareListener);
                } else {
                    ShareUtils.shareWeiXinWithImage((AppCompatActivity) mCtx, image, shareListener);
                }
            }
        });

        LinearLayout circleLayout = (LinearLayout) findViewById(R.id.share_lin_circle);
        circleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same split as the first button, for the circle target.
                if (sharetype == 1) {
                    ShareUtils.shareWeiXinFriends((AppCompatActivity) mCtx, image, mUrl, title, mContent, shareListener);
                } else {
                    ShareUtils.shareFrendWithImage((AppCompatActivity) mCtx, image, shareListener);
                }
            }
        });

        LinearLayout qqLayout = (LinearLayout) findViewById(R.id.share_lin_qq);
        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same split again, for the QQ target.
                if (sharetype == 1) {
                    ShareUtils.shareQQ((AppCompatActivity) mCtx, image, mUrl, title, mContent, shareListener);
                } else {
                    ShareUtils.shareQQWithImage((AppCompatActivity) mCtx, image, shareListener);
                }
            }
        });
    }

    /**
     * Created as a field initializer during construction, so it exists before any click handler
     * passes it on; all four callbacks are empty.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

}
