/*
 * Switches a view to a software drawing layer by looking up setLayerType through reflection, and
 * does so only on API 11 and later; any reflection failure is printed and otherwise ignored.
 */
package com.valrato.lumiwang.widget.ad;

import android.graphics.Paint;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;

public class UIHelper
{
  // 通过反射调用 setLayerType(1, null)，即软件绘制层
  public static void changeViewLayerType(View view)
  {
    if (Build.VERSION.SDK_INT < 11)
      return;
    Class viewClass = view.getClass();
    try
    {
      Method setLayerType = viewClass.getMethod("setLayerType", new Class[] { Integer.TYPE, Paint.class });
      Object[] args = { Integer.valueOf(1), null };
      setLayerType.invoke(view, args);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
