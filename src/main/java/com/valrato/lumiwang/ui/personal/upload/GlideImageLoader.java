/*
 * Adapts the image picker's ImageLoader interface to Glide. Picked or remote images load into an
 * ImageView, with the default image shown while loading and on failure.
 */
package com.valrato.lumiwang.ui.personal.upload;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valrato.lumiwang.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    /**
     * path must not be null, because contains is called on it. width and height are not used;
     * fitCenter scales the image to the view instead.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // 含 "http" 的按网络地址加载，否则当作本地文件路径
        Glide.with(activity)
                .load(path.contains("http") ? path : new File(path))
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
