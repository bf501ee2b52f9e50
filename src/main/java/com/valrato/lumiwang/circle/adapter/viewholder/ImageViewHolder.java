/*
 * Feed row holder for posts with pictures: initSubView throws on a null stub, otherwise inflates
 * the image body layout into the given ViewStub and keeps the MultiImageView found there in a
 * public field for later binding.
 */
package com.valrato.lumiwang.circle.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.circle.widgets.MultiImageView;

/**
 * <pre>
 *     desc   : 带图片
 * </pre>
 */
public class ImageViewHolder extends CircleViewHolder {

    public MultiImageView multiImageView;

    public ImageViewHolder(View itemView) {
        // The 2 given to the base class separates this holder from VideoViewHolder, which passes
        // 3.
        super(itemView, 2);
    }

    @Override
    public void initSubView(int layoutRes, ViewStub viewStub) {

        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }

        // The stub's own layout is replaced before inflating, so every image row gets the same
        // body layout.
        viewStub.setLayoutResource(R.layout.py_viewstub_imgbody);
        View view = viewStub.inflate();

        MultiImageView multiImagView = view.findViewById(R.id.multiImagView);
        // If the inflated body lacks that id, multiImageView stays null.
        if (multiImagView != null) {
            multiImageView = multiImagView;
        }
    }


}
