/*
 * Shows a credit report for the phone number passed in the launching intent under "key_phone".
 * loadData hands that number to the presenter created in initPresenter, and the presenter reports
 * back through ReportSuccess with a NewReportBean. ReportSuccess fills the header, the basic-info
 * fields and the avatar. Then, for each of six optional report sections, it either attaches a new
 * adapter built from the whole bean or hides that section's grid or list when its data is null or
 * empty.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.NewReportBean;
import com.valrato.lumiwang.config.glide.GlideRoundTransform;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.adapter.ZhiMaNewPhoneAdapter;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.adapter.ZhiMaNewXFAdapter;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.adapter.ZhiMaOutDateAdapter;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.adapter.ZhiMaPayBadAdapter;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.adapter.ZhiMaPayErrCallAdapter;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.adapter.ZhiMaPayIdentyAdapter;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayConfirmContract;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayPresenter;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ListScrollUtil;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.widget.NoScroolGridView;

public class ZhiMaPayNewInfoActivity extends BaseActivity implements ZhiMaPayConfirmContract.ReportNewView{

    /**
     * Assigned only in initPresenter, so loadData needs initPresenter to have run first or it
     * throws NullPointerException.
     */
    ZhiMaPayConfirmContract.NewReportPresenter presenter;
    @BindView(R.id.head_ll_back) LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title) AppCompatTextView txtTitle;
    @BindView(R.id.edt_info_realname) EditText mEdtIsRealname;
    @BindView(R.id.edt_info_innet) EditText mEdtInNet;
    @BindView(R.id.edt_info_phoadd) TextView mEdtPhoneAdd;
    @BindView(R.id.edt_info_xj) EditText mEdtXj;
    @BindView(R.id.sixmonth_xiaofei) NoScroolGridView mGridMonthXf;
    @BindView(R.id.grid_phone) NoScroolGridView mGridPhone;
    @BindView(R.id.lv_sfz_record) ListView mListViewIdenty;
    @BindView(R.id.lv_phone_record) ListView mListViewPhone;
    @BindView(R.id.grid_outdate_record) NoScroolGridView mGridOutDate;
    @BindView(R.id.grid_notgood_record) NoScroolGridView mGridBad;
    @BindView(R.id.edt_info_core) TextView mEdtZhimaCore;
    @BindView(R.id.mine_txt_nickname) TextView mTvName;
    @BindView(R.id.mine_txt_level_name) TextView mTvPhoneCall;
    @BindView(R.id.mine_img_header) ImageView mIvHead;
    @BindView(R.id.edt_info_grade) TextView mTvGrade;
    @BindView(R.id.edt_info_rate) TextView mTvRate;
    /**
     * Null if the intent has no "key_phone" extra; it is passed to the presenter unchanged.
     */
    String phone;
    ZhiMaNewPhoneAdapter phoneAdapter;
    ZhiMaNewXFAdapter xfAdapter;
    ZhiMaPayIdentyAdapter identyAdapter;
    ZhiMaPayErrCallAdapter errCallAdapter;
    ZhiMaOutDateAdapter outDateAdapter;
    ZhiMaPayBadAdapter badAdapter;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is given this activity as its view, which is how ReportSuccess and
        // myContext are reached.
        presenter=new ZhiMaPayPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_neezhimadetail;
    }

    @Override
    protected void loadData() {
        phone=getIntent().getStringExtra("key_phone");
        presenter.getNewReportInfo(phone);
    }

    @Override
    protected void initViews() {
        txtTitle.setText("芝麻信用");
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected int getOptionsMenuId() {
        return 0;
    }

    /**
     * The generated binding sends head_ll_back clicks here, and finish closes the screen.
     */
    @OnClick(R.id.head_ll_back) void getBack(){
        finish();
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void finishLoading() {

    }

    @Override
    public void ReportSuccess(NewReportBean reportBean) {
        // Needs getRs_score, getInfo and getBill_basicinfo to be non-null; if any is missing, a
        // NullPointerException is thrown before any section below is filled.
        mTvGrade.setText(reportBean.getGrade());
        mTvRate.setText(reportBean.getRate());
        mEdtZhimaCore.setText(reportBean.getRs_score().getZm_score());
        mEdtIsRealname.setText(reportBean.getInfo().getRealnames());
        mEdtInNet.setText(reportBean.getInfo().getBill_basicinfo().getRegisterDate());
        // A non-empty bill address makes the field show province and city joined with no
        // separator, so "A" and "B" give "AB"; otherwise it shows the phone number.
        if(!Helper.isEmpty(reportBean.getInfo().getBill_basicinfo().getAddress())){
            mEdtPhoneAdd.setText(reportBean.getInfo().getProvince()+reportBean.getInfo().getCity());
        }else{
            mEdtPhoneAdd.setText(reportBean.getInfo().getPhone());
        }
        // Selecting the TextView is what allows marquee scrolling, if the layout sets marquee
        // ellipsizing.
        mEdtPhoneAdd.setSelected(true);
        mEdtXj.setText(reportBean.getInfo().getBill_basicinfo().getVipLevelstr());
        mTvName.setText(reportBean.getInfo().getUsername());
        mTvPhoneCall.setText(reportBean.getInfo().getPhone());
        // The avatar URL comes from the shared preferences key "header_image", not from the
        // report, and defaults to an empty string when absent.
        SharedPreferences sp = MySharePreferences.getInstance().getSharedPreferences();
        String headImg=sp.getString("header_image","");
        // DiskCacheStrategy.ALL stores both the original and the transformed image on disk;
        // ic_mine_default is shown if loading fails.
        Glide.with(this).load(headImg).error(R.drawable.ic_mine_default).transform(new GlideRoundTransform(this,30)).diskCacheStrategy(DiskCacheStrategy.ALL).into(mIvHead);
        //月消费
        if(reportBean.getInfo().getBill_bill()!=null&& !reportBean.getInfo().getBill_bill().isEmpty()){
            // Every section adapter receives the whole bean, not just the list checked here.
            xfAdapter=new ZhiMaNewXFAdapter(this,reportBean);
            mGridMonthXf.setAdapter(xfAdapter);
            // Visibility is set in both branches here, so a later callback with data shows this
            // grid again.
            mGridMonthXf.setVisibility(View.VISIBLE);
        }else{
            mGridMonthXf.setVisibility(View.GONE);
        }
        //话费情况
        if(reportBean.getInfo().getBill_stati()!=null&& !reportBean.getInfo().getBill_stati().isEmpty()){
            phoneAdapter=new ZhiMaNewPhoneAdapter(this,reportBean);
            mGridPhone.setAdapter(phoneAdapter);
        }else{
            mGridPhone.setVisibility(View.GONE);
        }
        //身份证记录
        if(reportBean.getRisk_code_card_name()!=null&& !reportBean.getRisk_code_card_name().isEmpty()){
            identyAdapter=new ZhiMaPayIdentyAdapter(this,reportBean);
            mListViewIdenty.setAdapter(identyAdapter);
            // This runs after setAdapter, so the rows it measures to size the ListView already
            // exist.
            ListScrollUtil.setListViewHeightBasedOnChildren(mListViewIdenty);
        }else{
            mListViewIdenty.setVisibility(View.GONE);
        }
        //手机记录
        if(reportBean.getRisk_code_tel_name()!=null&& !reportBean.getRisk_code_tel_name().isEmpty()){
            errCallAdapter=new ZhiMaPayErrCallAdapter(this,reportBean);
            mListViewPhone.setAdapter(errCallAdapter);
            ListScrollUtil.setListViewHeightBasedOnChildren(mListViewPhone);
        }else{
            mListViewPhone.setVisibility(View.GONE);
        }
        // The same null-or-empty check decides whether each roster grid gets an adapter or is
        // hidden.
        if(reportBean.getRs_roster_j()!=null&& !reportBean.getRs_roster_j().isEmpty()){
            outDateAdapter=new ZhiMaOutDateAdapter(this,reportBean);
            mGridOutDate.setAdapter(outDateAdapter);
        }else{
            mGridOutDate.setVisibility(View.GONE);
        }
        if(reportBean.getRs_roster_g()!=null&& !reportBean.getRs_roster_g().isEmpty()){
            badAdapter=new ZhiMaPayBadAdapter(this,reportBean);
            mGridBad.setAdapter(badAdapter);
        }else{
            mGridBad.setVisibility(View.GONE);
        }
    }

    @Override
    public Activity myContext() {
        // Gives the presenter this activity through the view contract.
        return this;
    }
}
