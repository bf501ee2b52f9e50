/*
 * Hosts a two-page ViewPager with register at index 0 and login at index 1, starting on login,
 * plus two tab labels that switch pages. mCurentPosition tracks the page; tab clicks, the page
 * listener and setLoginFragment all update it, and changeBarStaue restyles the tabs from it. The
 * presenter sends one info request when it is created. successInfo then forwards the result to
 * both child fragments, which use it for their share and prefill state.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditInfoBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditLoginBean;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditContract;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditPresent;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.widget.LoadingDialog;

import java.util.ArrayList;

public class LoginRegistFragment extends BaseFetchFragment implements  RmCreditContract.LrView{
    private LoginFragment loginFragment;
    private RegistFragment registFragment;
    /**
     * The insertion order fixes the indices (register 0, login 1), and the click handlers and
     * changeBarStaue depend on it.
     */
    private ArrayList<Fragment> marraylist;
    private FragmentVPAdapter fragmentVPAdapter;
    @BindView(R.id.fragment_vp)
    ViewPager mviewPager;
    @BindView(R.id.tv_rmlr_log)
    TextView mTvLogin;
    @BindView(R.id.tv_rmlr_reg)
    TextView mTvRegist;

    private RmCreditContract.LrPresenter mPresenter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragmentary_lr;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The children are kept in fields so that successInfo can reach them directly.
        loginFragment = new LoginFragment();
        registFragment = new RegistFragment();
        marraylist = new ArrayList<>();
        marraylist.add(registFragment);
        marraylist.add(loginFragment);
        fragmentVPAdapter = new FragmentVPAdapter(getChildFragmentManager(),marraylist);
        mviewPager.setAdapter(fragmentVPAdapter);
        mviewPager.setCurrentItem(1);
        mCurentPosition = 1;
    }

    @Override
    protected void initListener() {
        // onPageSelected fires for swipes and for setCurrentItem calls, so the tabs are restyled
        // on every page change.
        mviewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mCurentPosition = i;
                changeBarStaue();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initPresenter() {
        mPresenter = new RmCreditPresent(this);
        // The info request goes out as soon as the presenter exists; its result arrives in
        // successInfo.
        mPresenter.request_rmInfo();
    }

    @OnClick(R.id.tv_rmlr_log)
    void changeLogFragment(){
        // The position is set before switching the page, and the page listener sets it again when
        // the page actually changes.
        mCurentPosition = 1;
        mviewPager.setCurrentItem(1);
    }

    @OnClick(R.id.tv_rmlr_reg)
    void changeRegFragment(){
        mCurentPosition = 0;
        mviewPager.setCurrentItem(0);
    }

    private int mCurentPosition = 0;

    /**
     * Both tabs are first reset to color_fefefe, then the inactive tab is dimmed and the
     * backgrounds are swapped. For position 0 (register), the login tab gets color_abaaaa and
     * l_select_nor1 while register gets r_select_yes1. Any other position keeps only the reset
     * colours.
     */
    private void changeBarStaue(){
        mTvLogin.setTextColor(getResources().getColor(R.color.color_fefefe));
        mTvRegist.setTextColor(getResources().getColor(R.color.color_fefefe));
        switch (mCurentPosition){
            case 0:
                mTvLogin.setTextColor(getResources().getColor(R.color.color_abaaaa));
                mTvLogin.setBackgroundResource(R.drawable.l_select_nor1);
                mTvRegist.setBackground(getResources().getDrawable(R.drawable.r_select_yes1));
                break;
            case 1:
                mTvRegist.setTextColor(getResources().getColor(R.color.color_abaaaa));
                mTvRegist.setBackground(getResources().getDrawable(R.drawable.l_select_nor));
                mTvLogin.setBackground(getResources().getDrawable(R.drawable.r_select_yes));
                break;
            default:
                break;
        }
    }
    private LoadingDialog loadingDialog;
    @Override
    public void startLoading() {
        // Same single-dialog pattern as in LoginFragment: dismiss any showing dialog, then create
        // lazily and show.
        finishLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void finishLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void successInfo(RmCreditInfoBean userinfo) {
        // The result goes to both children, and each is skipped if it has not been created yet.
        if(!Helper.isEmpty(loginFragment)){
            loginFragment.setUserInfo(userinfo);
        }

        if(!Helper.isEmpty(registFragment)){
            registFragment.setUserInfo(userinfo);
        }
    }

    /**
     * Left empty because LoginFragment handles the login result with its own presenter.
     */
    @Override
    public void successLogin(RmCreditLoginBean loginbean) {

    }

    /**
     * Lets callers switch to the login page; nothing happens if the pager is not bound yet.
     */
    public void setLoginFragment() {
        if(!Helper.isEmpty(mviewPager)){
            mCurentPosition = 1;
            mviewPager.setCurrentItem(1);
        }

    }

    @Override
    public Activity myContext() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // The presenter is disposed before the superclass tears down the view.
        mPresenter.dispose();
        super.onDestroyView();
    }
}
