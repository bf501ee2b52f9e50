/*
 * Shows and edits the user's profile: avatar, nickname, real name, phone and address. Values are
 * read once from shared preferences, and empty ones are replaced by prompt text. Tapping a text
 * row records that row in position and opens ModifyActivity. Any String later posted on LxBus is
 * written into the row that position names. Tapping the avatar opens the image picker, and the
 * presenter uploads the result; upImageSuccess then stores and shows the new image URL. The
 * presenter also handles logout and update checks, answering through logoutSuccess, hasUpdate and
 * the image-loading callbacks.
 */
package com.valrato.lumiwang.ui.personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.bean.UpdateBean;
import com.valrato.lumiwang.config.glide.GlideRoundTransform;
import com.valrato.lumiwang.mvp.source.PersonalSource;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.UpdateFragment;
import com.valrato.lumiwang.ui.personal.modify.ModifyActivity;
import com.valrato.lumiwang.ui.personal.upload.GlideImageLoader;
import com.valrato.lumiwang.utils.AppUtils;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.widget.LoadingDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PersonalActivity extends BaseActivity implements PersonalContract.View {

    public static final String TAG = "PersonalActivity";
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.personal_img_header)
    AppCompatImageView imgHeader;
    @BindView(R.id.personal_text_nick_name)
    AppCompatTextView txtNick;
    @BindView(R.id.personal_text_real_name)
    AppCompatTextView txtReal;
    @BindView(R.id.personal_text_phone)
    AppCompatTextView txtPhone;
    @BindView(R.id.personal_text_address)
    AppCompatTextView txtAddress;
    @BindView(R.id.personal_btn_logout)
    Button btnLogOut;
    //获取图片数据源
    private ArrayList<ImageItem> imagesList;
    //选择图片控件
    private ImagePicker imagePicker;
    /**
     * Which row the next String from LxBus updates: 0 avatar (no text row), 1 nickname, 2 real
     * name, 3 phone, 4 address.
     */
    private int position;
    private String updateString;
    private SharedPreferences mSharedPreferences;
    private String mHeaderImage;
    private String mNickName;
    private String mRealName;
    private String mPhone;
    private String mAddress;
    private LoadingDialog loadingDialog;
    private PersonalContract.Presenter mPresenter;
    private Disposable mBusDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // The presenter is built with the shared PersonalSource and this activity as its view;
        // every button handler below calls through it.
        mPresenter = new PersonalPresenter(PersonalSource.getInstance(), this);
    }

    @Override
    protected void initViews() {
        mSharedPreferences = MySharePreferences.getInstance().getSharedPreferences();

        // These keys are the ones logoutSuccess and upImageSuccess write ("phone",
        // "header_image"); each one defaults to an empty string when absent.
        mHeaderImage = mSharedPreferences.getString("header_image", "");
        mNickName = mSharedPreferences.getString("nick_name", "");
        mRealName = mSharedPreferences.getString("real_name", "");
        mPhone = mSharedPreferences.getString("phone", "");
        mAddress = mSharedPreferences.getString("address", "");

        // Empty values are swapped for prompt text, so a row shows a hint instead of a blank;
        // these strings are only displayed, never written back.
        mNickName = TextUtils.isEmpty(mNickName) ? "还是空的，快来取个有逼格的昵称" : mNickName;
        mRealName = TextUtils.isEmpty(mRealName) ? "请输入您的真实姓名" : mRealName;
        mPhone = TextUtils.isEmpty(mPhone) ? "请输入您的联系电话" : mPhone;
        mAddress = TextUtils.isEmpty(mAddress) ? "请输入您的地址" : mAddress;

    }

    @Override
    protected void initData() {
        txtTitle.setText("个人资料");
        txtNick.setText(mNickName);
        txtReal.setText(mRealName);
        txtPhone.setText(mPhone);
        txtAddress.setText(mAddress);
        // When the avatar URL fails to load, the default drawable set in setHeaderImage is shown
        // instead.
        setHeaderImage(mHeaderImage);

        imagesList = new ArrayList<>();
        imagePicker = ImagePicker.getInstance();
        // Single-select mode with cropping: the picked image is cropped in an 800 by 800 circular
        // frame and saved as a 1000 by 1000 rectangle.
        imagePicker.setMultiMode(false);
        //设置图片加载器
        imagePicker.setImageLoader(new GlideImageLoader());
        //显示拍照按钮
        imagePicker.setShowCamera(true);
        // 允许裁剪（单选才有效）
        imagePicker.setCrop(true);
        //是否按矩形区域保存
        imagePicker.setSaveRectangle(true);
        //选中数量限制
        imagePicker.setSelectLimit(9);
        // 裁剪框的形状
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        // 裁剪框的宽度
        imagePicker.setFocusWidth(800);
        // 裁剪框的高度
        imagePicker.setFocusHeight(800);
        // 保存文件的宽度
        imagePicker.setOutPutX(1000);
        // 保存文件的高度
        imagePicker.setOutPutY(1000);
    }

    @Override
    protected void initListeners() {
        // Every String posted on LxBus while this subscription lives is treated as an edited
        // profile value; the Disposable from onSubscribe is kept so onDestroy can end it.
        LxBus.getDefault().toObservable(String.class)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mBusDisposable = d;
                    }

                    @Override
                    public void onNext(String value) {
                        // Example: after onNick sets position to 1, a posted "Lumi" ends up in
                        // txtNick. Only the label changes; shared preferences are not touched
                        // here.
                        updateString = value;
                        toUpdate();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and reported; after onError the stream delivers no
                        // more values, so later edits would no longer reach the rows.
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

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

    private void setHeaderImage(String url) {
        // Applies a rounded-corner transform with radius 20 and caches both source and result on
        // disk; if loading fails, the default avatar drawable is shown.
        Glide.with(this).load(url).
                error(R.drawable.ic_mine_default).
                transform(new GlideRoundTransform(this, 20)).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                into(imgHeader);
    }

    private void toUpdate() {
        // Position 0, set by onHeader, and any other value fall through to default, so a String
        // arriving after an avatar pick changes nothing.
        switch (position) {
            case 1:
                txtNick.setText(updateString);
                break;
            case 2:
                txtReal.setText(updateString);
                break;
            case 3:
                txtPhone.setText(updateString);
                break;
            case 4:
                if (txtAddress != null) {
                    txtAddress.setText(updateString);
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.personal_ll_header)
    void onHeader() {
        // Resetting position to 0 stops a stray LxBus String from overwriting the last edited text
        // row; request code 1 is the one onActivityResult checks.
        position = 0;
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.personal_ll_nick)
    void onNick() {
        position = 1;
        toStartModify("nick_name");
    }

    @OnClick(R.id.personal_ll_real_name)
    void onRealName() {
        position = 2;
        toStartModify("real_name");
    }

    @OnClick(R.id.personal_ll_phone)
    void onPhone() {
        position = 3;
        toStartModify("phone");
    }

    @OnClick(R.id.personal_ll_address)
    void onAddress() {
        position = 4;
        toStartModify("address");
    }

    @OnClick(R.id.personal_btn_logout)
    void onLogout() {
        // Logout proceeds only through the positive button, and the presenter then reports back
        // through logoutSuccess; both buttons dismiss the dialog first.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定退出账号");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.logout();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @OnClick(R.id.personal_ll_update)
    void onUpdate() {
        // Sends this app's version code to the presenter; an available update comes back through
        // hasUpdate.
        mPresenter.fetchUpdate(AppUtils.getVersionCode(this));
    }

    private void toStartModify(String type) {
        Intent intent = new Intent(this, ModifyActivity.class);
        // Each caller passes the same string it uses as a shared-preferences key, such as
        // "nick_name" or "phone".
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void showLoading() {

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
    public void logoutSuccess() {
        // The phone number is read before the clear and written back afterwards, so it is the only
        // stored value that survives logout.
        String phone = mSharedPreferences.getString("phone", "");
        mSharedPreferences.edit().clear().apply();
        mSharedPreferences.edit().putString("phone", phone).apply();
        // Posts a PostMine event with code 101 to other LxBus subscribers before closing this
        // screen.
        LxBus.getDefault().post(new PostMine(101));
        finish();
    }

    @Override
    public void upImageSuccess(String image) {
        // Persists the new URL under the key initViews reads, then redraws the avatar and posts a
        // PostMine event with code 100.
        mSharedPreferences.edit().putString("header_image", image).apply();
        setHeaderImage(image);
        LxBus.getDefault().post(new PostMine(100));
    }

    @Override
    public void showErrorTip(@NonNull String msg) {

    }

    @Override
    public void fillData(List list) {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void hasNextData() {

    }

    @Override
    protected void onDestroy() {
        // Cancels any pending avatar load into imgHeader; the null check covers a bus subscription
        // that never delivered its Disposable.
        Glide.clear(imgHeader);
        if (mBusDisposable != null) {
            mBusDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying picked items is handled; any other result code, such as a
        // cancelled picker, is ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 1) {
                // The picker returns its selection as a serializable ArrayList under
                // EXTRA_RESULT_ITEMS, and the whole list goes to the presenter for upload.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                imagesList = images;
                mPresenter.uploadFiles(images);
            } else {
                // Reached when the items result has no data or carries a request code other than
                // 1.
                Toast.makeText(this, "没有选择图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void imageLoading() {
        // Dismissing first and reusing one lazily created dialog means repeated calls show a
        // single dialog instead of stacking several.
        disImageLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void disImageLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hasUpdate(UpdateBean.AppBean bean, boolean isMust) {
        UpdateFragment updateFragment = new UpdateFragment();
        Bundle bundle = new Bundle();
        // The update text, link, size and the isMust flag go to the fragment under these keys; the
        // tag names it in the fragment manager.
        bundle.putString("content", bean.getAndroid_content());
        bundle.putBoolean("is_must", isMust);
        bundle.putString("url", bean.getAndroid_link());
        bundle.putLong("size", bean.getAndroid_size());
        updateFragment.setArguments(bundle);
        updateFragment.show(getSupportFragmentManager(), "UpdateFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end calls are paired through TAG in onResume and onPause, alongside the
        // per-activity session calls.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }
}
