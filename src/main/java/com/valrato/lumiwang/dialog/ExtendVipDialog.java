/*
 * Centred dialog that shows a block of text split on "|" and offers close, cancel and confirm
 * controls. The text is given at construction. The confirm callback is set separately through
 * setmExtendVipInterface and is read only when the confirm button is tapped, so it can be set
 * before or after the dialog is shown.
 */
package com.valrato.lumiwang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.Helper;

public class ExtendVipDialog extends Dialog {

    private Context mCtx;
    private String content;
    ExtendVipInterface extendVipInterface;

    public ExtendVipDialog(Context mCtx, String content) {
        super(mCtx, R.style.FW_Custom_Dialog);
        this.mCtx = mCtx;
        this.content=content;
    }

    public interface ExtendVipInterface {
        void onGetExtendVip();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_extendvip);
        // The cast needs an AppCompatActivity context; any other Context throws ClassCastException
        // here. The whole setup is skipped if the activity is already finishing.
        if (!((AppCompatActivity) mCtx).isFinishing()) {
            getWindow().setGravity(Gravity.CENTER);

            setCanceledOnTouchOutside(true);
            setCancelable(true);

            //设置大小
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            // Width is 85% and height 60% of the screen; for example, 1080×1920 pixels gives
            // 918×1152.
            params.width = (int) (dm.widthPixels * 0.85);
            params.height = (int) (dm.heightPixels * 0.6);


            ImageView ivDel = (ImageView) findViewById(R.id.iv_del);
            TextView tvContent= (TextView) findViewById(R.id.tv_content);
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExtendVipDialog.this.dismiss();
                }
            });
            String tvads="";
            // Text is laid out only when Helper.isEmpty reports content as non-empty; otherwise
            // the layout's own text stays.
            if(!Helper.isEmpty(content)){
                // Splits on a literal "|" (escaped for regex). The first segment is followed by a
                // blank line and each later one by a single newline, so "A|B|C" becomes
                // "A\n\nB\nC\n".
                for (int i = 0; i <content.split("\\|").length ; i++) {
                    String s = content.split("\\|")[i];
                    if(i==0){
                        tvads=tvads+s+"\n\n";
                    }else{
                        tvads=tvads+s+"\n";
                    }

                }
                tvContent.setText(tvads);
            }
            //取消
            TextView iv_service_cancel = (TextView) findViewById(R.id.iv_service_cancel);
            iv_service_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    ExtendVipDialog.this.dismiss();
                }
            });

            //确定
            TextView iv_service_update = (TextView) findViewById(R.id.iv_service_update);
            iv_service_update.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Confirm runs the callback only when one was set, and it does not dismiss the
                    // dialog; the listener decides what happens next.
                    if(!Helper.isEmpty(extendVipInterface)){
                        extendVipInterface.onGetExtendVip();
                    }
                }
            });

        }
    }

    public void setmExtendVipInterface(ExtendVipInterface extendVipInterface){
        this.extendVipInterface = extendVipInterface;
    }
}
