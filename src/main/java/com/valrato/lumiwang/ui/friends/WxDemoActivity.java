/*
 * Lets the user write a text post, attach up to nine images through the ImagePicker library, and
 * submit it. Picked images live in selImageList, which the grid adapter shows: picker results
 * append to it and preview results replace it. On submit, text alone goes straight to the
 * presenter. Attached images are first compressed one by one with Luban on an io thread and
 * collected on the main thread as WxImageItem objects, then handed to the presenter in one call.
 * The presenter reports back through the View callbacks, where hideRefresh closes the progress
 * dialog opened on submit and upImageSuccess closes the screen.
 */
package com.valrato.lumiwang.ui.friends;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.friends.domain.WxUploadSource;
import com.valrato.lumiwang.ui.personal.upload.GlideImageLoader;
import com.valrato.lumiwang.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

import top.zibin.luban.Luban;

public class WxDemoActivity extends BaseActivity implements View.OnClickListener, ImagePickerAdapter.OnRecyclerViewItemClickListener, WxUploadContract.View {
    /**
     * Upper bound on attached images, and the base from which each picker session's remaining
     * allowance is computed.
     */
    private int maxImgCount = 9;               //允许选择图片最大数

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Position value that onItemClick treats as a tap on the add tile; any other position is read
     * as an index of a selected image to preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private ImagePickerAdapter adapter;
    /**
     * Shared with the adapter built in initWidget. Picker results are appended to it and preview
     * results replace its contents, so it is the single list the submit step reads.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片

    //控件
    private Button btnSubmit;
    private EditText editContent;
    private ImageView imgBack;

    /**
     * Created at the end of initData; onClick relies on it being set before the submit button can
     * start an upload.
     */
    private WxUploadContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 状态栏着色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//允许绘制系统栏背景
            window.setStatusBarColor(Color.parseColor("#38393e")); //设置状态栏颜色
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxdemo;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        btnSubmit = (Button) findViewById(R.id.wx_btn_commit);
        imgBack = (ImageView) findViewById(R.id.wx_img_back);
        editContent = (EditText) findViewById(R.id.wx_edit_content);

        imgBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // The picker and grid are set up before the presenter, which receives this activity as its
        // View so upload results come back here.
        initImagePicker();
        initWidget();
        mPresenter = new WxUploadPresenter(WxUploadSource.getInstance(), this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    private void initImagePicker() {
        // ImagePicker is a singleton, so these settings stay in force for later picker use until
        // changed; the select limit set here is overwritten each time a picker is opened from
        // onItemClick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true); //显示拍照按钮
        imagePicker.setCrop(false); //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);//选择图片数量
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                     //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                     //保存文件的高度。单位像素
    }

    private void initWidget() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        selImageList = new ArrayList<>();
        // The adapter gets the same list instance and the maximum count; onActivityResult passes
        // the list back through setImages after changing it.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Four thumbnails per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 显示选择图片来源的对话框
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener,
                                    List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is not shown while the activity is finishing, but it is returned either way.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            // Add tile: offer camera or album. Both options open the picker with only the
            // remaining slots allowed.
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapter, View view, int which, long id) {
                        switch (which) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(WxDemoActivity.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(WxDemoActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            default:
                                break;
                        }
                    }
                }, names);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // Preview receives the adapter's current list and the tapped index; the edited
                // list comes back under REQUEST_CODE_PREVIEW with RESULT_CODE_BACK.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    /**
     * Holds the list from the most recent picker or preview result; it is only read inside
     * onActivityResult.
     */
    ArrayList<ImageItem> resultImages = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch also checks the request code, so a result is applied only to the kind of
        // request that produced it.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                resultImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (resultImages != null) {
                    // New picks are appended after the existing ones.
                    selImageList.addAll(resultImages);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                resultImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (resultImages != null) {
                    // Preview returns the full remaining list, so the old contents are replaced
                    // rather than merged; a null extra leaves the selection unchanged.
                    selImageList.clear();
                    selImageList.addAll(resultImages);
                    adapter.setImages(selImageList);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wx_img_back:
                finish();
                break;
            case R.id.wx_btn_commit:
                // Text is required even when images are attached; because the content is trimmed,
                // whitespace-only input counts as empty.
                if (isContentEmpty()) {
                    ToastUtils.showToast("请输入这一刻想法...");
                } else {
                    // The progress dialog opened here is closed by hideRefresh when the
                    // presenter's request ends, or by the compression error handler below.
                    onShowDialog();
                    final String content = getContent();
                    // Without images only the text is sent.
                    if (isImagesEmpty()) {
                        mPresenter.uploadContent(content);
                    } else {
                        //压缩图片
                        final ArrayList<WxImageItem> uploadList = new ArrayList<>();
                        // The selected list is split into single items, and each is compressed on
                        // an io thread before the stream switches back to the main thread to
                        // collect the result.
                        Flowable.just(selImageList)
                                .flatMap(new Function<ArrayList<ImageItem>, Publisher<ImageItem>>() {
                                    public Publisher<ImageItem> apply(ArrayList<ImageItem> pharList) throws Exception {
                                        return Flowable.fromIterable(pharList);
                                    }
                                })
                                .observeOn(Schedulers.io())
                                .map(new Function<ImageItem, WxImageItem>() {
                                    @Override
                                    public WxImageItem apply(ImageItem imageItem) throws Exception {
                                        File file = new File(imageItem.path);
                                        // Luban's synchronous get() returns the compressed file;
                                        // its path replaces the original while the original mime
                                        // type is kept.
                                        File file1 = Luban.with(WxDemoActivity.this)
                                                .load(file)
                                                .get();
                                        return new WxImageItem(file1.getAbsolutePath(), imageItem.mimeType);
                                    }
                                }).observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> {
                                    mPresenter.uploadFiles(content, uploadList);
                                }).subscribe(new Consumer<WxImageItem>() {
                            @Override
                            public void accept(WxImageItem wxImageItem) throws Exception {
                                uploadList.add(wxImageItem);
                            }
                        }, throwable -> {
                            onHideDialog();
                            ToastUtils.showToast("图片压缩失败");
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    private String getContent() {
        return editContent.getText().toString().trim();
    }

    private boolean isContentEmpty() {
        return TextUtils.isEmpty(getContent());
    }

    private boolean isImagesEmpty() {
        return selImageList.isEmpty();
    }

    @Override
    public void showLoading() {
        onShowDialog();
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
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void fillData(List datas) {
    }

    @Override
    public void showRefresh() {
    }

    /**
     * Called by the presenter's doFinally after each upload, whether it succeeded or failed.
     */
    @Override
    public void hideRefresh() {
        onHideDialog();
    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void hasNextData() {

    }

    /**
     * Called only for a server code of 200; the screen closes after showing the server message.
     */
    @Override
    public void upImageSuccess(String msg) {
        ToastUtils.showToast(msg);
        finish();
    }

    /**
     * Upload payload built after compression. Only path and mimeType are set; the other fields
     * keep their defaults of null or zero.
     */
    class WxImageItem implements Serializable {
        public String path;         //图片的路径
        public String name;         //图片的名字
        public long size;           //图片的大小
        public int width;           //图片的宽度
        public int height;          //图片的高度
        public String mimeType;     //图片的类型
        public long addTime;        //图片的创建时间

        public WxImageItem(String path, String mimeType) {
            this.path = path;
            this.mimeType = mimeType;
        }
    }
}
