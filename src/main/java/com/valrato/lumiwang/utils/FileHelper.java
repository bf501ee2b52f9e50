/*
 * Helpers for choosing a cache location, making a temporary image file, and writing bytes to a
 * path. The byte-writing path runs in order: it makes sure the directory exists, then opens a
 * stream after checking or creating the parent, writes the data, and closes the stream even on
 * failure. Directory creation falls back to a single-level `mkdir` after a failed `mkdirs`, and
 * replaces an existing directory that cannot be written.
 */
package com.valrato.lumiwang.utils;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileHelper {
    private static final String TAG = FileHelper.class.getSimpleName();

    /**
     * 获取缓存目录绝对路径
     */
    public static String getCachePath(Activity activity) {
        String cachePath;
        // Any state other than mounted, including read-only, uses internal cache storage instead.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cachePath = activity.getExternalCacheDir().getAbsolutePath();
        } else {
            cachePath = activity.getCacheDir().getAbsolutePath();
        }
        return cachePath;
    }

    /**
     * 判断是否Sd card
     */
    public static boolean hasSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 获取临时图片文件（有SD卡时放在SD卡根目录，否则放在缓存目录）
     */
    public static File getTempFile(Activity activity) {
        File file;
        if (hasSDCard()) {
            // The fixed name means every call returns the same file. `createNewFile` leaves an
            // existing file untouched, and on an IO error only a toast is shown while the File is
            // still returned.
            file = new File(Environment.getExternalStorageDirectory(), "small.jpg");
            try {
                file.createNewFile();
            } catch (IOException e) {
                ToastUtils.showToast("SD临时文件读取错误！");
            }
        } else {
            file = new File(activity.getCacheDir(), "small.jpg");
            try {
                file.createNewFile();
            } catch (IOException e) {
                ToastUtils.showToast("缓存目录临时文件读取错误！");
            }
        }
        return file;
    }

    /**
     * The path and name are joined with no separator, so the path must end in one: "/a/b/" plus
     * "c.jpg" gives "/a/b/c.jpg".
     */
    public static String writeContent2SDCardWithDelete(byte[] data, String path, String fileName) throws IOException {
        createFile2SDCardWithDelete(path, fileName);
        File file = new File(path + fileName);
        writeByteArrayToFile(file, data);
        return path + fileName;
    }

    /**
     * The finally block closes the stream even when opening or writing throws. The exception still
     * reaches the caller, and a close error is not reported.
     */
    public static void writeByteArrayToFile(File file, byte[] data) throws IOException {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = openOutputStream(file);
            fileOutputStream.write(data);
        } finally {
            closeQuietly(fileOutputStream);
        }
    }


    public static void closeQuietly(OutputStream output) {
        try {
            if (output != null) {
                output.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }

    /**
     * An existing directory or unwritable file is rejected before opening. A missing parent is
     * created, and a failure there is reported as an IOException.
     */
    public static FileOutputStream openOutputStream(File file) throws IOException {
        if (file.exists()) {
            if (file.isDirectory())
                throw new IOException("File '" + file + "' exists but is a directory");
            if (file.canWrite() == false)
                throw new IOException("File '" + file + "' cannot be written to");
        } else {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                if (!parent.mkdirs())
                    throw new IOException("File '" + file + "' could not be created");
            }
        }
        // Opening in this mode replaces any existing content of the file rather than appending to
        // it.
        return new FileOutputStream(file);
    }

    /**
     * 确保path目录存在，目录不可写时先删除再重建
     */
    public static void createFile2SDCardWithDelete(String path, String fileName) {
        // If `mkdirs` fails, a single `mkdir` is retried after a GC request, which only creates
        // the last level. The result of this retry is not checked.
        File tu = new File(path);
        if (!tu.exists()) {
            if (!tu.mkdirs()) {
                System.gc();
                tu = new File(path);
                tu.mkdir();
            }
        } else {
            // An existing path that cannot be written is deleted and recreated as directories.
            if (!tu.canWrite()) {
                tu.delete();
                tu = new File(path);
                tu.mkdirs();
            }
        }
    }

    /**
     * 如果path路径的文件或文件夹不存在则创建
     */
    public static boolean createFile(String path, String fileName) {
        File tu = new File(path);
        if (!tu.exists()) {
            if (!tu.mkdirs()) {
                System.gc();
                tu = new File(path);
                tu.mkdir();
            }
        } else {
            if (!tu.canWrite()) {
                tu.delete();
                tu = new File(path);
                tu.mkdirs();
            }
        }
        // This returns false when anything already exists at path plus name, or when creation
        // throws; it returns true only when a new file was made.
        tu = new File(path + fileName);
        if (tu.exists() || tu.isFile()) {
            return false;
        } else {
            try {
                tu.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
    }

}
