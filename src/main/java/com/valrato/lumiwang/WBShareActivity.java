/*
 * Subclass of the Umeng WBShareCallBackActivity that adds no members and inherits all of its
 * behavior.
 */
package com.valrato.lumiwang;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
