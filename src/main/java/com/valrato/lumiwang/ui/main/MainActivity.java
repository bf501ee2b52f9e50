/*
 * Hosts the app's five main tabs and routes between them. initViews builds the fragment list once
 * in INDEX_* order and selects home. Bottom-bar clicks and onNewIntent go through setSelectBar,
 * which updates the bar states and calls openFragment, while the public replace* methods swap
 * fragments directly for other screens. mCurFragment is the shared record of what is showing, and
 * each switch updates it after addAnimFragment. A PostMine bus event with code 104 or a double
 * back press ends the process through outSystem, wxLogin hands OAuth results to the current
 * LoginFragment, and task calls go to MainPresenter, which calls refreshHome on success.
 */
package com.valrato.lumiwang.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.card.CardFragment;
import com.valrato.lumiwang.ui.main.forum.ForumFragment;
import com.valrato.lumiwang.ui.main.home.HomeFragment;
import com.valrato.lumiwang.ui.main.loan.LoanFragment;
import com.valrato.lumiwang.ui.main.login.LoginFragment;
import com.valrato.lumiwang.ui.main.mine.MineFragment;
import com.valrato.lumiwang.ui.main.search.SearchFragment;
import com.valrato.lumiwang.ui.web.PushWebActivity;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.MyBottomBar;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MainActivity extends BaseActivity implements MainContract.View {
    /**
     * Positions in both mFragmentList and mBottomBars; getFragmentList and the bottom-bar binding
     * keep this same order, so each value indexes both lists.
     */
    public static final int INDEX_HOME = 0;
    public static final int INDEX_LOAN = 1;
    public static final int INDEX_CARD = 2;
    public static final int INDEX_FORUM = 3;
    public static final int INDEX_MINE = 4;
    /**
     * Intent extra holding a tab index; launchMainActivityIndex writes it and onNewIntent reads
     * it, treating -1 as absent.
     */
    public static final String REQUEST_TYPE = "request_type";
    private static final String TYPE_INDEX = "type";
    /**
     * A pushed url opens PushWebActivity only when it is longer than this many characters, so a
     * url of 4 characters or fewer is ignored.
     */
    private static final int MIN_URL_ADDRESS = 4;

    /**
     * Built once in initViews; the tab fragments are kept here for the activity's lifetime and
     * reused on every switch instead of being recreated.
     */
    public List<Fragment> mFragmentList;
    @BindView(R.id.main_bottom_home)
    MyBottomBar homeBar;
    @BindView(R.id.main_bottom_loan)
    MyBottomBar loanBar;
    @BindView(R.id.main_bottom_card)
    MyBottomBar cardBar;
    @BindView(R.id.main_bottom_forum)
    MyBottomBar forumBar;
    @BindView(R.id.main_bottom_mine)
    MyBottomBar mineBar;
    @BindViews({R.id.main_bottom_home, R.id.main_bottom_loan, R.id.main_bottom_card, R.id.main_bottom_forum,
            R.id.main_bottom_mine})
    List<MyBottomBar> mBottomBars;
    Bundle savedState;
    public final static String TAG = "MainActivity";
    private Fragment mCurFragment;
    /**
     * Index of the selected tab; starting at -1 makes the first setSelectBar call from initViews
     * go through instead of being skipped as a repeat.
     */
    private int mIndex = -1;
    SearchFragment searchFragment;
    LoginFragment loginFragment;
    private SharedPreferences mSharedPreferences;
    private MainContract.Presenter mPresenter;
    /**
     * Held so onDestroy can end the PostMine bus subscription made in initData.
     */
    private Disposable mPostMineDisposable;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // Created with this activity as its view, so getTask and getMoney have a presenter to
        // delegate to.
        mPresenter = new MainPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        // The answers to this request arrive in onRequestPermissionsResult below, which must pass
        // them to PermissionsManager for these callbacks to run.
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this,
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        KLog.e("已授权");
                    }

                    @Override
                    public void onDenied(String permission) {
                        String message = String.format(Locale.getDefault(),
                                getString(R.string.message_denied),
                                permission);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        KLog.d(TAG, "Activity-onRequestPermissionsResult() PermissionsManager.notifyPermissionsChange()");
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Loaded before setSelectBar because openFragment reads the session id from these
        // preferences to choose between MineFragment and LoginFragment.
        mSharedPreferences = MySharePreferences.getInstance().getSharedPreferences();
        // Guarded so the fragment list is built only once for this activity instance.
        if (mFragmentList == null) {
            mFragmentList = getFragmentList();
        }
        setSelectBar(INDEX_HOME);
    }

    @Override
    protected void initData() {
        // Subscribes to PostMine events on LxBus until onDestroy disposes the subscription; only
        // code 104 is acted on here.
        LxBus.getDefault().toObservable(PostMine.class)
                .subscribe(new Observer<PostMine>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mPostMineDisposable = d;
                    }

                    @Override
                    public void onNext(PostMine value) {
                        // code 104 asks the app to exit
                        if (value != null && value.getCode() == 104) {
                            outSystem();
                        }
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
    protected void initListeners() {
    }

    @Override
    protected int getContainerId() {
        return R.id.main_rl_content;
    }

    @OnClick(R.id.main_bottom_home)
    public void onHome() {
        setSelectBar(INDEX_HOME);
    }

    @OnClick(R.id.main_bottom_loan)
    public void onLoan() {
        setSelectBar(INDEX_LOAN);
    }

    @OnClick(R.id.main_bottom_card)
    public void onCard() {
        setSelectBar(INDEX_CARD);
    }

    @OnClick(R.id.main_bottom_forum)
    public void onForum() {
        setSelectBar(INDEX_FORUM);
    }

    @OnClick(R.id.main_bottom_mine)
    public void onMine() {
        setSelectBar(INDEX_MINE);
    }

    /**
     * The replace* methods set mCurFragment but leave mIndex and the bar states unchanged, so
     * afterwards a tap on the bar at the stored mIndex is ignored by setSelectBar.
     */
    public void replaceForum() {
        Fragment switchFragment = mFragmentList.get(INDEX_FORUM);
        addAnimFragment(mCurFragment, switchFragment, null, "", false);
        mCurFragment = switchFragment;
    }

    public void replaceLoan() {
        Fragment switchFragment = mFragmentList.get(INDEX_LOAN);
        addAnimFragment(mCurFragment, switchFragment, null, "", false);
        mCurFragment = switchFragment;
    }

    public void replaceForumSearch(String SEARCH) {
        Fragment switchFragment = mFragmentList.get(INDEX_FORUM);
        addAnimFragment(mCurFragment, switchFragment, null, "", false);
        mCurFragment = switchFragment;
        ((ForumFragment) mCurFragment).searchFrom(SEARCH);
    }

    public void replaceLoanSearch(String SEARCH) {
        Fragment switchFragment = mFragmentList.get(INDEX_LOAN);
        addAnimFragment(mCurFragment, switchFragment, null, "", false);
        mCurFragment = switchFragment;
        ((LoanFragment) mCurFragment).searchFrom(SEARCH);
    }

    public void replaceMine() {
        // Posts PostMine codes 100 and 112 before showing the mine tab; the subscriber in initData
        // reacts only to 104, so neither of these triggers outSystem.
        LxBus.getDefault().post(new PostMine(100));
        LxBus.getDefault().post(new PostMine(112));
        Fragment switchFragment = mFragmentList.get(INDEX_MINE);
        addAnimFragment(mCurFragment, switchFragment, null, "", false);
        mCurFragment = switchFragment;
    }

    public void replaceLogin() {
        Bundle bundle = new Bundle();
        bundle.putString("Login_Type", "mine");
        logintype = "mine";
        // Each call creates a new LoginFragment with Login_Type "mine" in its arguments and shows
        // it in place of the current fragment.
        loginFragment = LoginFragment.getInstance(bundle);
        addAnimFragment(mCurFragment, loginFragment, bundle, "", false);
        mCurFragment = loginFragment;
    }

    public void replaceSearch() {
        Bundle bundle = new Bundle();
        // searchtype is "1" when search is opened from the loan tab and "2" from any other screen,
        // including when nothing is showing yet.
        if (mCurFragment != null && mCurFragment instanceof LoanFragment) {
            bundle.putString("searchtype", "1");
        } else {
            bundle.putString("searchtype", "2");
        }
        searchFragment = SearchFragment.getInstance(bundle);
        addAnimFragment(mCurFragment, searchFragment, bundle, "", false);
        mCurFragment = searchFragment;
    }

    private void setSelectBar(int index) {
        // Only 0 to 4 are valid with five bound bars; any other value, such as a REQUEST_TYPE of 7
        // arriving in onNewIntent, throws rather than being ignored.
        if (index < 0 || index >= mBottomBars.size()) {
            throw new ArrayIndexOutOfBoundsException("index is out of bounds");
        }

        // Selecting the tab that is already selected does nothing, so neither openFragment nor the
        // bars are touched.
        if (mIndex == index) {
            return;
        }
        mIndex = index;
        openFragment(mIndex);
        // Exactly one bar ends up enabled: the one whose position matches index. For example,
        // index 2 enables cardBar and disables the other four.
        for (int i = 0; i < mBottomBars.size(); i++) {
            boolean enable = (index == i);
            MyBottomBar bar = mBottomBars.get(i);
            bar.setEnable(enable);
        }
    }

    private String logintype;

    private void openFragment(int index) {

        // Logged in means a non-empty login_session_id in the preferences; a missing key reads as
        // "" and so counts as logged out.
        boolean isLogin = !TextUtils.isEmpty(mSharedPreferences.getString("login_session_id", ""));
        Fragment targetFragment = mFragmentList.get(index);
        Bundle bundle = null;
        // Without a session, the mine tab shows a new LoginFragment with Login_Type "mine" instead
        // of the list's MineFragment.
        if (!isLogin && index == INDEX_MINE) {
            bundle = new Bundle();
            bundle.putString("Login_Type", "mine");
            logintype = "mine";
            targetFragment = LoginFragment.getInstance(bundle);
        }
        // On the first switch nothing is showing yet, so a new HomeFragment is passed as the
        // outgoing fragment, with true as the last argument where the replace* methods pass false.
        if (mCurFragment == null) {
            Fragment fragment = new HomeFragment();
            addAnimFragment(fragment, targetFragment, bundle, "", true);
            mCurFragment = targetFragment;
            return;
        }
        // Switching to the fragment already showing is skipped; the logged-out mine case builds a
        // new LoginFragment each time, so it never compares equal and always switches.
        if (!mCurFragment.equals(targetFragment)) {
            addAnimFragment(mCurFragment, targetFragment, bundle, "", true);
            mCurFragment = targetFragment;

            // Returning to the home tab reloads its data through FreshDate.
            if (targetFragment instanceof HomeFragment) {
                ((HomeFragment) targetFragment).FreshDate();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window regains focus, for example after a dialog or another activity
        // closes, the home tab reloads if it is the one showing.
        if (hasFocus) {
            setFresh();
        }
    }

    public void setFresh() {
        for (Fragment fragment : mFragmentList) {
            // Acts only while the current fragment is a HomeFragment, and then reloads the
            // HomeFragment held in the list.
            if (fragment instanceof HomeFragment && mCurFragment instanceof HomeFragment) {
                ((HomeFragment) fragment).FreshDate();
            }
        }
    }

    public void setForumCount(int count) {
        forumBar.setCount(count);
    }

    private List<Fragment> getFragmentList() {
        // The order must match INDEX_HOME to INDEX_MINE; home, forum and mine come from
        // getInstance, while loan and card are new objects.
        List<Fragment> list = new ArrayList<>();
        list.add(HomeFragment.getInstance());
        list.add(new LoanFragment());
        list.add(new CardFragment());
        list.add(ForumFragment.getInstance());
        list.add(MineFragment.getInstance());
        return list;
    }

    private long mKeyDownTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Exiting needs a second back press within 2000 ms. For example, a press at t=10000
            // stores the time, shows a toast and returns false; a press at t=11500 is 1500 ms
            // later and calls outSystem, while one at t=12500 restarts the window. mKeyDownTime
            // starts at 0, so the first press always shows the toast.
            if (System.currentTimeMillis() - mKeyDownTime > 2000) {
                mKeyDownTime = System.currentTimeMillis();
                ToastUtils.showToast("再按一次退出程序");
                return false;
            } else {
                outSystem();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void outSystem() {
        // Lets the analytics SDK save its session data before the activity finishes and the
        // process is killed.
        MobclickAgent.onKillProcess(MainActivity.this);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.gc();
        System.runFinalization();
    }

    public void hideKeyboard() {
        InputMethodManager imm;
        // peekDecorView returns null when the window has no decor view yet; then there is no
        // window token to hide the keyboard from, and nothing happens.
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the call in onResume so the analytics SDK can track this activity's time in
        // the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Ends the PostMine subscription so the bus no longer holds the observer that references
        // this activity; the field is null if initData never subscribed.
        if (mPostMineDisposable != null) {
            mPostMineDisposable.dispose();
        }
        super.onDestroy();
    }

    public static void launchMainActivityIndex(Context context, int index) {
        Intent i = new Intent(context, MainActivity.class);
        // onNewIntent reads the index back when this intent reaches a running MainActivity; it
        // must be 0 to 4, or setSelectBar throws.
        i.putExtra(MainActivity.REQUEST_TYPE, index);
        context.startActivity(i);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String homeIndex = null;
        super.onNewIntent(intent);
        // Stored with setIntent so that later getIntent calls see these extras instead of the
        // intent that first launched the activity.
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A REQUEST_TYPE extra takes priority; the url, title and type handling runs only when
            // it is absent.
            int requestType = bundle.getInt(REQUEST_TYPE, -1);
            if (requestType != -1) {
                setSelectBar(requestType);
            } else {
                String url = null;
                String title = null;
                Set<String> keys = bundle.keySet();
                // Keys are found by scanning the key set; a key that is absent leaves its value
                // null.
                for (String key : keys) {
                    if ("url".equals(key)) {
                        url = bundle.getString(key);
                    }
                    if ("title".equals(key)) {
                        title = bundle.getString(key);
                    }
                    if (TYPE_INDEX.equals(key)) {
                        homeIndex = bundle.getString(key);
                    }
                }
                KLog.d("url:" + url + ",title:" + title + ",homeIndex:" + homeIndex);
                // A url opens PushWebActivity, with its title, in a new task; this does not stop
                // the tab switch below from also happening.
                if (!TextUtils.isEmpty(url) && url.length() > MIN_URL_ADDRESS) {
                    Intent it = new Intent(MainActivity.this, PushWebActivity.class);
                    Bundle bl = new Bundle();
                    bl.putString("title", title);
                    bl.putString("url", url);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.putExtras(bl);
                    startActivity(it);
                }
                if (!TextUtils.isEmpty(homeIndex)) {
                    int selectIndex = INDEX_HOME;
                    // Maps "2" to loan, "3" to card, "4" to forum and "5" to mine; "1" or any
                    // other non-empty value selects home, so "9" shows INDEX_HOME.
                    switch (homeIndex) {
                        case "2":
                            selectIndex = INDEX_LOAN;
                            break;
                        case "3":
                            selectIndex = INDEX_CARD;
                            break;
                        case "4":
                            selectIndex = INDEX_FORUM;
                            break;
                        case "5":
                            selectIndex = INDEX_MINE;
                            break;
                        default:
                            break;
                    }
                    setSelectBar(selectIndex);
                }
            }
        }
    }

    public void wxLogin() {
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // openid and access_token from the authorization result are passed on only if a
                // LoginFragment is still the current fragment; otherwise they are dropped.
                String uid = data.get("openid");
                String authorization = data.get("access_token");
                if (mCurFragment instanceof LoginFragment) {
                    ((LoginFragment) mCurFragment).wxLogin(uid, authorization);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void finishLoading() {

    }

    @Override
    public void successLoading(LoginBean loginBean) {

    }

    /**
     * 参与任务 (ReceiveTaskDialog)
     */
    public void getTask(String id) {
        // Result handling, including toasts and the home refresh, happens in
        // MainPresenter.taskRequest.
        mPresenter.getTask(id);
    }

    /**
     * 领取任务奖励 (ReceiveTaskDialog)
     */
    public void getMoney(String id) {
        mPresenter.getMoney(id);
    }

    /**
     * Called by MainPresenter after a successful task call; it reloads the list's HomeFragment
     * whether or not that fragment is showing.
     */
    @Override
    public void refreshHome() {
        ((HomeFragment) mFragmentList.get(INDEX_HOME)).FreshDate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also handed to UMShareAPI, the SDK that runs the WeChat authorization
        // started in wxLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
