/*
 * Declares an image-and-submit pair: UpLoadImage sends picked images tagged with a post type, and
 * Commit sends form parameters with four files, both answering through an IinterNetResult
 * callback.
 */
package com.valrato.lumiwang.ui.realname;

import android.content.Context;

import com.valrato.lumiwang.lister.IinterNetResult;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.params.HttpParams;

public interface ImRelname {

    void UpLoadImage(ArrayList<ImageItem> imageItemList, String Postype, Context context, IinterNetResult iinterNetResult) throws IOException;

    void Commit(HttpParams httpParams, File File1, File File2, File File3, File File4, IinterNetResult iinterNetResult);
}
