/*
 * Edits a single profile text field. It is either a plain user field such as nickname, real name,
 * phone or address, or a real-name field whose key and value arrive in the intent. The intent's
 * type picks the server key, the starting value and the input hint. Save sends the edited text
 * through ModifyPresenter. modifySuccess stores the text in shared preferences, posts it on LxBus,
 * returns it to the caller and finishes.
 */
package com.valrato.lumiwang.ui.personal.modify;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.mvp.source.ModifySource;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ModifyActivity extends BaseActivity implements ModifyContract.View {

    private static final String NICKNAME = "nickname";
    private static final String NAME = "name";
    private static final String TEL = "tel";
    private static final String ADDRESS = "address";
    private static final String HEAD_IMG_URL = "headimgurl";
    public static final String TYPE = "type";
    /**
     * A type value meaning the key and starting value come from EXTRA_MODIFY_KEY and
     * EXTRA_MODIFY_VALUE instead of preferences.
     */
    public static final String TYPE_REAL_NAME = "type_real_name";

    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.modify_btn_save)
    AppCompatButton btnSave;
    @BindView(R.id.modify_edit)
    AppCompatEditText edit;

    private SharedPreferences mSharedPreferences;
    private ModifyContract.Presenter mPresenter;
    public static final String KEY_EDIT_TEXT = "key_edit_text";
    public static final String EXTRA_MODIFY_KEY = "extra_modify_key";
    public static final String EXTRA_MODIFY_VALUE = "extra_modify_value";
    /**
     * Type passed in the intent; it is also the preference key that modifySuccess writes to.
     */
    private String type = "";
    /**
     * Server key sent with the edit, taken from the intent or mapped by getText.
     */
    private String modifyType = "";
    /**
     * Current value: the starting text, then the submitted text once Save is pressed.
     */
    private String text;
    private boolean isTextEmpty = true;
    public static final String TAG = "ModifyActivity";


    public ModifyActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify;
    }

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // The presenter is created before views are bound and is disposed in onDestroy.
        mPresenter = new ModifyPresenter(ModifySource.getInstance(), this);
    }

    @Override
    protected void initViews() {
        mSharedPreferences = MySharePreferences.getInstance().getSharedPreferences();

        // 获取默认值
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // For the real-name type, missing extras default to empty strings.
            type = bundle.getString(TYPE);
            if (TYPE_REAL_NAME.equals(type)) {
                modifyType = bundle.getString(EXTRA_MODIFY_KEY, "");
                text = bundle.getString(EXTRA_MODIFY_VALUE, "");
            } else {
                // Other types read their starting value from preferences through getText.
                text = getText();
            }
        }
    }

    @Override
    protected void initData() {
        txtTitle.setText("修改信息");

        edit.setHint(getHintText());
        edit.setText(text);
        // Places the cursor after the existing text, which is expected to have been set in
        // initViews.
        edit.setSelection(text.length());
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
    }

    @OnClick(R.id.modify_btn_save)
    void onSave() {
        String newText = edit.getText().toString();
        // An empty field is not sent; the hint is shown as a toast to prompt for input.
        if (TextUtils.isEmpty(newText)) {
            ToastUtils.showToast(getHintText());
        } else {
            savePreferences(newText);
        }
    }

    // 获取默认值
    private String getText() {
        String temp = "";
        // Maps the type to a server key and reads the stored value under the same preference name.
        // For example, type phone sends key tel and starts from the phone preference. An unknown
        // type leaves the key empty and returns an empty string.
        switch (type) {
            case "nick_name":
                // 昵称
                modifyType = NICKNAME;
                temp = mSharedPreferences.getString("nick_name", "");
                break;

            case "real_name":
                // 真实姓名
                modifyType = NAME;
                temp = mSharedPreferences.getString("real_name", "");
                break;

            case "phone":
                // 联系电话
                modifyType = TEL;
                temp = mSharedPreferences.getString("phone", "");
                break;

            case "address":
                // 地址
                modifyType = ADDRESS;
                temp = mSharedPreferences.getString("address", "");
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(temp)) {
            isTextEmpty = true;
        }
        return temp;
    }

    // 提示输入内容
    private String getHintText() {
        String hintText;
        // Hint for the edit field, with a generic prompt for any other type, including the
        // real-name one.
        switch (type) {
            case "nick_name":
                hintText = "请输入您的昵称";
                break;
            case "real_name":
                hintText = "请输入您的真实姓名";
                break;
            case "phone":
                hintText = "请输入您的联系电话";
                break;
            case "address":
                hintText = "请输入您的地址";
                break;
            default:
                hintText = "请输入内容";
                break;
        }
        return hintText;
    }

    private void savePreferences(String newText) {
        // Set before the request so that modifySuccess stores and returns the submitted value.
        text = newText;
        if (TYPE_REAL_NAME.equals(type)) {
            // 修改实名信息
            mPresenter.modifyRealName(modifyType, text);
        } else {
            // 修改文本内容
            mPresenter.modifyUserText(modifyType, text);
        }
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
    public void showErrorTip(@NonNull String msg) {
        // Server and network errors from the presenter appear as toasts; the other view callbacks
        // do nothing on this screen.
        ToastUtils.showToast(msg);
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
    public void modifySuccess() {
        // Stores the new value under the type key, the same name getText reads for plain fields.
        mSharedPreferences.edit().putString(type, text).apply();
        LxBus.getDefault().post(text);
        // The result is set only while the field is still bound; it carries the trimmed text under
        // KEY_EDIT_TEXT with result code 1000.
        if (edit != null) {
            String text = edit.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra(KEY_EDIT_TEXT, text);
            setResult(1000, intent);
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports page start and end to the Umeng analytics agent under TAG, paired across
        // onResume and onPause.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes pending edit requests before the activity is torn down, so their callbacks no
        // longer reach this screen.
        mPresenter.dispose();
        super.onDestroy();
    }
}
