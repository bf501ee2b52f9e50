/*
 * Drives a real-name verification form: a presenter supplies stored details, which fill the text
 * fields, bank and address labels and four photo slots, and a status of "1" locks most editing.
 * Tapping a photo row records the target slot in updateImg and opens the image picker. The picked
 * file goes to the presenter for upload, and upImageSuccess shows the returned URL in that slot
 * and records it in uploadedImages. The address row parses a bundled province.json once on a
 * worker thread, passes control back through mHandler and opens a province-city-area picker. The
 * submit button checks the inputs in a fixed order and calls either updateinfo or commit on the
 * presenter; its startAct callback moves on to the next screen.
 */
package com.valrato.lumiwang.ui.realname;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.JsonBean;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.bean.RealNameBean;
import com.valrato.lumiwang.dialog.BankSelectDialog;
import com.valrato.lumiwang.dialog.CaseDialog;
import com.valrato.lumiwang.mvp.source.PersonalSource;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.personal.modify.ModifyActivity;
import com.valrato.lumiwang.ui.personal.upload.GlideImageLoader;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.GetJsonDataUtil;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 实名认证
 */

public class RealNameActivity extends BaseActivity implements RealNameContract.View {

    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.card_id)
    EditText mCardId;
    @BindView(R.id.bank_num)
    EditText bankNum;
    @BindView(R.id.bank_name)
    TextView txtBankName;
    @BindView(R.id.bank_no_area)
    TextView txtBankNoArea;
    @BindView(R.id.txt_explain)
    TextView txtExplain;
    @BindView(R.id.add_select)
    ImageView mIvAddSelect;
    @BindView(R.id.bank_select)
    ImageView mIvBankSelect;
    @BindView(R.id.btn_real_name)
    ImageView mBtnRealName;
    @BindView(R.id.ll_bank_name)
    LinearLayout mLinBankName;
    @BindView(R.id.ll_bank_no_area)
    LinearLayout mLinArea;
    @BindView(R.id.ll_name)
    LinearLayout mLinName;
    @BindView(R.id.ll_card_id)
    LinearLayout mLinIdCard;



    /**
     * Value of position under which a RESULT_MODIFY result is written to the bank name label and
     * mBankName.
     */
    private static final int POSITION_BANK_NAME = 9;
    /**
     * Value of position set by the address row; a RESULT_MODIFY result with this position goes to
     * the address label and mBankAddress.
     */
    private static final int POSITION_BANK_ADDRESS = 10;
    @BindView(R.id.ll_card_id_positive)
    LinearLayout mLlCardIdPositive;
    @BindView(R.id.card_id_positive)
    AppCompatImageView mCardIdPositive;
    @BindView(R.id.ll_card_id_back)
    LinearLayout mLlCardIdBack;
    @BindView(R.id.card_id_back)
    AppCompatImageView mCardIdBack;
    @BindView(R.id.ll_card_id_user)
    LinearLayout mLlCardIdUser;
    @BindView(R.id.card_id_user)
    AppCompatImageView mCardIdUser;
    @BindView(R.id.ll_bank_positive)
    LinearLayout mLlBankPositive;
    @BindView(R.id.bank_positive)
    AppCompatImageView mBankPositive;

    private static final String KEY_BANK_NAME = "bank_name";
    private static final String KEY_BANK_NO = "bank_no";
    private static final String KEY_CARD = "card";
    private static final String KEY_NAME = "name";
    private static final String KEY_TEL = "tel";
    /**
     * Names of the four photo slots. updateImg holds one of them while a pick is in progress, and
     * they are the only keys put into uploadedImages, so that map holds at most four entries.
     */
    private static final String IMAGE_CARD_FRONT_IMG = "card_front_img";
    private static final String IMAGE_CARD_BACK_IMG = "card_back_img";
    private static final String IMAGE_CARD_HANDHELD_IMG = "card_handheld_img";
    private static final String IMAGE_BANK_NO_IMG = "bank_no_img";
    private static final String KEY_BANK_NO_AREA = "bank_no_area";

    private static final int KEY_CARD_FRONT_IMG = 1001;
    private static final int KEY_CARD_BACK_IMG = 1002;
    private static final int KEY_HANDHELD_IMG = 1003;
    /**
     * Compared with the result code in onActivityResult, together with request code
     * RESULT_FIRST_USER, to recognise a picker result.
     */
    private static final int KEY_BANK_NO_IMG = 1004;

    BankSelectDialog bankSelectDialog;
    private String mName, mPhone,mCardID,mBankNum,mBankName,mBankAddress, btnLink;
    private SharedPreferences mSharedPreferences;
    /**
     * Last selection returned by the image picker, replaced on each result.
     */
    private ArrayList<ImageItem> imagesList;
    private LoadingDialog loadingDialog;
    /**
     * Page name reported to MobclickAgent in onResume and onPause.
     */
    public static final String TAG = "PersonalActivity";
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_more)
    AppCompatTextView mHeadTextMore;
    @BindView(R.id.head_img_more)
    AppCompatImageView mHeadImgMore;
    @BindView(R.id.head_ll_more)
    LinearLayout mHeadLlMore;
    /**
     * Message codes for mHandler: start parsing, parsing done, parsing failed.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Worker thread that parses province.json; created at most once per activity instance.
     */
    private Thread thread;
    /**
     * Slot key of the photo row tapped last; setImage and the upload call use it to decide where a
     * result belongs.
     */
    private String updateImg;
    private ImagePicker imagePicker;
    private RealNameContract.Presenter mPresenter;
    /**
     * Latest String received on LxBus; it is only written in this class.
     */
    private String updateString;
    private Disposable mBusDisposable;
    /**
     * Last loaded data and its info part, both null until loadRealNameSuccess runs; several click
     * handlers read them to decide whether the form is locked.
     */
    RealNameBean.InfoBean info;
    RealNameBean realNameBean;
    /**
     * URL for each photo slot, filled both from images already stored and from fresh uploads;
     * clickRealName needs all four before commit.
     */
    HashMap<String ,String> uploadedImages = new HashMap<>();
    /**
     * Marks what a result belongs to: 5 to 8 are the four photo rows and 10 is the address row.
     * onActivityResult uses it to route RESULT_MODIFY text to a field.
     */
    private int position;

    /**
     * Picker data, aligned by index: options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(c) holds the area names of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set on the main thread after the picker has first been shown, so later taps reuse the parsed
     * lists instead of parsing again.
     */
    private boolean isLoaded = false;
    /**
     * Result code that carries edited text back under key_edit_text.
     */
    public static final int RESULT_MODIFY = 1000;
    /**
     * Created while the activity is built on the main thread, so messages sent from the parsing
     * thread are handled on the UI thread, where the picker can be shown.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A second MSG_LOAD_DATA while parsing is still running therefore does
                    // nothing, and the first parse still opens the picker when it ends.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Runs on the UI thread after initJsonData has filled the three lists.
                    // isLoaded is set only here, so taps during parsing keep sending
                    // MSG_LOAD_DATA, which the thread check ignores.
                    ShowPickerView();
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(RealNameActivity.this, "Parse Failed", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread, fills options1Items, options2Items and options3Items from the
     * asset file, then posts MSG_LOAD_SUCCESS. The two nested lists are appended to and never
     * cleared, so this relies on running once; the single thread and the isLoaded check guard
     * that.
     */
    private void initJsonData() {//解析数据

        if (!isLoaded) {//如果成功就跳过，已经解析完成
            String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

            ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
            // The parsed provinces become the first-level list as they are, which keeps province i
            // aligned with the city and area lists built below.
            options1Items = jsonBean;

            for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                    String CityName = jsonBean.get(i).getCityList().get(c).getName();
                    CityList.add(CityName);//添加城市

                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                    //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                    if (jsonBean.get(i).getCityList().get(c).getArea() == null
                            || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                        City_AreaList.add("");
                    } else {

                        for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                            String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                            City_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }

                /**
                 * 添加城市数据
                 */
                options2Items.add(CityList);

                /**
                 * 添加地区数据
                 */
                options3Items.add(Province_AreaList);
            }
            // Hands control back to the UI thread; the picker is shown from handleMessage, not
            // from this worker thread.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

        }
    }

    /**
     * Converts JSON array text into JsonBean entries one element at a time. On any exception it
     * posts MSG_LOAD_FAILED and returns the entries read so far, possibly none, so the caller
     * still gets a non-null list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Builds a new three-level picker on each call over the parsed lists. The listener joins the
     * three chosen names with no separator: indices 0, 1, 2 give province 0's name, then city 1 of
     * that province, then area 2 of that city. Unless Helper.isEmpty rejects the result, it
     * replaces the address arrow with the text and becomes mBankAddress.
     */
    private void ShowPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                if (!Helper.isEmpty(tx)) {
                    txtBankNoArea.setVisibility(View.VISIBLE);
                    mIvAddSelect.setVisibility(View.GONE);
                    txtBankNoArea.setText(tx);
                    mBankAddress = tx;
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // mPresenter must exist before any click handler, onActivityResult or onDestroy uses it,
        // so it is built here before binding and asked to refresh at once.
        mPresenter = new RealNamePresenter(PersonalSource.getInstance(), this);
        mPresenter.onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initViews() {
        mSharedPreferences = MySharePreferences.getInstance().getSharedPreferences();

    }

    @Override
    protected void initData() {
        txtTitle.setText("实名认证");

        imagesList = new ArrayList<>();
        // ImagePicker is a shared instance, so these settings stay in effect for later picks:
        // single image, no crop, 1000 by 1000 output.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setCrop(false);//不裁剪

        imagePicker.setSelectLimit(1);//设置最多选择一张图片
        imagePicker.setOutPutX(1000);//设置xpx
        imagePicker.setOutPutY(1000);//设置ypx

    }

    @Override
    protected void initListeners() {
        // Keeps the last String posted on LxBus in updateString. The Disposable captured in
        // onSubscribe lets onDestroy end the subscription; an error is logged and reported and, as
        // RxJava requires, ends the stream.
        LxBus.getDefault().toObservable(String.class)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mBusDisposable = d;

                    }

                    @Override
                    public void onNext(String name) {
                        updateString = name;
                    }

                    @Override
                    public void onError(Throwable e) {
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

    @OnClick(R.id.ll_name)
    void onNick() {
        // "1".endsWith(status) holds only for "1" among non-empty values, so "0" and "11" both
        // fail. In that locked state a tap only shows a toast; otherwise nothing happens here.
        if (!Helper.isEmpty(realNameBean) && !Helper.isEmpty(realNameBean.getInfo().getStatus()) && "1".endsWith(realNameBean.getInfo().getStatus())) {
            ToastUtils.showToast("禁止修改");
        }
    }

    @OnClick(R.id.ll_phone)
    void onPhone() {
        if (!Helper.isEmpty(realNameBean) && !Helper.isEmpty(realNameBean.getInfo().getStatus()) && "1".endsWith(realNameBean.getInfo().getStatus())) {
            ToastUtils.showToast("禁止修改");
        }
    }

    private CaseDialog mCasedialog;

    @OnClick(R.id.txt_explain)
    void showCase() {
        // One dialog is built lazily and reused; the isShowing check avoids calling show on a
        // dialog that is already visible.
        if (mCasedialog == null) {
            mCasedialog = new CaseDialog(this);
        }
        if (!mCasedialog.isShowing()) {
            mCasedialog.show();
        }
    }

    @OnClick(R.id.ll_card_id_positive)
    void onLogout() {
        // Front of the ID card: refused when status is "1". Otherwise updateImg and position are
        // set before the picker starts, because the result handling and setImage read them to know
        // which slot the picked image fills.
        if (!Helper.isEmpty(realNameBean) && !Helper.isEmpty(realNameBean.getInfo().getStatus()) && "1".endsWith(realNameBean.getInfo().getStatus())) {
            ToastUtils.showToast("禁止修改");
        } else {
            updateImg = IMAGE_CARD_FRONT_IMG;
            position = 5;
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
            // onActivityResult checks for request code RESULT_FIRST_USER before it treats a result
            // as picked images.
            startActivityForResult(intent, RESULT_FIRST_USER);

        }
    }

    @OnClick(R.id.ll_card_id_back)
    void onUpdate() {
        // Back of the ID card: same flow with slot card_back_img and position 6.
        if (!Helper.isEmpty(realNameBean) && !Helper.isEmpty(realNameBean.getInfo().getStatus()) && "1".endsWith(realNameBean.getInfo().getStatus())) {
            ToastUtils.showToast("禁止修改");
        } else {
            updateImg = IMAGE_CARD_BACK_IMG;
            position = 6;
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
            startActivityForResult(intent, RESULT_FIRST_USER);

        }
    }

    @OnClick(R.id.ll_card_id_user)
    void clickCardUser() {
        // Handheld photo: same flow with slot card_handheld_img and position 7.
        if (!Helper.isEmpty(realNameBean) && !Helper.isEmpty(realNameBean.getInfo().getStatus()) && "1".endsWith(realNameBean.getInfo().getStatus())) {
            ToastUtils.showToast("禁止修改");
        } else {
            updateImg = IMAGE_CARD_HANDHELD_IMG;
            position = 7;
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
            startActivityForResult(intent, RESULT_FIRST_USER);
        }

    }

    @OnClick(R.id.ll_bank_positive)
    void clickBankPositive() {
        // Bank card photo: unlike the three ID photos it has no status check, so it stays
        // selectable after the form is locked, and updateinfo sends this image again.
        updateImg = IMAGE_BANK_NO_IMG;
        position = 8;
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
        startActivityForResult(intent, RESULT_FIRST_USER);
    }

    @OnClick(R.id.ll_bank_name)
    void clickBankName() {
        // Needs loaded info and non-empty bank-name data. The dialog is created once and keeps the
        // data it was built with; the listener is set again on every tap and writes the choice to
        // mBankName and the label.
        if (info != null && !realNameBean.getBank_name().isEmpty()) {
            if (bankSelectDialog == null) {
                bankSelectDialog = new BankSelectDialog(this, realNameBean.getBank_name());
            }
            bankSelectDialog.show();
            bankSelectDialog.setBankListener(new BankSelectDialog.BankListener() {
                @Override
                public void getSelectBankName(String checkBankName) {
                    mBankName = checkBankName;
                    txtBankName.setText(checkBankName);
                    txtBankName.setVisibility(View.VISIBLE);
                    mIvBankSelect.setVisibility(View.GONE);
                }
            });
        }

    }

    @OnClick(R.id.ll_bank_no_area)
    void clickBankNoArea() {
        // The first tap posts MSG_LOAD_DATA, so parsing happens off the UI thread and the picker
        // opens when it ends; once isLoaded is true the picker is shown at once.
        position = 10;
        if (isLoaded) {
            ShowPickerView();
        } else {
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        }
    }

    /**
     * Opens ModifyActivity to edit one value, passing the field key and its current text; a blank
     * key does nothing. Request code 2 is not checked in onActivityResult, which routes edited
     * text by result code RESULT_MODIFY and position instead.
     */
    private void toStartModify(String key, String title) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        Intent intent = new Intent(this, ModifyActivity.class);
        intent.putExtra("type", "type_real_name");
        intent.putExtra("extra_modify_key", key);
        intent.putExtra("extra_modify_value", title);
        startActivityForResult(intent, 2);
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
    public void showErrorTip(@NonNull String msg) {

    }

    @Override
    public void fillData(List data) {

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
    public void showDisNetWork() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void upImageSuccess(String url) {
        // The slot comes from updateImg as it stands when this callback arrives, that is, the row
        // tapped most recently.
        setImage(url);

        // 刷新我的界面
        LxBus.getDefault().post(new PostMine(100));
    }

    /**
     * Ignores empty URLs. Otherwise the URL is stored under updateImg even when no view matches,
     * then loaded into the matching view with a default drawable on error.
     */
    private void setImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            AppCompatImageView imageView = null;
            switch (updateImg) {
                case IMAGE_CARD_FRONT_IMG:
                    imageView = mCardIdPositive;
                    break;
                case IMAGE_CARD_BACK_IMG:
                    imageView = mCardIdBack;
                    break;
                case IMAGE_CARD_HANDHELD_IMG:
                    imageView = mCardIdUser;
                    break;
                case IMAGE_BANK_NO_IMG:
                    imageView = mBankPositive;
                    break;
                default:
                    break;
            }
            // Stored for every non-empty URL, so the four-photo check in clickRealName counts this
            // slot as filled.
            uploadedImages.put(updateImg,url);
            if (imageView != null)

                Glide.with(this)
                        .load(url)
                        .error(R.drawable.ic_mine_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);


        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the activity's own teardown; the LxBus subscription is
        // released afterwards, and only if onSubscribe ever ran.
        mPresenter.dispose();
        super.onDestroy();
        if (mBusDisposable != null) {
            mBusDisposable.dispose();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result has result code 1004 and request code RESULT_FIRST_USER. A 1004 result
        // that has no data or another request code shows the no-image toast instead.
        if (resultCode == KEY_BANK_NO_IMG) {
            if (data != null && requestCode == RESULT_FIRST_USER) {
                // initData limited the picker to one image. The list and the slot key in updateImg
                // go to uploadFiles, and an IOException from it is reported with a toast.
                imagesList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (imagesList != null && !imagesList.isEmpty()) {
                    if (mPresenter != null&&!TextUtils.isEmpty(updateImg)) {
                        try {
                                mPresenter.uploadFiles(imagesList, updateImg);

                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.showToast("上传失败");
                        }
                    }
                }
            } else {
                Toast.makeText(this, "没有选择图片", Toast.LENGTH_SHORT).show();
            }
        }

        switch (resultCode) {
            // Edited text comes back under key_edit_text, and blank text leaves every field
            // unchanged. Otherwise position picks the target: position 10 writes to the address
            // label and mBankAddress, while the photo positions 5 to 8 match no case and are
            // ignored.
            case RESULT_MODIFY:
                String text = null;
                if (data != null) {
                    text = data.getStringExtra("key_edit_text");
                }

                if (!TextUtils.isEmpty(text)) {
                    switch (position) {
                        case 1:
                            if (name != null) {
                                name.setText(text);
                                mName = text;
                            }
                            break;
                        case 2:
                            if (phone != null) {
                                phone.setText(text);
                                mPhone = text;
                            }
                            break;
                        case 3:
                            if (mCardId != null) {
                                mCardId.setText(text);
                                mCardID = text;
                            }
                            break;
                        case 4:
                            if (bankNum != null) {
                                bankNum.setText(text);
                                mBankNum = text;
                            }
                            break;
                        case POSITION_BANK_NAME:
                            if (txtBankName != null) {
                                txtBankName.setText(text);
                                mBankName = text;
                            }
                            break;
                        case POSITION_BANK_ADDRESS:
                            if (txtBankNoArea != null) {
                                txtBankNoArea.setText(text);
                                mBankAddress = text;
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Dismisses any visible dialog first, so at most one LoadingDialog, reused across calls, is
     * showing.
     */
    @Override
    public void imageLoading() {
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
    public void loadRealNameSuccess(RealNameBean realNamebean) {
        // Keeps the whole bean for later status checks and copies each info value into the m
        // fields. clickRealName submits those fields for the bank name and address.
        realNameBean = realNamebean;

        this.info = realNamebean.getInfo();
        if (info != null) {
            mBankNum=info.getBank_no();
            mCardID=info.getCard();
            mName=info.getName();
            mPhone=info.getTel();
            mBankName=info.getBank_name();
            mBankAddress=info.getBank_no_area();
            // Status "1" locks the name and ID inputs and swaps the bank and address arrows for
            // their text labels.
            if (!Helper.isEmpty(info.getStatus()) && "1".endsWith(info.getStatus())) {
                name.setEnabled(false);
                mCardId.setEnabled(false);
                txtBankName.setVisibility(View.VISIBLE);
                mIvBankSelect.setVisibility(View.GONE);
                txtBankNoArea.setVisibility(View.VISIBLE);
                mIvAddSelect.setVisibility(View.GONE);
            }

            // Each image already stored on the server counts in uploadedImages, so the user only
            // has to pick the missing ones before the four-photo check passes.
            if (!TextUtils.isEmpty(info.getBank_no_img()) && mBankPositive != null) {
                uploadedImages.put(IMAGE_BANK_NO_IMG, info.getBank_no_img());
                Glide.with(this)
                        .load(info.getBank_no_img())
                        .error(R.mipmap.icon_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mBankPositive);
            }
            if (!TextUtils.isEmpty(info.getCard_back_img()) && mCardIdBack != null) {
                uploadedImages.put(IMAGE_CARD_BACK_IMG,info.getCard_back_img());
                Glide.with(this)
                        .load(info.getCard_back_img())
                        .error(R.mipmap.icon_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mCardIdBack);
            }
            if (!TextUtils.isEmpty(info.getCard_front_img()) && mCardIdPositive != null) {
                uploadedImages.put(IMAGE_CARD_FRONT_IMG,info.getCard_front_img());
                Glide.with(this)
                        .load(info.getCard_front_img())
                        .error(R.mipmap.icon_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mCardIdPositive);
            }
            if (!TextUtils.isEmpty(info.getCard_handheld_img()) && mCardIdUser != null) {
                uploadedImages.put(IMAGE_CARD_HANDHELD_IMG,info.getCard_handheld_img());
                Glide.with(this)
                        .load(info.getCard_handheld_img())
                        .error(R.mipmap.icon_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mCardIdUser);
            }
        }
        // A null value becomes empty text, so the input is cleared rather than left as it was.
        if (name != null) {

            name.setText(TextUtils.isEmpty(mName) ? "" : mName);
        }
        if (phone != null) {
            phone.setText(TextUtils.isEmpty(mPhone) ? "" : mPhone);
        }
        if (mCardId != null) {
            mCardId.setText(TextUtils.isEmpty(mCardID) ? "" : mCardID);
        }
        if (bankNum != null) {
            bankNum.setText(TextUtils.isEmpty(mBankNum) ? "" : mBankNum);
        }

        // The text labels replace the selection arrows only when a value exists; otherwise the
        // arrows stay for the user to pick.
        if (!Helper.isEmpty(mBankName)) {
            mIvBankSelect.setVisibility(View.GONE);
            txtBankName.setVisibility(View.VISIBLE);
            txtBankName.setText(mBankName);
        }
        if (!Helper.isEmpty(mBankAddress)) {
            mIvAddSelect.setVisibility(View.GONE);
            txtBankNoArea.setVisibility(View.VISIBLE);
            txtBankNoArea.setText(mBankAddress);
        }

        if (txtExplain != null) {
            txtExplain.setText(realNamebean.getExplain());
        }
        // The submit button is shown only when btn_link is non-empty.
        btnLink = realNamebean.getBtn_link();
        if (!TextUtils.isEmpty(btnLink)) {
            mBtnRealName.setVisibility(View.VISIBLE);
        } else {
            mBtnRealName.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.btn_real_name)
    void clickRealName() {
        // Locked form (status "1"): only phone and bank number are checked. updateinfo then sends
        // phone, bank number, bank name and the handheld and bank card image URLs, and each URL is
        // null if its slot is missing from uploadedImages.
        if (realNameBean!=null&&!Helper.isEmpty(realNameBean.getInfo().getStatus()) && "1".endsWith(realNameBean.getInfo().getStatus())) {

            String phoneText = phone.getText().toString().trim();
            if (Helper.isEmpty(phoneText)) {
                ToastUtils.showToast("请先输入手机号");
                return;
            }
            String bankNumText = bankNum.getText().toString().trim();

            if (Helper.isEmpty(bankNumText)) {
                ToastUtils.showToast("请输入银行卡号");
                return;
            }
            String upDateHandHeld=uploadedImages.get(IMAGE_CARD_HANDHELD_IMG);
            String upDateBankNo=uploadedImages.get(IMAGE_BANK_NO_IMG);

            mPresenter.updateinfo(phoneText, bankNumText, mBankName,upDateHandHeld, upDateBankNo);

            return;
        } else {
            // Full submission checks name, phone, bank number, ID number, bank name, address and
            // then the photos, stopping at the first gap with a toast. The order of these checks
            // is the order in which the user is prompted.
            String nameText = name.getText().toString().trim();

            if (Helper.isEmpty(nameText)) {
                ToastUtils.showToast("请先输入姓名");
                return;
            }

            String phoneText = phone.getText().toString().trim();
            if (Helper.isEmpty(phoneText)) {
                ToastUtils.showToast("请先输入手机号");
                return;
            }

            String bankNumText = bankNum.getText().toString().trim();

            if (Helper.isEmpty(bankNumText)) {
                ToastUtils.showToast("请输入银行卡号");
                return;
            }

            String cardIdText = mCardId.getText().toString().trim();
            if (Helper.isEmpty(cardIdText)) {
                ToastUtils.showToast("请输入身份证号");
                return;
            }

            if (Helper.isEmpty(mBankName)) {
                ToastUtils.showToast("请选择银行");
                return;
            }

            if (Helper.isEmpty(mBankAddress)) {
                ToastUtils.showToast("请选择常住地址");
                return;
            }
            // uploadedImages only ever holds the four slot keys, so a size of 4 means every photo
            // has a URL.
            if (uploadedImages.size() != 4) {
                ToastUtils.showToast("请选择照片");
                return;
            }

            mPresenter.commit(nameText,phoneText,cardIdText,bankNumText,mBankName,mBankAddress,
                    uploadedImages.get(IMAGE_CARD_FRONT_IMG),uploadedImages.get(IMAGE_CARD_BACK_IMG),uploadedImages.get(IMAGE_CARD_HANDHELD_IMG),uploadedImages.get(IMAGE_BANK_NO_IMG));

        }


    }

    @Override
    public Context myContext() {
        return getApplicationContext();
    }

    @Override
    public void startAct() {
        // finish removes this screen, so going back from ExamimgActivity does not return to the
        // form.
        startActivity(new Intent(this, ExamimgActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
//友盟统计
        MobclickAgent.onPageStart(TAG);
        // onPageStart here and onPageEnd in onPause mark the span during which this page is
        // visible, under TAG.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }
}
