// Stand-in for the ImagePicker library (com.lzy.imagepicker.loader): the app's image loader, used by the
// picker screens to show the images.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
