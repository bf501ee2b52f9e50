package com.valrato.lumiwang.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valrato.lumiwang.widget.LoadingDialog;

/**
 * @describe:基类，父容器
 */
public abstract class BaseFragment extends Fragment {

    protected Unbinder unbinder;
    protected LoadingDialog loadingDialog;
    private View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached. When the fragment comes back from the back stack, the same
        // view is returned instead of a new one.
        if (mView == null) {
            mView = inflater.inflate(getLayoutResId(), container, false);
        }
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including with the cached view. initViews, initData and
        // initListeners therefore run again each time.
        unbinder = ButterKnife.bind(this, view);
        if (loadingDialog == null) {
            // Uses the host activity as context, so the fragment must be attached at this point.
            // It is made before the hooks below, so that they can show it.
            loadingDialog = new LoadingDialog(getActivity());
        }
        // The presenter and a list header come before the views, data and listeners that use them.
        initPresenter();
        initTopHeader();
        initViews();
        initView();
        initData();
        initListeners();
        initListener();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    /**
     * The layout inflated; getLayoutId unless a fragment names it here.
     */
    protected int getLayoutResId() {
        return getLayoutId();
    }

    protected void initPresenter() {
    }

    protected void initTopHeader() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }
}
