/*
 * Backs a list of material items whose look and container-tap action depend on a type fixed at
 * construction. Type 1 shows text and copies it, type 2 shows an image and saves it to the
 * gallery, and type 3 does both. Saving runs on a new thread for each tap: returnBitMap downloads
 * the image and saveImageToPhotos writes and registers it. Progress goes to mHandler as
 * SAVE_BEGIN, SAVE_SUCCESS or SAVE_FAILURE, which shows toasts and disables the tapped view until
 * enableWhenDone re-enables it. Tapping an image opens PicScaleActivity, and long-pressing the
 * text copies it.
 */
package com.valrato.lumiwang.ui.main.source;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.FileHelper;
import com.valrato.lumiwang.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SourceMateralAdapter extends BaseAdapter {
    /**
     * Message codes sent to mHandler from the save thread. SAVE_BEGIN carries the tapped view in
     * obj.
     */
    private static final int SAVE_SUCCESS = 0;//保存图片成功
    private static final int SAVE_FAILURE = 1;//保存图片失败
    private static final int SAVE_BEGIN = 2;//开始保存图片
    private Context mContext;
    private List<SourceMateralBean.ListBean> mList;
    /**
     * Display and action mode, 1, 2 or 3 as handled in getView. Any other value binds only the day
     * and month.
     */
    private int type;

    public SourceMateralAdapter( Context context,int  mType) {
        this.mContext = context;
        mList = new ArrayList<>();
        this.type = mType;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Clears first so the new list replaces the rows, and appendAdapter's single
     * notifyDataSetChanged covers both steps.
     */
    public void fillAdapter(List<SourceMateralBean.ListBean> list) {
        mList.clear();
        appendAdapter(list);
    }

    public void appendAdapter(List<SourceMateralBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        // Every listener set below captures this item. Because all of them are set again on each
        // bind, a recycled cell always acts on its newest item.
        final SourceMateralBean.ListBean item = mList.get(position);
        if (convertView == null) {
            viewHold = new ViewHold();
            // Inflated with no parent, so the root's layout_* attributes from the item layout are
            // not applied.
            convertView = View.inflate(mContext, R.layout.item_sourcemateral, null);
            viewHold.dayText = (TextView) convertView.findViewById(R.id.source_materal_time);
            viewHold.contentText = (TextView) convertView.findViewById(R.id.source_materal_value);
            viewHold.copyText = (TextView) convertView.findViewById(R.id.source_materal_copy);
            viewHold.imageView = (ImageView) convertView.findViewById(R.id.source_materal_iv);
            viewHold.copyImageView = (ImageView) convertView.findViewById(R.id.source_materal_iv_copy);
            viewHold.container = (LinearLayout) convertView.findViewById(R.id.lin_materal);
            viewHold.monthText = (TextView) convertView.findViewById(R.id.source_materal_time2);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }

        viewHold.dayText.setText(item.getDay());
        viewHold.monthText.setText(item.getMonth());
        // Types 1 and 2 each hide one view and never show it again. This holds because every
        // recycled cell of this adapter has the same type. Type 3 leaves visibility as inflated.
        if (type == 1) {
            viewHold.contentText.setText(item.getContent());
            viewHold.imageView.setVisibility(View.GONE);
            viewHold.copyText.setText("复制文案");
            viewHold.copyImageView.setBackgroundResource(R.drawable.icon_edit);
        } else if (type == 2) {
            Glide.with(mContext).load(item.getImgsrc()).error(R.drawable.ic_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHold.imageView);
            viewHold.contentText.setVisibility(View.GONE);
            viewHold.copyImageView.setBackgroundResource(R.drawable.icon_pic);
            viewHold.copyText.setText("保存图片");
        } else if (type == 3) {
            viewHold.contentText.setText(item.getContent());
            Glide.with(mContext).load(item.getImgsrc()).error(R.drawable.ic_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHold.imageView);
            viewHold.copyImageView.setBackgroundResource(R.drawable.icon_edit_pic);
            viewHold.copyText.setText("复制文案并保存图片");
        }
        // Type 1 copies at once. Types 2 and 3 start a fresh thread for the blocking download and
        // file write, and type 3 first copies the text on the UI thread without a toast of its
        // own.
        viewHold.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(item.getContent());
                    ToastUtils.showToast("复制文案成功");
                } else if (type == 2) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // SAVE_BEGIN goes out first and makes the view unclickable. Messages
                            // from one thread are handled in order, so enableWhenDone's runnable,
                            // queued last, runs after the success or failure toast.
                            mHandler.obtainMessage(SAVE_BEGIN, v).sendToTarget();
                            Bitmap bitmap = returnBitMap(item.getImgsrc());
                            // returnBitMap gives null on any download or decode failure, which is
                            // reported here. A non-null bitmap leaves reporting to
                            // saveImageToPhotos.
                            if (bitmap != null) {
                                saveImageToPhotos(mContext, bitmap);
                            } else {
                                mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                            }
                            enableWhenDone(v);
                        }
                    }).start();
                } else if (type == 3) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(item.getContent());
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.obtainMessage(SAVE_BEGIN, v).sendToTarget();
                            Bitmap bitmap = returnBitMap(item.getImgsrc());
                            if (bitmap != null) {
                                saveImageToPhotos(mContext, bitmap);
                            } else {
                                mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                            }
                            enableWhenDone(v);
                        }
                    }).start();
                }
            }
        });
        // Opens the full-screen viewer for this row's image. For type 1 the image is GONE, so it
        // receives no taps.
        viewHold.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PicScaleActivity.class);
                intent.putExtra(PicScaleActivity.IMAGE_URL, item.getImgsrc());
                mContext.startActivity(intent);
            }
        });
        viewHold.contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(item.getContent());
                ToastUtils.showToast("复制文案成功");
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        return convertView;
    }

    class ViewHold {
        TextView dayText;
        TextView monthText;
        TextView contentText;
        TextView copyText;
        ImageView imageView;
        ImageView copyImageView;
        LinearLayout container;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into "lmwsave" under external storage. It then
     * inserts the file into MediaStore and broadcasts a media scan. A write or insertImage failure
     * sends SAVE_FAILURE.
     */
    private void saveImageToPhotos(Context context, Bitmap bitmap) {
        // The result of mkdir is not checked. If the folder can't be created, opening the stream
        // below fails and reports SAVE_FAILURE.
        File file = new File(Environment.getExternalStorageDirectory(), "lmwsave");
        if (!file.exists()) {
            file.mkdir();
        }
        // Files are named by the current time in milliseconds, so a time of 1234567 gives
        // 1234567.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File childFile = new File(file, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(childFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            // The stream never opened here, so there is nothing to close.
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            // After a write or flush error the stream may still be open, so it is closed quietly
            // before the failure is reported.
            FileHelper.closeQuietly(fos);
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), childFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(childFile);
        intent.setData(uri);
        context.sendBroadcast(intent);
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that
     * constructs the adapter. That must be the UI thread, because handleMessage shows toasts and
     * changes views. The save threads reach the UI only through this handler.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    ToastUtils.showToast("保存成功,图片请到相册查找");
                    break;
                case SAVE_BEGIN:
                    // Making the tapped view unclickable keeps a second tap from starting another
                    // save while this one runs.
                    ToastUtils.showToast("开始保存图片...");
                    ((View) msg.obj).setClickable(false);
                    break;
                case SAVE_FAILURE:
                    ToastUtils.showToast("图片保存失败,请稍后再试...");
                    break;
            }
        }
    };

    /**
     * Posted rather than applied directly because it is called from the save thread, and views
     * must be changed on the UI thread.
     */
    private void enableWhenDone(final View view) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        });
    }

    /**
     * 获取网落图片资源
     */
    public static final Bitmap returnBitMap(String url) {
        // Blocking: it connects and decodes on the calling thread, so callers run it off the UI
        // thread. It returns null if the URL is malformed, the connection or read fails, or the
        // data can't be decoded.
        Bitmap bitmap = null;

        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, closing the stream before dropping the
            // connection.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }
}
