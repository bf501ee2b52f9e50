/*
 * Lets callers set and read the fallback bitmap an image view shows.
 */
package com.valrato.lumiwang.widget.ad;

import android.graphics.Bitmap;

public interface ImageLoadViewImp
{
  public abstract void setDefaultBitmap(Bitmap bitmap);
  public abstract Bitmap getDefaultBitmap();
}
