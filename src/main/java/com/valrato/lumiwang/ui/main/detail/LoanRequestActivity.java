/*
 * Collects a loan application and hands it to the presenter. Name, phone, ID card, amount, date,
 * title and avatar URL are prefilled from intent extras. Credit and work type come from item
 * dialogs, and the four yes/no pairs come from image taps. City comes from a three-level picker
 * whose data is parsed from an assets JSON file on a worker thread and handed back to the UI
 * through mHandler. Submitting validates the required fields in a fixed order and passes nineteen
 * values to presenter.getRequest. initListener depends on monthDialog having been created in
 * initIntentData.
 */
package com.valrato.lumiwang.ui.main.detail;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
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
import com.valrato.lumiwang.bean.LoadDetailBean;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.detail.dialog.MonthSelectDialog;
import com.valrato.lumiwang.ui.main.detail.dialog.TypeItemSelectDialog;
import com.valrato.lumiwang.utils.GetJsonDataUtil;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 填写贷款申请信息界面
 */

public class LoanRequestActivity extends BaseActivity implements HomeLoadDetailContract.LoanRequestlView {

    /**
     * Intent extra keys read in initIntentData; getStringExtra returns null for any key the
     * launching code did not put.
     */
    public static final String LOANID = "loanid";
    public static final String NAME = "name";
    public static final String TEL = "tel";
    public static final String CARD = "card";
    public static final String MONEY = "money";
    public static final String DATE = "date";
    public static final String TITLE = "title";
    public static final String URL = "url";
    /**
     * Worker that runs initJsonData; the handler creates it at most once per activity.
     */
    private Thread thread;

    //地址常量
    String areaCode = "110101";

    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    //信息区域
    @BindView(R.id.edt_info_realname)
    EditText mTvName;

    @BindView(R.id.edt_phone_realname)
    EditText mTvPhone;

    @BindView(R.id.edt_card_realname)
    EditText mTvCard;

    @BindView(R.id.edt_loanmoney_realname)
    EditText mTvLoanMoney;

    @BindView(R.id.edt_date_realname)
    TextView mTvLoanDate;

    @BindView(R.id.mine_img_header)
    ImageView mIvHead;

    @BindView(R.id.mine_txt_nickname)
    TextView mTvTitle;

    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;

    /**
     * Seeded from intent extras, then overwritten from the edit fields in goRequest.
     */
    String name;
    String phone;
    String idCard;
    String loanMoney;
    String loanDate;
    String title;
    String url;

    //个人信息区域
    @BindView(R.id.edt_info_age)
    EditText mTvAge;

    @BindView(R.id.tv_loan_type)
    TextView mTvLoanType;

    @BindView(R.id.tv_city_name)
    TextView mTvCityName;

    @BindView(R.id.iv_city_record)
    ImageView mTvCitySelect;

    @BindView(R.id.edt_inmoney_realname)
    EditText mTvInMoney;

    @BindView(R.id.edt_work_age)
    EditText mTvWork;

    @BindView(R.id.tv_worktype)
    TextView mTvWorkType;

    @BindView(R.id.edt_workage_realname)
    EditText mTvWorkAge;

    /**
     * loanType, workType and city are assigned only by the dialog and picker callbacks, not read
     * from views.
     */
    String age;
    String loanType;
    String city;
    String income;
    String workDuration;
    String workType;
    String reserved;
    String workAge;


    //图片区域
    @BindView(R.id.iv_house_left)
    ImageView mIvHouseLeft;

    @BindView(R.id.iv_house_right)
    ImageView mIvHouseRight;

    /**
     * Each has* string holds the text that is submitted; its default matches the "no" option, so
     * it is sent as is when the user never taps the pair.
     */
    String hasHouse = "没有";
    //车
    @BindView(R.id.iv_car_left)
    ImageView mIvCarLeft;

    @BindView(R.id.iv_car_right)
    ImageView mIvCarRight;

    String hasCar = "没有";

    //公积金
    @BindView(R.id.iv_gjj_left)
    ImageView mIvGjjLeft;

    @BindView(R.id.iv_gjj_right)
    ImageView mIvGjjRight;

    String hasFund = "否";

    //社保
    @BindView(R.id.iv_soc_left)
    ImageView mIvSocLeft;

    @BindView(R.id.iv_soc_right)
    ImageView mIvSocRight;

    String hasSocialInsurance = "否";

    boolean houseYes = false;
    boolean carYes = false;
    boolean fundYes = false;
    boolean socialYes = false;

    //弹窗
    MonthSelectDialog monthDialog;

    /**
     * Created on first tap and reused afterwards.
     */
    TypeItemSelectDialog loanTypeDialog;//信誉类型
    TypeItemSelectDialog workTypeDialog;//工作类型
    //弹出的条目
    ArrayList<String> loanTypeItems = new ArrayList<>();
    ArrayList<String> workTypeItems = new ArrayList<>();
    ArrayList<String> hasLoanItems = new ArrayList<>();
    ArrayList<String> yesNoItems = new ArrayList<>();
    String loanId;


    /**
     * Three parallel levels: options2Items.get(p) holds the city names of province p, and
     * options3Items.get(p).get(c) holds the areas of city c. The indexes must line up for the
     * picker and for the selection callback.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set to true on the main thread after the first MSG_LOAD_SUCCESS; from then on, taps open the
     * picker directly.
     */
    private boolean isLoaded = false;
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is assigned before getCity and before any click handler or onDestroy uses
        // it.
        presenter = new HomeLoanDetailPresenter(this);
        presenter.getCity();
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loanrequest;
    }

    @Override
    protected void initIntentData() {
        // Created here instead of initView because initListener registers its listener.
        monthDialog = new MonthSelectDialog(this);
        name = getIntent().getStringExtra(NAME);
        phone = getIntent().getStringExtra(TEL);
        idCard = getIntent().getStringExtra(CARD);
        title = getIntent().getStringExtra(TITLE);
        loanDate = getIntent().getStringExtra(DATE);
        loanMoney = getIntent().getStringExtra(MONEY);
        url = getIntent().getStringExtra(URL);
        loanId = getIntent().getStringExtra(LOANID);
    }

    @Override
    protected void initView() {
        txtTitle.setText("申请贷款");
        mTvName.setText(name);
        mTvPhone.setText(phone);
        mTvCard.setText(idCard);
        mTvLoanDate.setText(loanDate);
        mTvLoanMoney.setText(loanMoney);
        mTvTitle.setText(title);
        loanTypeItems.add("无贷款");
        loanTypeItems.add("有贷款无逾期");
        loanTypeItems.add("有贷款有逾期");
        workTypeItems.add(" 普通企业");
        workTypeItems.add(" 个体户");
        workTypeItems.add(" 国有企业");
        workTypeItems.add(" 事业单位");
        workTypeItems.add(" 公务员");
        hasLoanItems.add("没有");
        hasLoanItems.add("有");
        yesNoItems.add("是");
        yesNoItems.add("否");
        // Shows the avatar from url and falls back to ic_mine_default if loading fails;
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        Glide.with(this)
                .load(url)
                .error(R.drawable.ic_mine_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mIvHead);

    }


    @Override
    protected void initListener() {

        monthDialog.setBankListener(new MonthSelectDialog.BankListener() {
            @Override
            public void getSelectBankName(String name) {
                // Writes the chosen month into mTvLoanDate, which goRequest reads back as
                // loanDate.
                mTvLoanDate.setText(name);
            }
        });

    }


    //提交
    @OnClick(R.id.commit)
    void goRequest() {
        // Checks run in order, and each failure shows a toast and returns, so only the first
        // missing field is reported: with name and phone both blank, only "请输入姓名" appears. Age,
        // date, work duration and work age are read but not checked, so they may be empty strings.
        name = mTvName.getText().toString().trim();
        if (Helper.isEmpty(name)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        phone = mTvPhone.getText().toString().trim();
        if (Helper.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        idCard = mTvCard.getText().toString().trim();
        if (Helper.isEmpty(idCard)) {
            ToastUtils.showToast("请输入身份证号");
            return;
        }
        loanMoney = mTvLoanMoney.getText().toString().trim();
        if (Helper.isEmpty(loanMoney)) {
            ToastUtils.showToast("请输入贷款额度");
            return;
        }
        loanDate = mTvLoanDate.getText().toString().trim();
        age = mTvAge.getText().toString().trim();
        //个人信息
        if (Helper.isEmpty(loanType)) {
            ToastUtils.showToast("请选择征信记录");
            return;
        }
        if (Helper.isEmpty(city)) {
            ToastUtils.showToast("请选择城市");
            return;
        }
        income = mTvInMoney.getText().toString().trim();
        if (Helper.isEmpty(income)) {
            ToastUtils.showToast("请输入您的收入");
            return;
        }
        workDuration = mTvWork.getText().toString().trim();
        workAge = mTvWorkAge.getText().toString().trim();

        // The argument order must match the presenter's getRequest parameters, because every
        // argument is a String and a mismatch would not be caught at compile time.
        presenter.getRequest(name, phone, age, idCard, income, loanMoney, loanType, city,
                areaCode, workDuration, workType, reserved, workAge, loanDate, hasHouse,
                hasCar, hasFund, hasSocialInsurance, loanId);

    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @OnClick(R.id.ll_loan_type)
    void setLoanType() {
        if (Helper.isEmpty(loanTypeDialog)) {
            loanTypeDialog = new TypeItemSelectDialog(this, loanTypeItems);
        }
        // The listener is set again on every tap, replacing the previous one, and stores the
        // chosen text in both the field and its label.
        loanTypeDialog.setBankListener(new TypeItemSelectDialog.BankListener() {
            @Override
            public void getSelectBankName(String name) {
                loanType = name;
                mTvLoanType.setText(loanType);
            }
        });
        loanTypeDialog.show();
    }

    @OnClick(R.id.ll_work_type)
    void setWorkType() {
        if (Helper.isEmpty(workTypeDialog)) {
            workTypeDialog = new TypeItemSelectDialog(this, workTypeItems);
        }
        workTypeDialog.setBankListener(new TypeItemSelectDialog.BankListener() {
            @Override
            public void getSelectBankName(String name) {
                workType = name;
                mTvWorkType.setText(workType);
            }
        });
        workTypeDialog.show();
    }

    //图片选择区域
    @OnClick(R.id.iv_house_left)
    void onHouseLeft() {
        // Each pair of handlers sets the submitted string and swaps the two drawables, so after
        // any tap exactly one image of the pair shows icon_radio_yes. For example, tapping
        // iv_car_left and then iv_car_right leaves hasCar as "没有".
        houseYes = true;
        hasHouse = "有";
        mIvHouseLeft.setBackground(getResources().getDrawable(R.drawable.icon_radio_yes));
        mIvHouseRight.setBackground(getResources().getDrawable(R.drawable.icon_radio_no));
    }

    @OnClick(R.id.iv_house_right)
    void onHouseRight() {
        houseYes = false;
        hasHouse = "没有";
        mIvHouseLeft.setBackground(getResources().getDrawable(R.drawable.icon_radio_no));
        mIvHouseRight.setBackground(getResources().getDrawable(R.drawable.icon_radio_yes));
    }

    @OnClick(R.id.iv_car_left)
    void onCarLeft() {
        carYes = true;
        hasCar = "有";
        mIvCarLeft.setBackground(getResources().getDrawable(R.drawable.icon_radio_yes));
        mIvCarRight.setBackground(getResources().getDrawable(R.drawable.icon_radio_no));
    }

    @OnClick(R.id.iv_car_right)
    void onCarRight() {
        carYes = false;
        hasCar = "没有";
        mIvCarLeft.setBackground(getResources().getDrawable(R.drawable.icon_radio_no));
        mIvCarRight.setBackground(getResources().getDrawable(R.drawable.icon_radio_yes));
    }

    @OnClick(R.id.iv_gjj_left)
    void onGjjLeft() {
        fundYes = true;
        hasFund = "是";
        mIvGjjLeft.setBackground(getResources().getDrawable(R.drawable.icon_radio_yes));
        mIvGjjRight.setBackground(getResources().getDrawable(R.drawable.icon_radio_no));
    }

    @OnClick(R.id.iv_gjj_right)
    void onGjjRight() {
        fundYes = false;
        hasFund = "否";
        mIvGjjLeft.setBackground(getResources().getDrawable(R.drawable.icon_radio_no));
        mIvGjjRight.setBackground(getResources().getDrawable(R.drawable.icon_radio_yes));
    }

    @OnClick(R.id.iv_soc_left)
    void onSocLeft() {
        socialYes = true;
        hasSocialInsurance = "是";
        mIvSocLeft.setBackground(getResources().getDrawable(R.drawable.icon_radio_yes));
        mIvSocRight.setBackground(getResources().getDrawable(R.drawable.icon_radio_no));
    }

    @OnClick(R.id.iv_soc_right)
    void onSocRight() {
        socialYes = false;
        hasSocialInsurance = "否";
        mIvSocLeft.setBackground(getResources().getDrawable(R.drawable.icon_radio_no));
        mIvSocRight.setBackground(getResources().getDrawable(R.drawable.icon_radio_yes));
    }


    /**
     * 选择城市
     */
    @OnClick(R.id.rl_city_select)
    void showCitySelest() {
        // The first tap only starts loading, and the picker opens when MSG_LOAD_SUCCESS arrives.
        // Taps made while loading is still running post MSG_LOAD_DATA again, but the handler sees
        // thread already set and does nothing.
        if (isLoaded) {
            ShowPickerView();
        } else {
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        }

    }

    private void initJsonData() {


        // Runs on the worker thread; isLoaded is still false there on the first load because it is
        // set only after the success message is handled.
        if (!isLoaded) {
            String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

            // If parsing throws, parseData returns only the entries parsed so far and posts
            // MSG_LOAD_FAILED.
            ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

            /**
             * 添加省份数据
             *
             * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
             * PickerView会通过getPickerViewText方法获取字符串显示出来。
             */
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

            // The picker is a view, so it is shown from the handler on the main thread rather than
            // from this worker.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

        }

    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs on the main
     * looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Ensures that parsing runs at most once, no matter how many MSG_LOAD_DATA
                    // messages arrive.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    ShowPickerView();
                    // Set after the picker is shown; both steps run on the main thread.
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    Toast.makeText(LoanRequestActivity.this, "Parse Failed", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Converts each element of the JSON array to a JsonBean with Gson and keeps them in array
     * order.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object; the toString
                // call then throws, and the catch below handles it.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    private void ShowPickerView() {// 弹出选择器

        // A new picker is built on every call. The three selected indexes select nested entries,
        // which are concatenated with no separator: "浙江省", "杭州市" and "西湖区" become "浙江省杭州市西湖区".
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                city = tx;
                mTvCityName.setText(city);
                // After a selection, the city text replaces the placeholder image.
                mTvCitySelect.setVisibility(View.GONE);
                mTvCityName.setVisibility(View.VISIBLE);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The three lists must keep the same province and city indexing that initJsonData built.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @OnClick(R.id.iv_datepicker)
    void showMonth() {
        // The same button both opens and closes the month dialog.
        if (monthDialog.isShowing()) {
            monthDialog.dismiss();
        } else {
            monthDialog.show();
        }
    }


    @Override
    public void successInfo(LoadDetailBean loadDetailBean) {

    }

    @Override
    public void successRequestLoan() {

    }

    @Override
    public void startLoading() {

    }

    @Override
    public void finishLoading() {

    }

    HomeLoadDetailContract.LoanRequestPresenter presenter;


    @Override
    public Activity myContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter before the base class tears down the activity; the presenter is
        // always assigned in initPresenter.
        presenter.dispose();
        super.onDestroy();
    }
}
