/*
 * Shows an update prompt as a dialog fragment configured by its arguments bundle. On confirm it
 * opens a progress dialog and runs a DownloadFileAsync that saves the package under a fixed folder
 * and file name. The isMust flag runs through every step: it blocks the back key on the prompt,
 * turns cancel into a request to quit the app through a PostMine event on LxBus, and keeps the
 * progress dialog open when the download ends. Views are bound with ButterKnife in onCreateView
 * and released in onDestroyView.
 */
package com.valrato.lumiwang.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.numberprogressbar.DownloadFileAsync;
import com.umeng.analytics.MobclickAgent;

public class UpdateFragment extends DialogFragment {
    public static final String TAG = "UpdateFragment";
    /**
     * Argument keys read in onCreate; a missing key falls back to an empty string, false or 0.
     */
    public static final String CONTENT = "content";
    public static final String IS_MUST = "is_must";
    public static final String URL = "url";
    public static final String SIZE = "size";
    @BindView(R.id.update_txt_content)
    TextView txtContent;
    @BindView(R.id.update_btn_cancel)
    Button btnCancel;
    @BindView(R.id.update_btn_sure)
    Button btnSure;
    private Dialog dialog;
    private Unbinder mUnbinder;
    private String content;
    private boolean isMust = false;
    private String url;
    private long size;
    /**
     * Time in milliseconds of the last back press on the progress dialog that showed the quit
     * toast; it starts at 0, so the first press always takes that branch.
     */
    private long mKeyDownTime;
    // 文件存储
    private static final String localFileName = "/mydownloads/";
    // 文件名称
    private static final String fileName = "lumiwang.apk";
    /**
     * 弹窗相关
     */
    private Dialog mDownloadCustomDialog;
    /**
     * Held in a field so the progress dialog's back-key handler can cancel a running download.
     */
    private DownloadFileAsync mDownloadFileAsync;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep their initial values, so content and url stay null;
        // setText and TextUtils.isEmpty both accept null.
        if (args != null) {
            content = args.getString(CONTENT, "");
            isMust = args.getBoolean(IS_MUST, false);
            url = args.getString(URL, "");
            size = args.getLong(SIZE, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This fragment returns its own layout view, so the title bar is removed from the
        // fragment's dialog, which also carries the key listener. The AlertDialog built below
        // only carries the touch-outside setting.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater().inflate(R.layout.fragment_update_dialog, null);
        mUnbinder = ButterKnife.bind(this, v);
        builder.setView(v);
        dialog = builder.create();
        // Consumes the back key only when its repeat count is 0 and the update is mandatory;
        // otherwise it returns false, so back closes an optional prompt as usual.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && isMust;
            }
        });
        dialog.setCanceledOnTouchOutside(false);//按空白处不能取消
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views exist here; the confirm label changes only
        // for a mandatory update and otherwise keeps its layout text.
        txtContent.setText(content);
        if (isMust) {
            btnSure.setText("马上升级");
        }
    }

    @OnClick(R.id.update_btn_cancel)
    void onCancel() {
        // A mandatory update cannot be skipped: cancelling asks the app to quit instead of closing
        // the prompt.
        if (isMust) {
            outSystem();
        } else {
            disDialog();
        }
    }

    @OnClick(R.id.update_btn_sure)
    void onSure() {
        // The prompt is closed before the download starts, and the progress dialog built in
        // dowanload takes its place.
        disDialog();
        dowanload(url);
    }

    /**
     * 用户点击不更新后，发送退出程序的事件
     */
    private void outSystem() {
        LxBus.getDefault().post(new PostMine(104));
    }

    /**
     * 下载更新apk安装包
     */
    public void dowanload(final String url) {
        // An empty or null URL does nothing: no progress dialog and no download.
        if (!TextUtils.isEmpty(url)) {

            //自定义布局dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            //加载自定义布局
            View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_download, null);
            builder.setView(layout);
            mDownloadCustomDialog = builder.create();

            mDownloadCustomDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    // Double press to quit. A back press more than 2000 ms after the last recorded
                    // one records the time, shows a toast and consumes the key. A second press
                    // within 2000 ms cancels an unfinished download, posts the quit event and
                    // returns false. Example: presses at 10,000 ms and 11,500 ms are 1,500 ms
                    // apart, so the second one quits. Key-up events and other keys fall through to
                    // return false.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (System.currentTimeMillis() - mKeyDownTime > 2000) {
                            mKeyDownTime = System.currentTimeMillis();
                            ToastUtils.showToast("再按一次退出程序");
                            return true;
                        } else {
                            // cancel(true) is called only while the task has not finished, and it
                            // may interrupt the task's worker thread.
                            if (mDownloadFileAsync != null && mDownloadFileAsync.getStatus() != AsyncTask.Status.FINISHED) {
                                mDownloadFileAsync.cancel(true);
                            }
                            outSystem();
                        }
                    }
                    return false;
                }
            });
            mDownloadCustomDialog.show();
            mDownloadCustomDialog.setCanceledOnTouchOutside(false);
            mDownloadFileAsync = new DownloadFileAsync(getActivity(), url, fileName, localFileName, layout, new DownloadFileAsync.IDownLoad() {
                @Override
                public void onSuccess(int code, String str) {
                    // For a mandatory update this callback leaves the progress dialog on screen;
                    // only an optional update dismisses it.
                    if (!isMust)
                        mDownloadCustomDialog.dismiss();
                }

                @Override
                public void onFial(int code, String str) {
                    if (!isMust)
                        mDownloadCustomDialog.dismiss();
                    // The failure message from the task is shown as is. The prompt is already
                    // dismissed here, so the toast uses the application context.
                    ToastUtils.showToast(str);

                }
            });
            mDownloadFileAsync.execute();


        }
    }

    /**
     * 销毁dialog
     */
    private void disDialog() {
        // Closes both dialogs: the inner AlertDialog only if it is showing, then the fragment's
        // own dialog through dismiss().
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // The field is nulled after unbinding because a second unbind throws
        // IllegalStateException.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd are paired through onResume and onPause under the same TAG.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
