/*
 * Configures Glide when Glide applies a registered module: a disk cache in the app's Glide folder
 * limited to 10 MiB (1024 * 1024 * 10 = 10485760 bytes), and ARGB_8888 decoding at four bytes per
 * pixel.
 */
package com.valrato.lumiwang.config.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;
import com.valrato.lumiwang.utils.FileUtils;

public class MyGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        /*缓存位置*/
        String glidePath = FileUtils.getGlideDefaultPath(context);

        /*设置缓存大小10M*/
        builder.setDiskCache(new DiskLruCacheFactory(glidePath, 1024 * 1024 * 10));

        /*图片加载格式*/
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }

    /**
     * Adds no components, so Glide's default loaders stay in place.
     */
    @Override
    public void registerComponents(Context context, Glide glide) {

    }

}
