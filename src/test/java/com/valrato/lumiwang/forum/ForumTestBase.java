package com.valrato.lumiwang.forum;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** The way into the forum's screens: the app started logged in as 小鹿 (user 1), its forum tab. */
abstract class ForumTestBase extends AppTestBase {

    protected MainActivity forumTab() {
        logIn("13800000001", "123456");
        MainActivity main = startApp();
        click(main.findViewById(R.id.main_bottom_forum));
        return main;
    }

    /** The row of the state's list with that id. */
    protected static JsonObject row(String list, String id) {
        for (JsonElement e : backend.state().getAsJsonArray(list)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Answers the confirmation dialog that is showing with its positive button. */
    protected static void confirm() {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
