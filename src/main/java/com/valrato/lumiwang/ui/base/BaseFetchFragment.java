package com.valrato.lumiwang.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments that fetch their own data: it inflates getLayoutId, binds the views and
 * runs the hooks a subclass overrides once its view exists, then the lazy-load hooks the first
 * time the fragment is visible (user visible hint set and not hidden).
 */
public abstract class BaseFetchFragment extends Fragment {

    protected Unbinder unbinder;
    private boolean viewReady;
    private boolean firstVisibleDone;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Bound here, so the views are there in onViewCreated as well.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The hooks run after onViewCreated has returned, so values a subclass sets there after
     * super are there for them. Arguments and presenters come first, then views, data,
     * listeners, bus subscriptions and the first refresh.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initArguments();
        initExtra();
        initSharedPreferences();
        initPresenter();
        initPresenters();
        createPresenter();
        initTitle();
        initSearchHint();
        initView();
        initViews();
        initData();
        initFooter();
        initRefreshHandler();
        initListener();
        initListeners();
        setupListeners();
        registerEvents();
        registerObservers();
        subscribeBus();
        initBusEvent();
        initEvents();
        startInitialRefresh();
        viewReady = true;
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkFirstVisible();
    }

    private void checkFirstVisible() {
        if (viewReady && !firstVisibleDone && getUserVisibleHint() && !isHidden()) {
            firstVisibleDone = true;
            lazyLoad();
            onLazyLoad();
            onFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected void initArguments() {
    }

    protected void initExtra() {
    }

    protected void initSharedPreferences() {
    }

    protected void initPresenter() {
    }

    protected void initPresenters() {
    }

    protected void createPresenter() {
    }

    protected void initTitle() {
    }

    protected void initSearchHint() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initFooter() {
    }

    protected void initRefreshHandler() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void setupListeners() {
    }

    protected void registerEvents() {
    }

    protected void registerObservers() {
    }

    protected void subscribeBus() {
    }

    protected void initBusEvent() {
    }

    protected void initEvents() {
    }

    protected void startInitialRefresh() {
    }

    protected void lazyLoad() {
    }

    protected void onLazyLoad() {
    }

    protected void onFirstVisible() {
    }
}
