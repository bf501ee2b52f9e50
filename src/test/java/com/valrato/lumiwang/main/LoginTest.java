/*
 * Tests the login form that the Mine tab shows while logged out. This covers phone-and-password
 * login, the checks for empty fields, the server's error for a wrong password, the register and
 * forgot-password links, and WeChat login, which binds an openid to the account typed in.
 * openLogin switches to the Mine tab, asserts that it shows LoginFragment and returns that
 * fragment's view, and type fills both fields. A successful login shows up as the switch to
 * MineFragment, the saved prefs and the profile name loaded from the backend.
 */
package com.valrato.lumiwang.main;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.forgetpwd.ForgetActivity;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.login.LoginFragment;
import com.valrato.lumiwang.ui.main.mine.MineFragment;
import com.valrato.lumiwang.ui.register.RegisteredActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Logging in on the Mine tab, with phone and password or with WeChat. */
public class LoginTest extends TabTestBase {

    private View openLogin(MainActivity main) {
        tap(main, R.id.main_bottom_mine);
        assertEquals(LoginFragment.class, shown(main).getClass());
        return shown(main).getView();
    }

    /**
     * Both fields are set every time, so an empty string clears a field.
     */
    private static void type(View form, String phone, String password) {
        ((EditText) form.findViewById(R.id.login_edit_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.login_edit_pwd)).setText(password);
    }

    @Test
    public void logInSavesThePrefsAndShowsTheMineTab() {
        MainActivity main = startApp();
        View form = openLogin(main);
        type(form, "13800000001", "123456");
        tap(form.findViewById(R.id.login_btn_login));
        waitUntil("mine tab", () -> shown(main) instanceof MineFragment);
        // The session id, user id, phone and password are all saved to prefs after the login.
        assertFalse(prefs().getString("login_session_id", "").isEmpty());
        assertEquals("1", prefs().getString("login_user_id", ""));
        assertEquals("13800000001", prefs().getString("phone", ""));
        // The password is saved too; HomeTabTest removes this key so that the splash does not log
        // in again.
        assertEquals("123456", prefs().getString("login_pwd", ""));
        waitUntil("profile", () -> texts(main).contains("小鹿"));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreToldAndTheHeaderLinksOpen() {
        MainActivity main = startApp();
        View form = openLogin(main);
        tap(form.findViewById(R.id.login_btn_login));
        // An empty phone number is caught before any request, so the toast is checked at once; the
        // password check comes only after the phone passes.
        assertToast("请输入手机号");
        type(form, "13800000001", "");
        tap(form.findViewById(R.id.login_btn_login));
        assertToast("请输入密码");
        type(form, "13800000001", "000000");
        tap(form.findViewById(R.id.login_btn_login));
        // A wrong password needs the server's answer, so this waits for its message.
        waitUntil("server's message", () -> "密码错误".equals(latestToast()));
        assertEquals(LoginFragment.class, shown(main).getClass());
        // A failed login stores no session.
        assertTrue(prefs().getString("login_session_id", "").isEmpty());
        tap(form.findViewById(R.id.head_ll_more));
        waitForStarted(RegisteredActivity.class);
        tap(form.findViewById(R.id.login_text_forget));
        waitForStarted(ForgetActivity.class);
    }

    @Test
    public void weChatLogInBindsTheOpenidToTheAccountGiven() {
        MainActivity main = startApp();
        View form = openLogin(main);
        // no account to bind to
        tap(form.findViewById(R.id.login_btn_wxlogin));
        // With empty fields, the WeChat button still gets the server's message asking for a phone
        // number and password.
        waitUntil("server's message", () -> "请先输入手机号和密码以绑定微信".equals(latestToast()));
        type(form, "13800000002", "654321");
        tap(form.findViewById(R.id.login_btn_wxlogin));
        waitUntil("mine tab", () -> shown(main) instanceof MineFragment);
        // The account typed in is the second user, id 2, so the binding went to it and not to the
        // first account.
        assertEquals("2", prefs().getString("login_user_id", ""));
        JsonObject user = backend.userByTel("13800000002");
        // The backend now stores an openid on that user.
        assertTrue(user.has("openid"));
        waitUntil("profile", () -> texts(main).contains("阿杰"));
    }
}
