/*
 * Tests registration opened from the log-in form. The first test asks for a code, checks the
 * countdown on the code button, and registers with the code from `sentCode`. It then checks that
 * the phone, password and session are stored and that the Mine tab shows the new member. The
 * second test walks the form's checks in order: no phone, a number already registered, no code,
 * the agreement unticked, and a wrong code. It ends with no session saved.
 */
package com.valrato.lumiwang.account;

import android.view.View;
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.login.LoginFragment;
import com.valrato.lumiwang.ui.main.mine.MineFragment;
import com.valrato.lumiwang.ui.register.RegisteredActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Registration from the log-in form: the code from the text message, then the account, logged in. */
public class RegisterTest extends AccountTestBase {

    /**
     * The number both tests register with. The second test's code request for it is never refused,
     * so it is not an existing account there.
     */
    private static final String TEL = "13912345678";

    private RegisteredActivity openRegister(MainActivity main) {
        // The header's extra button on the log-in form opens registration.
        click(mineTab(main, LoginFragment.class).getView().findViewById(R.id.head_ll_more));
        return launch(RegisteredActivity.class, waitForStarted(RegisteredActivity.class));
    }

    @Test
    public void registersWithTheTextedCodeAndIsLoggedIn() {
        MainActivity main = startApp();
        RegisteredActivity reg = openRegister(main);
        type(reg.getWindow().getDecorView(), R.id.register_edit_phone, TEL);
        TextView codeButton = reg.findViewById(R.id.register_btn_time_code);
        click(codeButton);
        waitForToast("验证码发送成功");
        // After a code is sent, the button is disabled and shows a countdown until it can be used
        // again.
        assertFalse(codeButton.isEnabled());
        assertTrue(codeButton.getText().toString(), codeButton.getText().toString().endsWith("秒后重新获取"));
        type(reg.getWindow().getDecorView(), R.id.register_edit_pwd, "abc123");
        type(reg.getWindow().getDecorView(), R.id.register_edit_code, sentCode(TEL));
        click(reg.findViewById(R.id.register_btn_login));
        waitUntil("registered", reg::isFinishing);
        assertToast("注册成功");
        assertEquals(TEL, prefs().getString("phone", ""));
        // Registration stores the phone and password and also logs in, which the non-empty session
        // id shows.
        assertEquals("abc123", prefs().getString("login_pwd", ""));
        assertFalse(prefs().getString("login_session_id", "").isEmpty());
        // the Mine tab is now the new account's
        View mine = mineTab(main, MineFragment.class).getView();
        // The Mine tab has to switch to the new account, shown by its membership level.
        waitUntil("member", () -> shownTexts(mine).toString().contains("普通会员"));
    }

    @Test
    public void checksTheFormAndTheCode() {
        RegisteredActivity reg = openRegister(startApp());
        View root = reg.getWindow().getDecorView();
        // With no phone, the code button and the register button are each refused, each with its
        // own message.
        click(reg.findViewById(R.id.register_btn_time_code));
        assertToast("请输入手机号码");
        click(reg.findViewById(R.id.register_btn_login));
        assertToast("请输入手机号");
        type(root, R.id.register_edit_phone, "13800000001");
        // An already registered number is refused when a code is requested.
        click(reg.findViewById(R.id.register_btn_time_code));
        waitForToast("该手机号已注册");
        type(root, R.id.register_edit_phone, TEL);
        type(root, R.id.register_edit_pwd, "abc123");
        click(reg.findViewById(R.id.register_btn_login));
        assertToast("请输入验证码");
        type(root, R.id.register_edit_code, "000000");
        // The first tap unticks the agreement so its refusal can be seen; the second tap ticks it
        // again before the wrong code is sent.
        click(reg.findViewById(R.id.iv_is_select));
        click(reg.findViewById(R.id.register_btn_login));
        assertToast("请先同意服务协议");
        click(reg.findViewById(R.id.iv_is_select));
        click(reg.findViewById(R.id.register_btn_login));
        waitForToast("验证码错误");
        assertFalse(reg.isFinishing());
        // A refused code leaves no session stored.
        assertTrue(prefs().getString("login_session_id", "").isEmpty());
    }
}
