// Stand-in for the Umeng share SDK (com.umeng.socialize): share() hands the link, text or image to
// Android's ACTION_SEND chooser and reports onStart, then onResult (onError if nothing can take it).
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform = SHARE_MEDIA.WEIXIN;
    private UMWeb mWeb;
    private UMImage mImage;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        mImage = null;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mImage = image;
        mWeb = null;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        if (mListener != null) {
            mListener.onStart(mPlatform);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        Uri imageUri = mImage == null ? null : imageUri(mImage.getPath());
        if (imageUri != null) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, imageUri);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, text());
            if (mWeb != null && mWeb.getTitle() != null) {
                send.putExtra(Intent.EXTRA_SUBJECT, mWeb.getTitle());
            }
        }
        try {
            mActivity.startActivity(Intent.createChooser(send, "分享到" + mPlatform.getShowWord()));
        } catch (ActivityNotFoundException e) {
            if (mListener != null) {
                mListener.onError(mPlatform, e);
            }
            return;
        }
        if (mListener != null) {
            mListener.onResult(mPlatform);
        }
    }

    private String text() {
        if (mWeb == null) {
            return mImage == null ? "" : String.valueOf(mImage.getPath());
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{mWeb.getTitle(), mWeb.getDescription(), mWeb.getUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(sb.length() > 0 ? "\n" : "").append(part);
            }
        }
        return sb.toString();
    }

    /** A content Uri for a local image file (put in the media store), or null for links and failures. */
    private Uri imageUri(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        try {
            String uri = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), path,
                    new File(path).getName(), null);
            return uri == null ? null : Uri.parse(uri);
        } catch (Exception e) {
            return null;
        }
    }
}
