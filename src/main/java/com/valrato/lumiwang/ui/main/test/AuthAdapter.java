/*
 * Lists social platforms, one row each, with an icon and a button that adds or removes
 * authorization for that platform through UMShareAPI. getView reads the current authorization
 * state on every call to set the button label. Every row shares authListener, which shows the
 * progress dialog when a request starts and closes it on any outcome. On success it calls
 * notifyDataSetChanged, so getView runs again and the labels flip.
 */
package com.valrato.lumiwang.ui.main.test;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valrato.lumiwang.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.ResContainer;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 授权的adapter，这个是一个需要进行sdk授权的列表
 */
public class AuthAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<SnsPlatform> list;
    private Activity mActivity;

    private ProgressDialog dialog;
    /**
     * ctx must be an Activity because of the cast. The application context is kept for inflation,
     * toasts and UMShareAPI, while the dialog uses the Activity itself.
     */
    public AuthAdapter(Context ctx, ArrayList<SnsPlatform> list) {
        this.list = list;
        this.mContext = ctx.getApplicationContext();
        mActivity = (Activity) ctx;
        this.dialog = new ProgressDialog(ctx);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids shift when the list changes.
        return i;
    }




    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses recycled rows; the child views are still looked up by id on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.app_authadapter, null);
        }
        boolean isAuth = UMShareAPI.get(mContext).isAuthorize(mActivity, list.get(position).mPlatform);
        ImageView icon = (ImageView) convertView.findViewById(R.id.adapter_image);
        // mIcon holds a drawable name that is resolved to a resource id at runtime.
        icon.setImageResource(ResContainer.getResourceId(mContext, "drawable", list.get(position).mIcon));
        TextView account = (TextView) convertView.findViewById(R.id.name);
        account.setText("sss");
        TextView auth = (TextView) convertView.findViewById(R.id.auth_button);
        if (isAuth) {
            auth.setText("删除授权");
        } else {
            auth.setText("授权");
        }
        auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SHARE_MEDIA platform = list.get(position).mPlatform;
                // Authorization is checked again at tap time instead of reusing isAuth from
                // binding, so a stale row still picks the right action.
                if (UMShareAPI.get(mContext).isAuthorize(mActivity, platform)) {
                    UMShareAPI.get(mContext).deleteOauth(mActivity, platform, authListener);
                } else {
                    UMShareAPI.get(mContext).doOauthVerify(mActivity, platform, authListener);
                }
            }
        });


        return convertView;
    }

    /**
     * One listener serves every row and both deleteOauth and doOauthVerify; action reports which
     * request finished.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            SocializeUtils.safeCloseDialog(dialog);

            // 授权返回的值可能含有令牌，只记录键名
            for (String key:data.keySet()) {
                Log.i("LogMessage","key:"+key+";action:"+action);
            }
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
            // Rebinds all rows so each button label matches the new authorization state.
            notifyDataSetChanged();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            // If the throwable has no message, string concatenation shows "失败：null".
            Toast.makeText( mContext, "失败："+ t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();

        }
    };
}
