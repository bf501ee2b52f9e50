// Stand-in for the ImagePicker library (com.lzy.imagepicker.ui): the picker screen, built in code. It
// lists the device's images in a grid; in single mode a tap picks one (cropped to the output size when
// crop is on), in multi mode taps tick up to the select limit and "完成" returns them. "拍照" (shown when
// the camera is asked for) takes a picture with the camera app; EXTRAS_TAKE_PICKERS opens it at once.
// The result is RESULT_CODE_ITEMS with EXTRA_RESULT_ITEMS = ArrayList<ImageItem>.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {

    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int REQUEST_CAMERA = 1001;

    /**
     * In this stub the selection lives only in this screen. The library keeps it in the
     * ImagePicker singleton, which it shares with its preview screens.
     */
    private final ArrayList<ImageItem> mSelected = new ArrayList<>();
    private ArrayList<ImageItem> mImages;
    private ImagePicker mPicker;
    private Button mDone;
    private BaseAdapter mAdapter;
    private Uri mCameraUri;
    private int mCellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPicker = ImagePicker.getInstance();
        boolean takePicture = getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false);
        if (savedInstanceState != null) {
            mCameraUri = savedInstanceState.getParcelable("camera_uri");
        }
        mImages = ImageFiles.deviceImages(this);
        mCellSize = getResources().getDisplayMetrics().widthPixels / 3;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0xFF303030);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(button("返回", v -> finish()));
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (mPicker.isShowCamera() || takePicture) {
            bar.addView(button("拍照", v -> takePicture()));
        }
        if (mPicker.isMultiMode()) {
            mDone = button("", v -> {
                if (!mSelected.isEmpty()) {
                    finishWith(new ArrayList<>(mSelected));
                }
            });
            bar.addView(mDone);
            updateDone();
        }
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout body = new FrameLayout(this);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        mAdapter = new GridAdapter();
        grid.setAdapter(mAdapter);
        // In multi mode a tap here only toggles the tick. The library opens a full-screen preview
        // on a tap and ticks an image through a check box.
        grid.setOnItemClickListener((parent, view, position, id) -> onPick(mImages.get(position)));
        TextView empty = new TextView(this);
        empty.setText("没有找到图片");
        empty.setGravity(Gravity.CENTER);
        body.addView(grid);
        body.addView(empty);
        grid.setEmptyView(empty);
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        if (savedInstanceState == null && takePicture) {
            takePicture();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", mCameraUri);
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void updateDone() {
        mDone.setText("完成(" + mSelected.size() + "/" + mPicker.getSelectLimit() + ")");
        mDone.setEnabled(!mSelected.isEmpty());
    }

    private void onPick(ImageItem item) {
        if (!mPicker.isMultiMode()) {
            pickOne(item);
            return;
        }
        if (mSelected.contains(item)) {
            mSelected.remove(item);
        } else if (mSelected.size() >= mPicker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + mPicker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelected.add(item);
        }
        updateDone();
        mAdapter.notifyDataSetChanged();
    }

    /** Single mode: returns the item, cropped to the output size when crop is on. */
    private void pickOne(ImageItem item) {
        ImageItem result = item;
        if (mPicker.isCrop()) {
            result = ImageFiles.crop(this, item, mPicker.getOutPutX(), mPicker.getOutPutY());
            if (result == null) {
                Toast.makeText(this, "图片无法读取", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(result);
        finishWith(items);
    }

    private void finishWith(ArrayList<ImageItem> items) {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    /** The camera app writes into a new media store entry, which is then copied into the cache dir. */
    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mCameraUri = null;
        if (intent.resolveActivity(getPackageManager()) != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            try {
                mCameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (RuntimeException e) {
                mCameraUri = null;
            }
        }
        if (mCameraUri == null) {
            Toast.makeText(this, "无法使用相机，请从相册选择", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (RuntimeException e) {
            // e.g. the CAMERA permission is declared but not granted
            getContentResolver().delete(mCameraUri, null, null);
            mCameraUri = null;
            Toast.makeText(this, "无法使用相机，请从相册选择", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || mCameraUri == null) {
            return;
        }
        Uri uri = mCameraUri;
        mCameraUri = null;
        File file = resultCode == RESULT_OK ? copy(this, uri) : null;
        if (file == null) {
            try {
                getContentResolver().delete(uri, null, null);
            } catch (RuntimeException ignored) {
                // the entry is left behind
            }
            return;
        }
        ImageItem item = ImageFiles.item(file, "image/jpeg");
        if (mPicker.isMultiMode()) {
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            finishWith(items);
        } else {
            pickOne(item);
        }
    }

    private static File copy(Context context, Uri uri) {
        File file = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return file.length() > 0 ? file : null;
    }

    private final class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(ImageGridActivity.this);
                ImageView image = new ImageView(ImageGridActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(Color.LTGRAY);
                cell.addView(image, new FrameLayout.LayoutParams(mCellSize, mCellSize));
                TextView mark = new TextView(ImageGridActivity.this);
                mark.setTextColor(Color.WHITE);
                mark.setGravity(Gravity.CENTER);
                cell.addView(mark, new FrameLayout.LayoutParams(mCellSize / 4, mCellSize / 4,
                        Gravity.TOP | Gravity.RIGHT));
            }
            ImageItem item = mImages.get(position);
            ImageFiles.show(ImageGridActivity.this, item.path, (ImageView) cell.getChildAt(0), mCellSize);
            TextView mark = (TextView) cell.getChildAt(1);
            boolean selected = mSelected.contains(item);
            mark.setVisibility(mPicker.isMultiMode() ? View.VISIBLE : View.GONE);
            mark.setText(selected ? "✓" : "");
            mark.setBackgroundColor(selected ? 0xFF1AAD19 : 0x80000000);
            return cell;
        }
    }
}
