/*
 * Image view for ad pictures that can keep its height tied to a width-to-height ratio, set by
 * layout attributes or setTargetWH and applied in onMeasure. At construction it switches itself to
 * a software layer through UIHelper. loadImage(String, int) fetches remote images through Glide.
 * The other load entry points show the default bitmap from setDefaultBitmap when the URL is empty.
 * On detach the view drops its drawable.
 */
package com.valrato.lumiwang.widget.ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;

import java.util.Observable;
import java.util.Observer;

public class ImageLoadView extends AppCompatImageView implements ImageLoadViewImp,Observer{
    private String imageUrl;
    private Handler mHandler;
    /**
     * Ratio parts used by onMeasure; zero in either one leaves the normal measured size untouched.
     */
    private int targetW;
    private int targetH;
    /**
     * Bitmap shown whenever a load call gets a null or empty URL; it may itself be null, which
     * clears the image.
     */
    private Bitmap defBitmap;
    private Context context;

    public ImageLoadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public ImageLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Only this constructor reads layout attributes: index 0 of the imageloadview styleable
        // feeds targetW and index 1 feeds targetH, both defaulting to 0, and the array is recycled
        // once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.imageloadview);
        targetW = typedArray.getInteger(0, 0);
        targetH = typedArray.getInteger(1, 0);
        typedArray.recycle();
        init();
    }

    public ImageLoadView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // Every constructor runs this, so each instance draws through a software layer on API 11
        // and later.
        UIHelper.changeViewLayerType(this);
    }

    /**
     * 默认Bitmap对象
     *
     * @param bitmap
     */
    @Override
    public void setDefaultBitmap(Bitmap bitmap) {
        this.defBitmap = bitmap;
    }

    @Override
    public Bitmap getDefaultBitmap() {
        return this.defBitmap;
    }

    /**
     * 加载远程图片
     *
     * @param url
     * @param handler
     */
    public void loadImage(String url, Handler handler) {
        loadImage(url);
    }

    public void loadImage(String url) {
        loadImage(url, false);
    }

    public void loadImage(String url, String relativeUrl) {
        loadImage(url, relativeUrl, false);
    }

    public void loadImage(String url, int width, int height) {
        loadImage(url, width, height, false);
    }

    public void loadImage(String url, boolean flag) {
        if (TextUtils.isEmpty(url)) {
            setImageBitmap(this.defBitmap);
            return;
        }
    }

    public void loadImage(String url, String relativeUrl, boolean flag) {
        if (TextUtils.isEmpty(url)) {
            setImageBitmap(this.defBitmap);
            return;
        }
    }

    public void loadImageRetry(String OriginalUrl, String relativeUrl) {
        if (TextUtils.isEmpty(OriginalUrl)) {
            setImageBitmap(this.defBitmap);
            return;
        }
    }

    private void loadImage(String url, int width, int height, boolean flag) {
        if (TextUtils.isEmpty(url)) {
            setImageBitmap(this.defBitmap);
            return;
        }
    }

    public void loadChannelImage(String url, int width, int height) {
        loadImage(url, width, height, false);
    }

    public void loadChannelImage(String url, int width, int height, boolean flag) {
        loadImage(url, width, height, flag);
    }

    /**
     * 加载图片忽略内存
     *
     * @param imgUrl
     * @param width
     * @param height
     */
    public void loadImageIgnoreMemory(String imgUrl, int width, int height) {
        if (TextUtils.isEmpty(imgUrl)) {
            setImageBitmap(this.defBitmap);
        }
    }


    /**
     * 使用Glide加载图片
     *
     * @param imgUrl
     * @param placeResId
     */
    public void loadImage(String imgUrl, int placeResId) {
        // Glide ties the request to this view's context, keeps both source and resized copies in
        // its disk cache, and shows placeResId while loading and again if loading fails.
        Glide
                .with(getContext())
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeResId)
                .error(placeResId)
                .into(this);
    }

    @Override
    public void update(Observable observable, Object data) {
    }

    protected void onDetachedFromWindow() {
        // Clearing the drawable before the parent's detach code runs means the view stops
        // referencing the bitmap once it leaves the window.
        setImageDrawable(null);
        super.onDetachedFromWindow();
    }

    public void setHW() {
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if ((this.targetH == 0) || (this.targetW == 0))
            return;
        int measuredWidth = getMeasuredWidth();
        getMeasuredHeight();
        // Keeps the measured width and derives the height as width * targetH / targetW in float,
        // then truncates; with width 720, targetW 16 and targetH 9 the height becomes 405.
        setMeasuredDimension(measuredWidth, (int) ((float) measuredWidth * this.targetH / this.targetW));
    }

    public void setTargetWH(int targetW, int targetH) {
        // The new ratio takes effect at the next measure pass; nothing here calls requestLayout.
        this.targetW = targetW;
        this.targetH = targetH;
    }
}
