// Stand-in for the Umeng push SDK (com.umeng.message.entity): one push message, with the fields the app
// and its click handler read.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public String ticker;
    public String custom;
    public int builder_id;
    /** What a tap on the notification does: "go_app", "go_url", "go_activity" or "go_custom". */
    public String after_open;
    public String url;
    public String activity;
    public Map<String, String> extra = new HashMap<>();
}
