/*
 * Holds one menu entry's title and optional icon; constructors take either ready objects or
 * resource ids resolved through a Context, and the fields stay public and mutable.
 */
package com.valrato.lumiwang.circle.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {
    public CharSequence mTitle;
    public Drawable mDrawable;

    public ActionItem(Drawable mDrawable, CharSequence mTitle) {
        this.mDrawable = mDrawable;
        this.mTitle = mTitle;
    }

    public ActionItem(CharSequence title) {
        // Title-only entries leave the icon null, so any code drawing mDrawable must allow for a
        // missing icon.
        this.mDrawable = null;
        this.mTitle = title;
    }

    public ActionItem(Context mContext, int titleId, int drawableId) {
        // Both lookups throw Resources.NotFoundException when an id does not exist.
        mTitle = mContext.getResources().getText(titleId);
        mDrawable = mContext.getResources().getDrawable(drawableId);
    }

    public ActionItem(Context mContext, CharSequence title, int drawableId) {
        this.mTitle = title;
        this.mDrawable = mContext.getResources().getDrawable(drawableId);
    }

    /**
     * Replaces only the title; the icon is kept.
     */
    public void setItemTv(CharSequence mTitle) {
        this.mTitle = mTitle;
    }

}
