/*
 * Shows a centered, cancelable dialog with one text field and confirm and cancel buttons, and
 * hands the trimmed input to an EmailListener when confirm is pressed. The constructor only stores
 * the context. onCreate inflates the layout, applies window options and wires the buttons through
 * initViews. The listener is supplied through setBankListener and is read on each click, so it can
 * be set any time before the user confirms. Confirm does not dismiss the dialog itself.
 */
package com.valrato.lumiwang.ui.rmcredit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;

/**
 * 输入邮箱的dialog
 *
 */

public class EmailDialog extends Dialog {

    /**
     * Cast to AppCompatActivity in onCreate, so the dialog must be created with one.
     */
    Context context;
    EditText emailInput;
    EmailListener listener;

    public EmailDialog(Context context) {
        super(context, R.style.FW_Custom_Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_email);
        // When the host activity is finishing, setup stops right after the layout is set: no
        // window options are applied and the buttons get no listeners.
        if (((AppCompatActivity) context).isFinishing()) {
            return;
        }

        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);//点击外部可以dismis
        setCancelable(true);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Computed from the screen metrics, e.g. a 1080x1920 screen gives width 864 and height
        // 960; the int cast drops any fraction.
        attributes.width = (int) (metrics.widthPixels * 0.8);//宽度
        attributes.height = (int) (metrics.heightPixels * 0.5);//高度
        //initViews初始化页面
        initViews();
    }

    private void initViews() {
        emailInput = (EditText) findViewById(R.id.tv_content);
        Button btnComfirm = (Button) findViewById(R.id.bt_confirms);//完成
        btnComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so input of only spaces becomes empty and triggers the prompt instead
                // of reaching the listener.
                String s = emailInput.getText().toString().trim();
                if (Helper.isEmpty(s)) {
                    ToastUtils.showToast("请输入邮箱");
                } else {
                    // With no listener set, a non-empty entry is silently ignored.
                    if (listener != null) {
                        listener.EmalListener(s);
                    }
                }
            }
        });
        Button btnCancel = (Button) findViewById(R.id.bt_cancels);//取消
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setBankListener(EmailListener listener) {
        this.listener = listener;
    }

    public interface EmailListener {
        void EmalListener(String emailString);
    }
}
