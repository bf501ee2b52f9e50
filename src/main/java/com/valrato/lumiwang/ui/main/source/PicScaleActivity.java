/*
 * Shows one image full screen. It loads the URL passed in the IMAGE_URL intent extra into mIvPic
 * and resizes the view to the picture's aspect ratio once the bitmap arrives. The BaseActivity
 * hooks supply the layout, a zero title-bar height and full-screen window flags, and loadPicture
 * does the loading. Tapping the image closes the screen.
 */
package com.valrato.lumiwang.ui.main.source;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;

public class PicScaleActivity extends BaseActivity {

    @BindView(R.id.extend_detail_iv)
    ImageView mIvPic;
    /**
     * Intent extra key under which callers such as SourceMateralAdapter put the image URL.
     */
    public static final String IMAGE_URL = "PicScaleActivity_image";
    String imageUrl;
    @Override
    protected int getTitleBarHeight() {
        return 0;
    }


    private void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                View decorView = activity.getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }
    @Override
    protected void applyFullScreenFlags() {
        // Adds FLAG_FULLSCREEN on top of whatever the base class sets, which hides the status bar
        // for this screen.
        super.applyFullScreenFlags();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_picscale;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void loadPicture() {
        imageUrl = getIntent().getStringExtra(IMAGE_URL);
        Log.e("LogMessage",imageUrl);
        // Loads the image as a Bitmap so the listener receives the decoded size before the image
        // is shown.
        Glide.with(this).load(imageUrl).asBitmap().listener( new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false leaves the failure to Glide's default handling.
                return false ;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFirstResource, boolean isFromMemoryCache) {
                // 获取到bitmap后进行处理
                int w = resource.getWidth();
                int h = resource.getHeight();
                // The height is the view's measured width scaled by the bitmap's aspect ratio: an
                // 800×600 bitmap in a view measured 1080 wide gives 600/800×1080 = 810. This
                // relies on the view having been measured already, and a measured width of 0 gives
                // a height of 0.
                int newHeight = (int) ((h * 1.0f / w * 1.0f) * mIvPic.getMeasuredWidth());
                ViewGroup.LayoutParams params = mIvPic.getLayoutParams();
                params.height = newHeight;
                mIvPic.setLayoutParams(params);
                // Returning false lets Glide go on and set the bitmap into mIvPic.
                return false;
            }
        }).into(mIvPic);

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Any tap on the picture finishes the activity.
     */
    @OnClick(R.id.extend_detail_iv)
    void doBack(){

        finish();
    }
}
