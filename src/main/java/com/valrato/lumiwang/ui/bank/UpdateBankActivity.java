/*
 * Loads the user's real-name record through RealNamePresenter on creation and fills the form from
 * it in loadRealNameSuccess. Each photo row opens the image picker for one field, remembered in
 * updateImg; the picked file goes to the presenter's upload, and upImageSuccess files the returned
 * URL in uploadedImages and shows it. Bank and area choices come from a dialog fed by the loaded
 * bank list and from a province picker parsed in the background. The submit button validates and
 * hands the fields and stored photo URLs to the presenter; startAct, the view callback for moving
 * on, opens ExamimgActivity.
 */
package com.valrato.lumiwang.ui.bank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.JsonBean;
import com.valrato.lumiwang.bean.RealNameBean;
import com.valrato.lumiwang.dialog.BankSelectDialog;
import com.valrato.lumiwang.dialog.CaseDialog;
import com.valrato.lumiwang.mvp.source.PersonalSource;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.personal.upload.GlideImageLoader;
import com.valrato.lumiwang.ui.realname.ExamimgActivity;
import com.valrato.lumiwang.ui.realname.RealNameContract;
import com.valrato.lumiwang.ui.realname.RealNamePresenter;
import com.valrato.lumiwang.utils.GetJsonDataUtil;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 修改银行卡: the real-name form, reached from the bank card manager. Once the real name is
 * verified (status "1") name, ID number and ID photos are locked and submitting changes the withdraw
 * bank card; before that, submitting sends the whole verification, as RealNameActivity does.
 */
public class UpdateBankActivity extends BaseActivity implements RealNameContract.View {

    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.head_img_more)
    AppCompatImageView mHeadImgMore;
    @BindView(R.id.head_text_more)
    AppCompatTextView mHeadTextMore;
    @BindView(R.id.head_ll_more)
    LinearLayout mHeadLlMore;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.card_id)
    EditText mCardId;
    @BindView(R.id.bank_num)
    EditText bankNum;
    @BindView(R.id.card_id_positive)
    AppCompatImageView mCardIdPositive;
    @BindView(R.id.ll_card_id_positive)
    LinearLayout mLlCardIdPositive;
    @BindView(R.id.card_id_back)
    AppCompatImageView mCardIdBack;
    @BindView(R.id.ll_card_id_back)
    LinearLayout mLlCardIdBack;
    @BindView(R.id.card_id_user)
    AppCompatImageView mCardIdUser;
    @BindView(R.id.ll_card_id_user)
    LinearLayout mLlCardIdUser;
    @BindView(R.id.bank_positive)
    AppCompatImageView mBankPositive;
    @BindView(R.id.ll_bank_positive)
    LinearLayout mLlBankPositive;
    @BindView(R.id.btn_real_name)
    ImageView mBtnRealName;
    @BindView(R.id.txt_explain)
    TextView txtExplain;
    @BindView(R.id.bank_no_area)
    TextView txtBankNoArea;
    @BindView(R.id.bank_name)
    TextView txtBankName;
    @BindView(R.id.bank_select)
    ImageView mIvBankSelect;
    @BindView(R.id.add_select)
    ImageView mIvAddSelect;
    @BindView(R.id.ll_bank_no_area)
    LinearLayout mLinArea;
    @BindView(R.id.ll_bank_name)
    LinearLayout mLinBankName;
    @BindView(R.id.ll_name)
    LinearLayout mLinName;
    @BindView(R.id.ll_card_id)
    LinearLayout mLinIdCard;

    /**
     * The form fields the photos are uploaded and submitted under.
     */
    private static final String IMAGE_CARD_FRONT_IMG = "card_front_img";
    private static final String IMAGE_CARD_BACK_IMG = "card_back_img";
    private static final String IMAGE_CARD_HANDHELD_IMG = "card_handheld_img";
    /**
     * The bank card photo is the one picture that stays changeable after verification;
     * clickBankPositive passes identity false for it.
     */
    private static final String IMAGE_BANK_NO_IMG = "bank_no_img";

    /**
     * The image picker's result code for a picked list.
     */
    private static final int RESULT_IMAGE_ITEMS = 1004;

    /**
     * Built in prepareBeforeBind with the PersonalSource singleton and released in onDestroy.
     */
    private RealNameContract.Presenter mPresenter;
    /**
     * Null until loadRealNameSuccess runs; isVerified and the bank dialog treat null as no data.
     */
    private RealNameBean realNameBean;
    /**
     * Both start from the server's info and are replaced by the dialog or picker; a full submit
     * needs both, a verified update sends only mBankName.
     */
    private String mBankName, mBankAddress;
    /**
     * The photo field the picker was last opened for; the uploaded URL goes there.
     */
    private String updateImg;
    /**
     * Photo field to URL, from the server on load or from a finished upload.
     */
    private final HashMap<String, String> uploadedImages = new HashMap<>();
    /**
     * Built on the first usable tap with the bank list loaded then, and reused for later taps.
     */
    private BankSelectDialog bankSelectDialog;
    private CaseDialog mCasedialog;

    /**
     * The three column lists of the area picker, filled on parseThread and read on the main thread
     * only after isLoaded is set there.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Non-null once parsing has started, so taps made while it runs start no second thread and do
     * nothing; the picker opens by itself when parsing ends.
     */
    private Thread parseThread;
    private boolean isLoaded = false;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // The presenter talks to the PersonalSource singleton and reports back through this
        // screen's RealNameContract.View methods.
        mPresenter = new RealNamePresenter(PersonalSource.getInstance(), this);
        mPresenter.onRefresh();
    }

    @Override
    protected int getLayoutId() {
        // Shares the real-name screen's layout; the title set in initData marks this screen.
        return R.layout.activity_real_name;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        txtTitle.setText("修改银行卡");
        // One uncropped photo per pick, as on the real-name screen.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setCrop(false);
        imagePicker.setSelectLimit(1);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    /**
     * True once the real name is verified: identity fields and photos can no longer change.
     */
    private boolean isVerified() {
        // Example: info with status "1" gives true; status "0", a null info or no data yet gives
        // false, leaving every field editable.
        return realNameBean != null && realNameBean.getInfo() != null
                && "1".equals(realNameBean.getInfo().getStatus());
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
    }

    @OnClick(R.id.ll_name)
    void onNick() {
        // Tapping the name row only reacts once verified; the EditText itself was disabled in
        // loadRealNameSuccess.
        if (isVerified()) {
            ToastUtils.showToast("禁止修改");
        }
    }

    @OnClick(R.id.ll_card_id)
    void onPhone() {
        if (isVerified()) {
            ToastUtils.showToast("禁止修改");
        }
    }

    @OnClick(R.id.head_ll_more)
    void showCase() {
        // Created once on first tap; the isShowing check keeps a second tap from showing it again.
        if (mCasedialog == null) {
            mCasedialog = new CaseDialog(this);
        }
        if (!mCasedialog.isShowing()) {
            mCasedialog.show();
        }
    }

    @OnClick(R.id.ll_card_id_positive)
    void onLogout() {
        // The ID front is an identity photo, so it is locked after verification.
        pickImage(IMAGE_CARD_FRONT_IMG, true);
    }

    @OnClick(R.id.ll_card_id_back)
    void onUpdate() {
        pickImage(IMAGE_CARD_BACK_IMG, true);
    }

    @OnClick(R.id.ll_card_id_user)
    void clickCardUser() {
        pickImage(IMAGE_CARD_HANDHELD_IMG, true);
    }

    @OnClick(R.id.ll_bank_positive)
    void clickBankPositive() {
        pickImage(IMAGE_BANK_NO_IMG, false);
    }

    private void pickImage(String field, boolean identity) {
        // Identity photos are refused once verified, before updateImg changes, so the recorded
        // field stays as it was.
        if (identity && isVerified()) {
            ToastUtils.showToast("禁止修改");
            return;
        }
        // Recorded before the picker opens because the result and the upload callback both use it
        // to know which photo this is.
        updateImg = field;
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
        // RESULT_FIRST_USER is the request code onActivityResult checks for.
        startActivityForResult(intent, RESULT_FIRST_USER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports a pick with result code 1004, not RESULT_OK; any other code, such as
        // a cancel, is ignored silently.
        if (resultCode != RESULT_IMAGE_ITEMS) {
            return;
        }
        if (data == null || requestCode != RESULT_FIRST_USER) {
            ToastUtils.showToast("没有选择图片");
            return;
        }
        // The picked items arrive as a serialized ArrayList under EXTRA_RESULT_ITEMS.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // Nothing is uploaded when the list is empty or no field was recorded.
        if (images != null && !images.isEmpty() && !TextUtils.isEmpty(updateImg)) {
            try {
                mPresenter.uploadFiles(images, updateImg);
            } catch (IOException e) {
                // uploadFiles declares IOException for the file it reads; the user is asked to
                // pick again.
                e.printStackTrace();
                ToastUtils.showToast("图片读取失败，请重新选择");
            }
        }
    }

    @Override
    public void upImageSuccess(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Overwrites any URL the server sent for the same field, so the map never holds more than
        // the four field keys.
        uploadedImages.put(updateImg, url);
        showImage(imageViewOf(updateImg), url);
    }

    /**
     * Maps a field name to its ImageView; any name other than the three ID fields, bank_no_img
     * included, gets the bank card photo view.
     */
    private AppCompatImageView imageViewOf(String field) {
        switch (field) {
            case IMAGE_CARD_FRONT_IMG:
                return mCardIdPositive;
            case IMAGE_CARD_BACK_IMG:
                return mCardIdBack;
            case IMAGE_CARD_HANDHELD_IMG:
                return mCardIdUser;
            default:
                return mBankPositive;
        }
    }

    private void showImage(AppCompatImageView imageView, String url) {
        // error shows icon_error when the load fails; DiskCacheStrategy.ALL caches both the
        // original and the resized image on disk.
        Glide.with(this)
                .load(url)
                .error(R.mipmap.icon_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @OnClick(R.id.ll_bank_name)
    void clickBankName() {
        // The bank list comes with the loaded real-name data.
        if (realNameBean == null || realNameBean.getBank_name() == null || realNameBean.getBank_name().isEmpty()) {
            return;
        }
        if (bankSelectDialog == null) {
            bankSelectDialog = new BankSelectDialog(this, realNameBean.getBank_name());
        }
        bankSelectDialog.show();
        // The listener is set on each tap; a choice replaces mBankName and swaps the select icon
        // for the chosen name.
        bankSelectDialog.setBankListener(checkBankName -> {
            mBankName = checkBankName;
            txtBankName.setText(checkBankName);
            txtBankName.setVisibility(View.VISIBLE);
            mIvBankSelect.setVisibility(View.GONE);
        });
    }

    @OnClick(R.id.ll_bank_no_area)
    void clickBankNoArea() {
        // Three cases: data parsed opens the picker at once; parsing not started begins it;
        // parsing under way leaves the tap without effect.
        if (isLoaded) {
            showPickerView();
        } else if (parseThread == null) {
            // The province list is parsed once, off the main thread; the picker opens when it is done.
            parseThread = new Thread(() -> {
                parseAreas(new GetJsonDataUtil().getJson(this, "province.json"));
                // The picker is a view, so it is built back on the main thread; isLoaded is set
                // there too.
                runOnUiThread(() -> {
                    isLoaded = true;
                    showPickerView();
                });
            });
            parseThread.start();
        }
    }

    /**
     * Fills the three picker columns; index i is a province, [i][c] a city of it, [i][c][d] an area.
     * A city without areas gets one empty area, so the three columns always line up.
     */
    private void parseAreas(String json) {
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                options1Items.add(gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class));
            }
        } catch (Exception e) {
            // A parse failure is only printed; provinces read before it stay, and the loop below
            // still builds their columns.
            e.printStackTrace();
        }
        for (JsonBean province : options1Items) {
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> areas = new ArrayList<>();
            for (int c = 0; c < province.getCityList().size(); c++) {
                cities.add(province.getCityList().get(c).getName());
                List<String> cityAreas = province.getCityList().get(c).getArea();
                ArrayList<String> areaList = new ArrayList<>();
                if (cityAreas == null || cityAreas.isEmpty()) {
                    // Example: a city whose area list is null or empty gets [""] as its third
                    // column.
                    areaList.add("");
                } else {
                    areaList.addAll(cityAreas);
                }
                areas.add(areaList);
            }
            options2Items.add(cities);
            options3Items.add(areas);
        }
    }

    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three choices are joined with no separator; province "X", city "Y" and the
                // empty area "" give "XY".
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                // Only a non-empty result replaces the shown area and mBankAddress.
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
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void loadRealNameSuccess(RealNameBean bean) {
        // Stored before the fields are filled, so isVerified below already sees the new status.
        realNameBean = bean;
        RealNameBean.InfoBean info = bean.getInfo();
        if (info != null) {
            // Null or empty values become empty fields.
            name.setText(TextUtils.isEmpty(info.getName()) ? "" : info.getName());
            phone.setText(TextUtils.isEmpty(info.getTel()) ? "" : info.getTel());
            mCardId.setText(TextUtils.isEmpty(info.getCard()) ? "" : info.getCard());
            bankNum.setText(TextUtils.isEmpty(info.getBank_no()) ? "" : info.getBank_no());
            // These overwrite any bank or area picked before this load, even with null.
            mBankName = info.getBank_name();
            mBankAddress = info.getBank_no_area();
            if (isVerified()) {
                // Only name and ID number are disabled; phone and card number stay editable for
                // the bank update.
                name.setEnabled(false);
                mCardId.setEnabled(false);
            }
            // Photos already on the server count as uploaded.
            putStoredImage(IMAGE_CARD_FRONT_IMG, info.getCard_front_img());
            putStoredImage(IMAGE_CARD_BACK_IMG, info.getCard_back_img());
            putStoredImage(IMAGE_CARD_HANDHELD_IMG, info.getCard_handheld_img());
            putStoredImage(IMAGE_BANK_NO_IMG, info.getBank_no_img());
        }
        // With no stored name or area, the select icons stay visible for the user to pick.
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
        txtExplain.setText(bean.getExplain());
        // The submit button shows only when the server sends a button link.
        mBtnRealName.setVisibility(TextUtils.isEmpty(bean.getBtn_link()) ? View.GONE : View.VISIBLE);
    }

    private void putStoredImage(String field, String url) {
        // An empty URL leaves the field out of uploadedImages, so the full submit counts it as
        // missing.
        if (!TextUtils.isEmpty(url)) {
            uploadedImages.put(field, url);
            showImage(imageViewOf(field), url);
        }
    }

    @OnClick(R.id.btn_real_name)
    void clickRealName() {
        String phoneText = phone.getText().toString().trim();
        String bankNumText = bankNum.getText().toString().trim();
        // The verified path checks only phone and card number; name, ID number and area are not
        // sent, and a photo URL absent from the map goes as null.
        if (isVerified()) {
            // Changes the withdraw bank card: phone, card number, bank and the handheld and card
            // photos.
            if (Helper.isEmpty(phoneText)) {
                ToastUtils.showToast("请先输入手机号");
            } else if (Helper.isEmpty(bankNumText)) {
                ToastUtils.showToast("请输入银行卡号");
            } else {
                mPresenter.updateinfo(phoneText, bankNumText, mBankName,
                        uploadedImages.get(IMAGE_CARD_HANDHELD_IMG), uploadedImages.get(IMAGE_BANK_NO_IMG));
            }
            return;
        }
        String nameText = name.getText().toString().trim();
        String cardIdText = mCardId.getText().toString().trim();
        if (Helper.isEmpty(nameText)) {
            ToastUtils.showToast("请先输入姓名");
        } else if (Helper.isEmpty(phoneText)) {
            ToastUtils.showToast("请先输入手机号");
        } else if (Helper.isEmpty(bankNumText)) {
            ToastUtils.showToast("请输入银行卡号");
        } else if (Helper.isEmpty(cardIdText)) {
            ToastUtils.showToast("请输入身份证号");
        } else if (Helper.isEmpty(mBankName)) {
            ToastUtils.showToast("请选择银行");
        } else if (Helper.isEmpty(mBankAddress)) {
            ToastUtils.showToast("请选择常住地址");
        } else if (uploadedImages.size() != 4) {
            ToastUtils.showToast("请选择照片");
        } else {
            // Arguments follow the presenter's commit order: text fields, bank, area, then front,
            // back, handheld and bank photo URLs.
            mPresenter.commit(nameText, phoneText, cardIdText, bankNumText, mBankName, mBankAddress,
                    uploadedImages.get(IMAGE_CARD_FRONT_IMG), uploadedImages.get(IMAGE_CARD_BACK_IMG),
                    uploadedImages.get(IMAGE_CARD_HANDHELD_IMG), uploadedImages.get(IMAGE_BANK_NO_IMG));
        }
    }

    @Override
    public void startAct() {
        startActivity(new Intent(this, ExamimgActivity.class));
        // Finishing removes the form from the task, so Back from ExamimgActivity does not return
        // to it.
        finish();
    }

    @Override
    public void imageLoading() {
        // Upload progress uses the base activity's dialog.
        onShowDialog();
    }

    @Override
    public void disImageLoading() {
        onHideDialog();
    }

    @Override
    public Context myContext() {
        // The application context outlives this activity.
        return getApplicationContext();
    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * This screen has no list or loading states, so these view callbacks do nothing.
     */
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
    protected void onDestroy() {
        // The presenter is disposed first, while the activity is still intact.
        mPresenter.dispose();
        super.onDestroy();
    }
}
