// Stand-in for the Umeng share SDK (com.umeng.socialize.common): looks a resource up by type and name in
// the app's own resources.
package com.umeng.socialize.common;

import android.content.Context;

public class ResContainer {

    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
