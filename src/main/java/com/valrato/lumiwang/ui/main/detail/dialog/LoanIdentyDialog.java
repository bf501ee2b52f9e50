/*
 * Shows a centered dialog where the user enters or confirms a name, phone number and ID card
 * number. The constructor stores any values already known. onCreate inflates the layout, sizes the
 * window to 80% of the screen width and 60% of its height, and pre-fills each field whose value is
 * non-empty. The confirm button checks the fields in the order name, phone, card, and shows a
 * prompt toast for the first empty one only. Once all three are filled, it hands the trimmed
 * values to the listener set through setIdentyClickListener.
 */
package com.valrato.lumiwang.ui.main.detail.dialog;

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

public class LoanIdentyDialog extends Dialog{

    Context context;
    String phoneNumber,cardNumber;
    EditText nameEdit,phoneEdit,cardEdit;
    IdentyClickListener identyListener;
    private String name;

    /**
     * Any of the three values may be null or empty; onCreate then leaves that field blank instead
     * of setting its text.
     */
    public LoanIdentyDialog(Context context, String name, String cardNumber, String phoneNumber) {
        super(context, R.style.FW_Custom_Dialog);
        this.context = context;
        this.name = name;
        this.cardNumber =cardNumber;
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_identy);
        // The context is cast to AppCompatActivity, so the dialog must be created with one; if
        // that activity is finishing, setup stops after setContentView and the button never gets a
        // listener.
        if (((AppCompatActivity)context).isFinishing()) {
            return;
        }
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, on a 1080 by 1920 display this gives 864 by 1152 pixels; the int cast drops
        // any fraction.
        lp.width = (int) (dm.widthPixels * 0.8);
        lp.height = (int) (dm.heightPixels * 0.6);
        nameEdit = (EditText) findViewById(R.id.tv_user);
        phoneEdit = (EditText) findViewById(R.id.tv_phone);
        cardEdit = (EditText) findViewById(R.id.tv_card);

        if (!Helper.isEmpty(name)){
            nameEdit.setText(name);
        }
        if (!Helper.isEmpty(phoneNumber)){
            phoneEdit.setText(phoneNumber);
        }
        if (!Helper.isEmpty(cardNumber)){
            cardEdit.setText(cardNumber);
        }

        Button loginBtn = (Button) findViewById(R.id.btn_dialog_now);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are read from the fields at click time, so the user's edits replace
                // anything that was pre-filled.
                String name =  nameEdit.getText().toString().trim();
                if (Helper.isEmpty(name)){
                    ToastUtils.showToast("请输入姓名");
                }else {
                    String phone = phoneEdit.getText().toString().trim();
                    if (Helper.isEmpty(phone)){
                        ToastUtils.showToast("请输入电话号码");
                    }else {
                        String card =cardEdit.getText().toString().trim();
                        if (Helper.isEmpty(card)){
                            ToastUtils.showToast("请输入身份证号码");
                        }else {
                            // With no listener set, a fully filled form does nothing and the
                            // dialog stays open.
                            if (identyListener!=null){
                                identyListener.confirmIdenty(name,phone,card);
                            }
                        }
                    }
                }
            }
        });
    }


    public void setIdentyClickListener(IdentyClickListener listener) {
        this.identyListener = listener;
    }

    /**
     * Receives the trimmed, non-empty name, phone and card; the dialog never dismisses itself, so
     * the implementer decides when to close it.
     */
    public interface IdentyClickListener {
        void confirmIdenty(String userName,String userPhone,String userCard);
    }

}
