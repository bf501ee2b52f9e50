/*
 * Screen with a test drawing: initViews builds a red one-pixel paint and a screen-sized
 * transparent ARGB bitmap with a canvas over it. Each window focus change draws a fixed vertical
 * line onto that bitmap and wraps the bitmap in a local BitmapDrawable. initViews must have run
 * before the first focus change, because the callback uses canvas and paint without checks.
 */
package com.valrato.lumiwang.ui.team;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.utils.DeviceUtil;
import com.valrato.lumiwang.utils.Helper;

public class TestTeamActivity extends BaseActivity{


    private Paint paint;
    private Canvas canvas;
    Bitmap bitmap;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected int getThemeRes() {
        return 0;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        //创建一个画笔
        paint = new Paint();
        //设置一个笔刷大小
        paint.setStrokeWidth(1);
        //设置画笔的颜色
        paint.setColor(Color.RED);
        //创建一个图片
         bitmap = Bitmap.createBitmap(DeviceUtil.getScreenWidth(this), DeviceUtil.getScreenHeight(this), Bitmap.Config.ARGB_8888);
        //创建一个画布，将创建的图片作为构造参数传入到画布中
         canvas = new Canvas(bitmap);
        //清屏操作,CLEAR表示设置整个画布的颜色
        canvas.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Called on both gaining and losing focus, so the same line is drawn again on each change.
        super.onWindowFocusChanged(hasFocus);
        // The line goes from (360,438) to (360,623) in bitmap pixels: both x values are 360, so it
        // is vertical and 623 − 438 = 185 pixels long.
        int x1 = 360;
        int y1 = 438;
        int x2 = 360;
        int y2 = 623;

        //绘图
        canvas.drawLine(x1,y1,x2,y2,paint);

        // The drawable is built only when Helper.isEmpty reports the bitmap as not empty.
        if (!Helper.isEmpty(bitmap)){
            BitmapDrawable background = new BitmapDrawable(bitmap);
        }
    }

    @Override
    protected void loadData() {
    }
}
