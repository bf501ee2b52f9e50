// Stand-in for the ImagePicker library (com.lzy.imagepicker.ui): file work shared by the picker screens:
// finding the device's images, showing one, and cropping one to the output size.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class ImageFiles {

    private ImageFiles() {
    }

    /** The images of the media store, newest first; else the image files under Pictures and DCIM. */
    static ArrayList<ImageItem> deviceImages(Context context) {
        ArrayList<ImageItem> items = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    items.add(item(new File(path), cursor.getString(1)));
                }
            }
        } catch (RuntimeException e) {
            items.clear();
        }
        // When the media store gives no images, this stub walks Pictures and DCIM itself, going up
        // to four folder levels deep. The library reads only the media store.
        if (items.isEmpty()) {
            List<File> files = new ArrayList<>();
            collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files, 0);
            collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files, 0);
            Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                items.add(item(file, null));
            }
        }
        return items;
    }

    private static void collect(File dir, List<File> out, int depth) {
        File[] files = dir == null || depth > 3 ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, out, depth + 1);
            } else if (mimeOf(file.getName()) != null) {
                out.add(file);
            }
        }
    }

    private static String mimeOf(String name) {
        String lower = name.toLowerCase(Locale.US);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        for (String ext : new String[]{"png", "gif", "webp", "bmp"}) {
            if (lower.endsWith("." + ext)) {
                return "image/" + ext;
            }
        }
        return null;
    }

    static ImageItem item(File file, String mimeType) {
        ImageItem item = new ImageItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        item.size = file.length();
        item.mimeType = mimeType != null ? mimeType : mimeOf(file.getName());
        item.addTime = file.lastModified();
        return item;
    }

    /** Shows the image through the app's ImageLoader, or decodes it here when none is set. */
    static void show(Activity activity, String path, ImageView view, int size) {
        ImageLoader loader = ImagePicker.getInstance().getImageLoader();
        if (loader != null) {
            loader.displayImage(activity, path, view, size, size);
        } else {
            view.setImageBitmap(decode(path, size));
        }
    }

    /** Decodes the file at a power-of-two sample size that keeps both sides at least minSide. */
    static Bitmap decode(String path, int minSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= minSide && options.outHeight / (sample * 2) >= minSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Cuts the middle of the image to the output's shape, scales it to outX x outY and saves a JPEG. */
    static ImageItem crop(Context context, ImageItem source, int outX, int outY) {
        // This stub crops the middle of the image without asking the user. In the library, the
        // user places the crop frame on a separate crop screen.
        Bitmap src = decode(source.path, Math.max(outX, outY));
        if (src == null || outX <= 0 || outY <= 0) {
            return null;
        }
        float scale = Math.max(outX / (float) src.getWidth(), outY / (float) src.getHeight());
        int w = Math.min(src.getWidth(), Math.round(outX / scale));
        int h = Math.min(src.getHeight(), Math.round(outY / scale));
        int x = (src.getWidth() - w) / 2;
        int y = (src.getHeight() - h) / 2;
        Bitmap out = Bitmap.createBitmap(outX, outY, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, new Rect(x, y, x + w, y + h), new Rect(0, 0, outX, outY),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        File file = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            return null;
        }
        return item(file, "image/jpeg");
    }
}
