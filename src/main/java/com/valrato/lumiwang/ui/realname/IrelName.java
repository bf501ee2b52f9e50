/*
 * Declares what a real-name screen supplies to its caller: the picked images, files and image
 * type, plus hooks for adding an image, loading and error display, and navigation.
 */
package com.valrato.lumiwang.ui.realname;

import android.content.Context;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface IrelName {

    ArrayList<ImageItem> getImageList();

    List<File> getFile1s();

    String getImageType();

    void addImage(String str, String path);

    Context getContext();

    void changeStaue();

    void showLoading();

    void dissMissLoading();

    void showError();

    void toActivity();
}
