/*
 * Bottom, full-width share sheet whose three buttons always send image, url, title and text
 * through ShareUtils' link-style calls. Two optional text lines sit below the buttons. Each line
 * shows its text only when Helper.isEmpty says the text is present; otherwise its TextView is set
 * to GONE and takes no space. The shared listener ignores all share callbacks, so nothing is
 * reported back to the user.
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
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareTwoDialog extends Dialog {

    private Context mCtx;

    private String mUrl;

    private String title;

    private String mContent;

    private String image;

    /**
     * Optional captions; passing null or an empty value hides the matching TextView, as far as
     * Helper.isEmpty treats those as empty.
     */
    String content1;
    String content2;

    public ShareTwoDialog(Context context, String mUrl, String title, String mContent, String image,String content1,String content2) {
        super(context, R.style.FW_Custom_Dialog);
        mCtx = context;

        this.mUrl = mUrl;
        this.title = title;
        this.mContent = mContent;
        this.image = image;
        this.content1 = content1;
        this.content2 = content2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share2);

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
        // Only the width is forced; the height follows the layout.
        params.width = (int) (dm.widthPixels * 1.0);

        LinearLayout wxLayout = (LinearLayout) findViewById(R.id.share_lin_wx);
        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.shareWeiXin((AppCompatActivity) mCtx, image, mUrl, title, mContent, shareListener);
            }
        });

        LinearLayout circleLayout = (LinearLayout) findViewById(R.id.share_lin_circle);
        circleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.shareWeiXinFriends((AppCompatActivity) mCtx, image, mUrl, title, mContent, shareListener);
            }
        });

        LinearLayout qqLayout = (LinearLayout) findViewById(R.id.share_lin_qq);
        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.shareQQ((AppCompatActivity) mCtx, image, mUrl, title, mContent, shareListener);
            }
        });

        TextView tv1 = (TextView) findViewById(R.id.share2_tv_content1);
        // GONE rather than INVISIBLE, so the hidden line collapses and the second line moves up.
        if (!Helper.isEmpty(content1)) {
            tv1.setText(content1);
        } else {
            tv1.setVisibility(View.GONE);
        }

        TextView tv2 = (TextView) findViewById(R.id.share2_tv_content2);
        // Same rule for the second caption, checked on its own, so either caption can appear
        // alone.
        if (!Helper.isEmpty(content2)) {
            tv2.setText(content2);
        } else {
            tv2.setVisibility(View.GONE);
        }

    }

    /**
     * Field initializer, so it exists before any click passes it; all four callbacks do nothing.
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
