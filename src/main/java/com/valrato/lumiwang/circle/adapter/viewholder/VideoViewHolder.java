/*
 * Feed row holder for posts with a video: initSubView throws on a null stub, otherwise inflates
 * the video body layout into the given ViewStub and keeps the CircleVideoView found there in a
 * public field for binding.
 */
package com.valrato.lumiwang.circle.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.circle.widgets.CircleVideoView;

/**
 * <pre>
 *     desc   : 带视频
 * </pre>
 */
public class VideoViewHolder extends CircleViewHolder {

    public CircleVideoView videoView;

    public VideoViewHolder(View itemView) {
        // The 3 given to the base class separates this holder from ImageViewHolder, which passes
        // 2.
        super(itemView, 3);
    }

    @Override
    public void initSubView(int layoutRes, ViewStub viewStub) {

        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }

        // The stub's own layout is swapped for the video body before inflating.
        viewStub.setLayoutResource(R.layout.py_viewstub_videobody);
        View view = viewStub.inflate();

        CircleVideoView circleVideoView = view.findViewById(R.id.videoView);
        // If the inflated body has no such view, videoView stays null.
        if (circleVideoView != null) {
            videoView = circleVideoView;
        }
    }


}
