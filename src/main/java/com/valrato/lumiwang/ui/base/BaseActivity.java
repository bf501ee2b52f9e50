/*
 * Base screen that fixes the order in which an activity sets itself up, and offers fragment
 * navigation helpers. onCreate applies an optional theme, starts the push agent and sets the
 * layout. It then binds views with ButterKnife, runs a fixed sequence of empty hooks that
 * subclasses override, and finally makes the shared loading dialog. The fragment helpers put
 * fragments into the container named by getContainerId and commit with commitAllowingStateLoss.
 * The add helpers skip their work when isOpenMore reports a repeated call within 100 ms, and the
 * view binding made in onCreate is released in onDestroy.
 */
package com.valrato.lumiwang.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.widget.LoadingDialog;
import com.umeng.message.PushAgent;

/**
 * @describe:基类，父容器
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate, so replaceFragment and popBackStack need onCreate to have run; the add
     * helpers call getSupportFragmentManager directly instead.
     */
    protected FragmentManager fragmentManager;
    /**
     * Set by the bind in onCreate and set to null in onDestroy after unbinding, so the null check
     * there never unbinds twice.
     */
    protected Unbinder unbinder;
    /**
     * Made at the end of onCreate unless a hook already made one; onShowDialog also creates it
     * when it is missing.
     */
    protected LoadingDialog loadingDialog;
    /**
     * Time in milliseconds last recorded by isOpenMore; it starts at 0.
     */
    private long mLastTime; //最后的时间

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A theme only takes effect when it is set before super.onCreate.
        if (getThemeRes() != 0) {
            setTheme(getThemeRes());
        }
        super.onCreate(savedInstanceState);
        // The push agent is told of the app start right after super.onCreate, before any layout
        // work.
        PushAgent.getInstance(this).onAppStart(); //友盟推送
        // Window flags are set before the content view is.
        onCreateBefore();
        applyFullScreenFlags();
        // getLayoutResId falls back to getLayoutId, and both return 0 unless overridden, so each
        // subclass names its layout through one of them.
        setContentView(getLayoutResId());
        fragmentManager = getSupportFragmentManager();
        prepareBeforeBind();
        // Binding follows setContentView so the annotated views exist in the content hierarchy,
        // and follows prepareBeforeBind so that hook sees unbound fields.
        unbinder = ButterKnife.bind(BaseActivity.this);
        // Every hook below runs with the views bound. Presenters and intent extras come first;
        // initViews reads extras before initData, as the screens written for it expect, while
        // initView, loadData and loadPicture run after initData, which reads the extras they use.
        initPresenter();
        createPresenter();
        readIntentExtras();
        initIntentData();
        initViews();
        initData();
        initTitle();
        initTitleAndBackImage();
        initView();
        loadData();
        loadPicture();
        initListeners();
        initListener();
        setListeners();

        // A hook above may have created the dialog already, in which case it is kept.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(BaseActivity.this);
        }
    }

    /**
     * 在绑定视图之前调用，子类可重写
     */
    protected void prepareBeforeBind() {

    }

    public void onShowDialog() {
        // A dialog already on screen is dismissed first, so show is always called on a dialog that
        // is not showing.
        onHideDialog();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void onHideDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    public void addMainFragment(Fragment fragment, Bundle pushData) {
        addMainFragment(fragment, pushData, false);
    }

    public void addMainFragment(Fragment fragment, Bundle pushData, boolean need_anim) {
        // The empty tag means addFragment records no back-stack entry, so popBackStack cannot undo
        // this add; e.g. addMainFragment(f, null) only adds f to the container.
        addFragment(fragment, pushData, need_anim, "");
    }

    public void addAnimFragment(Fragment exitFragment, Fragment enterFragment, Bundle pushData, String tag, boolean need_anim) {
        addHideFragment(exitFragment, enterFragment, pushData, tag, need_anim);
    }

    public void replaceFragment(Fragment fragment, Bundle pushData, boolean need_anim) {
        // The keyboard is closed first, even when the replace is then skipped by isOpenMore.
        closeKeyboard();
        if (isOpenMore()) return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (pushData != null) {
            // Arguments are set only for non-null pushData, so otherwise the fragment keeps any
            // arguments it already has.
            fragment.setArguments(pushData);
        }
        // replace removes the fragments in the container before adding this one, and no back-stack
        // entry is made.
        ft.replace(getContainerId(), fragment);
        // commitAllowingStateLoss lets the commit run after state is saved, at the cost of the
        // change being lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    public void addHideFragment(Fragment exitFragment, Fragment enterFragment, Bundle pushData, String tag, boolean need_anim) {
        if (isOpenMore()) return;
        // A null exit or enter fragment makes the call do nothing.
        if (exitFragment == null || enterFragment == null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (pushData != null) {
            enterFragment.setArguments(pushData);
        }
        if (need_anim) {
            // Only enter and exit animations are given, so a pop of this entry runs without
            // animation.
            transaction.setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out);
        }
        if (!TextUtils.isEmpty(tag)) {
            // Only a non-empty tag records a back-stack entry, named by that tag, which
            // popBackStack(tag) can later pop.
            transaction.addToBackStack(tag);
        }
        // A fragment not yet added is added under tag beside the hidden one; if it is already
        // added, or the container id is 0 (the default), it is only shown.
        if (!enterFragment.isAdded() && 0 != getContainerId()) {
            transaction.hide(exitFragment).add(getContainerId(), enterFragment, tag).commitAllowingStateLoss();
        } else {
            transaction.hide(exitFragment).show(enterFragment).commitAllowingStateLoss();
        }
    }

    public void addEnterFragment(Fragment exitFragment, Fragment enterFragment, Bundle pushData, String tag, boolean need_anim) {
        if (isOpenMore()) return;
        // Passing the same fragment as both exit and enter does nothing.
        if (exitFragment == null || exitFragment.equals(enterFragment) || enterFragment == null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (pushData != null) {
            enterFragment.setArguments(pushData);
        }
        if (need_anim) {
            // Four animations: enter and exit for this change, and pop-enter and pop-exit for when
            // the back stack reverses it.
            transaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right);
        }
        if (!TextUtils.isEmpty(tag)) {
            transaction.addToBackStack(tag);
        }
        if (!enterFragment.isAdded() && 0 != getContainerId()) {
            transaction.hide(exitFragment).add(getContainerId(), enterFragment, tag).commitAllowingStateLoss();
        } else {
            transaction.hide(exitFragment).show(enterFragment).commitAllowingStateLoss();
        }
    }

    private void addFragment(Fragment fragment, Bundle pushData, boolean need_anim, String tag) {
        if (fragment == null) {
            // Unlike the other helpers, which return quietly, a null fragment throws here.
            throw new NullPointerException("fragment can't be null");
        }
        if (isOpenMore()) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (pushData != null) {
            fragment.setArguments(pushData);
        }
        if (!TextUtils.isEmpty(tag)) {
            ft.addToBackStack(tag);
        }
        // An already added fragment is not added again; the commit then carries only the
        // back-stack entry, if any.
        if (!fragment.isAdded()) {
            ft.add(getContainerId(), fragment);
        }
        ft.commitAllowingStateLoss();
    }

    public void popBackStack(String tag) {
        closeKeyboard();
        //如果BackStackEntryCount=0 表示 当前fragment全部出栈 直接finish当前activity
        if (fragmentManager.getBackStackEntryCount() == 0) {
            finish();
        } else {
            // POP_BACK_STACK_INCLUSIVE pops the entry named tag together with every entry above
            // it.
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void popBackStack() {
        closeKeyboard();
        //如果BackStackEntryCount=0 表示 当前fragment全部出栈 直接finish当前activity
        if (fragmentManager.getBackStackEntryCount() == 0) {
            finish();
        } else {
            // Pops only the top entry; the pop itself runs asynchronously.
            fragmentManager.popBackStack();
        }
    }


    /**
     * 距上次记录的时间不超过100毫秒时返回true并更新记录时间
     */
    private boolean isOpenMore() {
        // E.g. recorded 5000 and now 5080: 80 ≤ 100, so true, and the recorded time becomes 5080;
        // at 5200 it returns false and the recorded time stays.
        if (System.currentTimeMillis() - mLastTime <= 100) {
            mLastTime = System.currentTimeMillis();
            return true;
        }
        return false;

    }


    /**
     * 关闭软键盘
     */
    public void closeKeyboard() {
        // With no focused view there is no window token to pass, so nothing is done.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard with no extra conditions.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            // Unbinding before super.onDestroy clears the references to the bound views.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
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
     * 0 means no container; addHideFragment and addEnterFragment then only show the enter fragment
     * instead of adding it.
     */
    protected int getContainerId() {
        return 0;
    }

    /**
     * The layout set as content view; getLayoutId unless a screen names it here.
     */
    protected int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * A theme set before super.onCreate; 0 keeps the manifest's theme.
     */
    protected int getThemeRes() {
        return 0;
    }

    /**
     * Ids of a screen's options menu, tool bar, title bar or extra layout; 0 means the screen has
     * none, which is what every screen answers.
     */
    protected int getMenuId() {
        return 0;
    }

    protected int getMenuRes() {
        return 0;
    }

    protected int getMenuResId() {
        return 0;
    }

    protected int getMenuLayoutId() {
        return 0;
    }

    protected int getMoreMenuId() {
        return 0;
    }

    protected int getOptionsMenuId() {
        return 0;
    }

    protected int getToolbarId() {
        return 0;
    }

    protected int getHeaderId() {
        return 0;
    }

    protected int getTitleBarId() {
        return 0;
    }

    protected int getTitleBarLayoutId() {
        return 0;
    }

    protected int getTitleBarHeight() {
        return 0;
    }

    protected int getTitleResId() {
        return 0;
    }

    protected int getExtraLayoutId() {
        return 0;
    }

    /**
     * Run before setContentView, e.g. to set window flags.
     */
    protected void onCreateBefore() {
    }

    protected void applyFullScreenFlags() {
    }

    protected void initPresenter() {
    }

    protected void createPresenter() {
    }

    protected void readIntentExtras() {
    }

    protected void initIntentData() {
    }

    protected void initTitle() {
    }

    protected void initTitleAndBackImage() {
    }

    protected void initView() {
    }

    protected void loadData() {
    }

    protected void loadPicture() {
    }

    protected void initListener() {
    }

    protected void setListeners() {
    }
}
