// Stand-in for the Umeng share SDK (com.umeng.socialize.media): the Weibo share callback screen. No
// Weibo client answers the stand-in, so the screen has nothing to receive and closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
