package com.valrato.lumiwang;

import com.valrato.lumiwang.ui.main.MainActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's start: the splash's silent log-in with the saved phone and password, then the main screen's home tab. */
public class StartTest extends AppTestBase {

    @Test
    public void savedLoginFillsProfilePrefsAndHomeShowsTheReplacementsData() {
        savePrefs("phone", "13800000001", "login_pwd", "123456");
        MainActivity main = startApp();
        waitUntil("profile prefs", () -> "小鹿".equals(prefs().getString("nick_name", "")));
        assertEquals("张明", prefs().getString("real_name", ""));
        assertEquals("1280.50", prefs().getString("account_withdraw_money", ""));
        assertEquals(backend.baseUrl() + "images/avatar1.png", prefs().getString("header_image", ""));
        waitUntil("home loan rows", () -> shownTexts(main.getWindow().getDecorView()).contains("闪电贷"));
        List<String> texts = shownTexts(main.getWindow().getDecorView());
        // the replacement puts on the home tab only the loans and cards its data marks for it
        assertTrue(texts.toString(), texts.contains("随心借") && texts.contains("招财白金卡"));
        assertFalse(texts.contains("安心分期"));
    }

    @Test
    public void wrongSavedPasswordLeavesProfilePrefsAndStillOpensMain() {
        savePrefs("phone", "13800000001", "login_pwd", "000000", "nick_name", "旧昵称");
        MainActivity main = startApp();
        waitUntil("home loan rows", () -> shownTexts(main.getWindow().getDecorView()).contains("闪电贷"));
        assertEquals("旧昵称", prefs().getString("nick_name", ""));
        assertFalse(prefs().contains("header_image"));
    }
}
