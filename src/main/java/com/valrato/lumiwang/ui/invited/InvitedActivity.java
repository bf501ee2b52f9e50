/*
 * Drives the invite screen. initViews asks the presenter to refresh, and onSuccess later stores
 * the share data and the link, shows the link, and fills the horizontal image strip. Each share
 * button hands the stored ResultsBean fields to ShareUtils and does nothing until onSuccess has
 * run. Tapping a strip image opens ShareThreeDialog with that image's sharing value. Tapping the
 * code image encodes the stored url into a QR bitmap on a new thread and shows it on the main
 * thread. It then saves the bitmap as a JPEG under the public Pictures folder and has the media
 * scanner index it.
 */
package com.valrato.lumiwang.ui.invited;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.InvitedBean;
import com.valrato.lumiwang.dialog.ShareThreeDialog;
import com.valrato.lumiwang.mvp.source.InvitedSource;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.utils.AppUtils;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.FileHelper;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ShareUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.HorizontalListView;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InvitedActivity extends BaseActivity implements InvitedContract.View {
    public static final String TAG = "InvitedActivity";
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.invited_img_code)
    AppCompatImageView imgCode;
    @BindView(R.id.invited_txt_url)
    AppCompatTextView txtUrl;
    private ShareThreeDialog mDialog;
    @BindView(R.id.gridview_share)
    HorizontalListView mGridview;
    ShareImageAdapter shareAdapter;

    private InvitedContract.Presenter mPresenter;
    /**
     * Set in onSuccess and read by the strip's click listener; null until then.
     */
    InvitedBean.FriendsImgBean friendsImgBean;
    /**
     * Link the QR code encodes; copied from ResultsBean in onSuccess, and the QR tap is ignored
     * while it is empty.
     */
    private String url;
    private InvitedBean.ResultsBean mResultsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invited;
    }

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // The presenter must exist before initViews, because initViews calls onRefresh on it.
        mPresenter = new InvitedPresenter(InvitedSource.getInstance(), this);
    }

    @Override
    protected void initViews() {
        mPresenter.onRefresh();
    }

    @Override
    protected void initData() {
        txtTitle.setText("邀友拿钱");
        shareAdapter = new ShareImageAdapter();
        mGridview.setAdapter(shareAdapter);
    }

    @Override
    protected void initListeners() {
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same image list that onSuccess handed to the adapter, so
                // each tapped thumbnail opens the dialog for its own sharing value.
                mDialog = new ShareThreeDialog(InvitedActivity.this, friendsImgBean.getImgUrl().get(i).getSharing());
                mDialog.show();
            }
        });
    }


    @Override
    protected int getContainerId() {
        return 0;
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showDisNetWork() {
    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingDialog() {
        onShowDialog();
    }

    @Override
    public void hideLoadingDialog() {
        onHideDialog();
    }

    @Override
    public Dialog onDialog() {
        return loadingDialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng share SDK so it can finish shares that opened another
        // app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.invited_btn_copy)
    void btnCopy() {
        // Copies whatever the label shows, which onSuccess sets to the link; before that it is
        // empty, so nothing is copied and no toast appears.
        String urlTxt = txtUrl.getText().toString();
        if (!TextUtils.isEmpty(urlTxt)) {
            AppUtils.copyText(urlTxt);
            ToastUtils.showToast("复制完成");
        }
    }

    @OnClick(R.id.invited_ll_friends)
    void viFriends() {
        if (mResultsBean != null) {
            ShareUtils.shareWeiXinFriends(this, mResultsBean.getImg(), mResultsBean.getUrl(), mResultsBean.getTitle(), mResultsBean.getText());
        }
    }


    @OnClick(R.id.invited_ll_weibo)
    void viWeibo() {
        // Weibo share is given the mResultsBean fields once onSuccess has stored them.
        if (mResultsBean != null) {
            ShareUtils.ShareSiNa(this, mResultsBean.getImg(), mResultsBean.getUrl(), mResultsBean.getTitle(), mResultsBean.getText());
        }
    }


    @OnClick(R.id.invited_ll_qzone)
    void viQzone() {
        if (mResultsBean != null) {
            ShareUtils.shareQQ(this, mResultsBean.getImg(), mResultsBean.getUrl(), mResultsBean.getTitle(), mResultsBean.getText());
        }
    }

    @OnClick(R.id.invited_img_code)
    void onImageCode() {
        // The url is empty until onSuccess runs, so a tap before the data arrives does nothing.
        if (!TextUtils.isEmpty(url)) {
            createChineseQRCode();
        }
    }

    @OnClick(R.id.invited_ll_person)
    void viPerson() {
        if (mResultsBean != null) {
            ShareUtils.shareWeiXin(this, mResultsBean.getImg(), mResultsBean.getUrl(), mResultsBean.getTitle(), mResultsBean.getText());
        }
    }

    /**
     * Emits one bitmap and never calls onComplete. Each tap starts a fresh encode, redisplays the
     * code and rewrites the same file.
     */
    private void createChineseQRCode() {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                // dp2px turns 150 dp into pixels for this screen, so the code keeps the same
                // physical size; at density 2 it becomes 300 px.
                e.onNext(QRCodeEncoder.syncEncodeQRCode(url, BGAQRCodeUtil.dp2px(InvitedActivity.this, 150), Color.parseColor("#f95458")));
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        imgCode.setImageBitmap(bitmap);
                        // Runs on the main thread after the bitmap is shown. The fixed name means
                        // every save replaces the earlier file.
                        saveImage(InvitedActivity.this, bitmap, "lumiwang");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An encoding failure is logged and reported, and the image view is left
                        // unchanged.
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*
     * 保存图片到公共图片目录，文件名为传入的名称
     */
    public void saveImage(Context context, Bitmap bmp, String fileName) {
        // The folder is created on first use. If that fails, the FileOutputStream below throws and
        // the catch handles it.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/lumingwang";
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir, fileName + ".jpg");
        BufferedOutputStream bos = null;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            // Quality 100 is the highest JPEG quality, which favours a sharp code over file size.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            // On an IOException the catch closes the stream quietly and returns early, so no scan
            // broadcast or toast follows a failed write.
            bos.close();
        } catch (IOException e) {
            KLog.e(e);
            CrashReportUtils.crash(e);
            FileHelper.closeQuietly(bos);
            return;
        }

        //发送广播通知更新相册
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        String s = file.getAbsolutePath();
        // Writes the static field, so the last saved QR file can be read as InvitedActivity.file
        // from anywhere.
        this.file = file;
        ToastUtils.showToast("图片保存路径：" + s);
    }

    /**
     * Holds the most recently saved QR image; null until saveImage succeeds once.
     */
    public static File file;
    @Override
    public void onSuccess(InvitedBean.ResultsBean resultsBean, InvitedBean.FriendsImgBean friends_img) {
        // Stored first so the share buttons and the QR tap work even if the image list is absent.
        mResultsBean = resultsBean;
        url = resultsBean.getUrl();
        txtUrl.setText(resultsBean.getUrl());
        // The strip is touched only when both friends_img and its list are non-empty by
        // Helper.isEmpty. friendsImgBean is still stored below either way.
        if (!Helper.isEmpty(friends_img) && !Helper.isEmpty(friends_img.getImgUrl())){
            // setImgUrl appends to the adapter's list rather than replacing it.
            shareAdapter.setImgUrl(friends_img.getImgUrl());
            shareAdapter.notifyDataSetChanged();
            shareAdapter.notifyDataSetInvalidated();
        }
        this.friendsImgBean = friends_img;
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计Activity生命周期
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计Activity生命周期
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    /**
     * Backs the horizontal strip. The list starts empty, so nothing shows until setImgUrl, and
     * each item id is simply its position.
     */
    class ShareImageAdapter extends BaseAdapter {
        List<InvitedBean.FriendsImgBean.ImgUrlBean> imgUrls = new ArrayList<>();
        public ShareImageAdapter() {

        }

        public void setImgUrl(List<InvitedBean.FriendsImgBean.ImgUrlBean> imgUrl){
            // addAll keeps any earlier items, so a second call adds to what is already shown.
            imgUrls.addAll(imgUrl);
            notifyDataSetChanged();
            notifyDataSetInvalidated();
        }

        @Override
        public int getCount() {
            return imgUrls.size();
        }

        @Override
        public Object getItem(int i) {
            return imgUrls.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHold hold;
            // The holder is kept in the view's tag, so findViewById runs only when a row view is
            // first inflated and recycled views reuse it.
            if (view == null) {
                hold = new ViewHold();
                view = View.inflate(InvitedActivity.this, R.layout.item_gridimage, null);
                hold.image = (ImageView) view.findViewById(R.id.share_image);
                view.setTag(hold);

            } else {
                hold = (ViewHold) view.getTag();
            }
            // Loads the thumbnail and falls back to the launcher icon on error.
            // DiskCacheStrategy.ALL caches both the source and the resized image on disk.
            Glide.with(InvitedActivity.this).load(imgUrls.get(i).getThumb()).error(R.mipmap.icon_launtwo).diskCacheStrategy(DiskCacheStrategy.ALL).into(hold.image);
            return view;
        }
        class ViewHold {
            ImageView image;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending fetch before teardown stops its callbacks from reaching this
        // activity after it is destroyed.
        mPresenter.dispose();
        super.onDestroy();
    }
}
