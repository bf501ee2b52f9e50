/*
 * Drives the forgot-password flow end to end through the real screens and checks the toasts at
 * each refusal. The first test starts from the log-in form, is refused an unregistered phone and
 * then a wrong code, and moves to the reset step. There it is refused mismatched passwords, saves
 * the new one, and then logs in with it on the same form that the old password no longer opens.
 * The second test launches the forgot screen directly and checks that back from the reset step
 * stays in the activity.
 */
package com.valrato.lumiwang.account;

import android.view.View;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.forgetpwd.ForgetActivity;
import com.valrato.lumiwang.ui.forgetpwd.reset.ResetPasswordFragment;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.login.LoginFragment;
import com.valrato.lumiwang.ui.main.mine.MineFragment;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Forgot password from the log-in form: the texted code, then the new password, which is the one that logs in. */
public class ForgetPasswordTest extends AccountTestBase {

    /**
     * The phone of the account whose password both tests reset; it has to be registered, or the
     * code request would be refused.
     */
    private static final String TEL = "13800000001";

    @Test
    public void resetsThePasswordWithTheTextedCode() {
        MainActivity main = startApp();
        View login = mineTab(main, LoginFragment.class).getView();
        click(login.findViewById(R.id.login_text_forget));
        // The intent comes from the click on the forget link, so the activity is launched as the
        // app itself started it.
        ForgetActivity forget = launch(ForgetActivity.class, waitForStarted(ForgetActivity.class));
        View root = forget.getWindow().getDecorView();
        // An unregistered number goes first, so the refusal is checked before a code is ever sent.
        type(root, R.id.forget_edit_phone, "13899999999");
        click(root.findViewById(R.id.forget_btn_code));
        waitForToast("该手机号未注册");
        type(root, R.id.forget_edit_phone, TEL);
        click(root.findViewById(R.id.forget_btn_code));
        waitForToast("验证码发送成功");
        // An all-zero code is entered first so that the wrong-code refusal shows before the right
        // code is used.
        type(root, R.id.forget_edit_code, "000000");
        click(root.findViewById(R.id.forget_btn_next));
        waitForToast("验证码错误");
        type(root, R.id.forget_edit_code, sentCode(TEL));
        click(root.findViewById(R.id.forget_btn_next));
        // A one-slot array lets the lambda below store the fragment it finds, because a lambda can
        // only capture effectively final locals.
        ResetPasswordFragment[] reset = new ResetPasswordFragment[1];
        // The fragment has to be both found by its tag and visible, so that its view exists when
        // it is read on the next line.
        waitUntil("reset step", () -> (reset[0] = (ResetPasswordFragment) forget.getSupportFragmentManager()
                .findFragmentByTag("reset")) != null && reset[0].isVisible());
        View step2 = reset[0].getView();
        // The two fields on this step take the new password and its repeat; different values must
        // be refused before anything is saved.
        type(step2, R.id.reset_edit_phone, "new888");
        type(step2, R.id.reset_edit_code, "new889");
        click(step2.findViewById(R.id.reset_btn_sure));
        assertToast("两次输入密码不一致");
        type(step2, R.id.reset_edit_code, "new888");
        click(step2.findViewById(R.id.reset_btn_sure));
        // The activity finishing marks a successful save; the toast is checked only after that.
        waitUntil("reset done", forget::isFinishing);
        assertToast("修改密码成功，请重新登录");

        // The log-in view fetched before the forget screen opened is reused, because the forget
        // flow leaves the Mine tab on the log-in form.
        type(login, R.id.login_edit_phone, TEL);
        // The old password must now fail, which proves the reset changed it and did not just add a
        // second one.
        type(login, R.id.login_edit_pwd, "123456");
        click(login.findViewById(R.id.login_btn_login));
        waitForToast("密码错误");
        type(login, R.id.login_edit_pwd, "new888");
        click(login.findViewById(R.id.login_btn_login));
        mineTab(main, MineFragment.class);
        // A non-empty session id in the preferences is what shows that the new password logged in.
        assertFalse(prefs().getString("login_session_id", "").isEmpty());
    }

    @Test
    public void backFromTheResetStepReturnsToTheCodeStep() {
        // Launched with no intent, so the test skips the log-in form and starts straight at the
        // code step.
        ForgetActivity forget = launch(ForgetActivity.class, null);
        View root = forget.getWindow().getDecorView();
        type(root, R.id.forget_edit_phone, TEL);
        click(root.findViewById(R.id.forget_btn_code));
        waitForToast("验证码发送成功");
        type(root, R.id.forget_edit_code, sentCode(TEL));
        click(root.findViewById(R.id.forget_btn_next));
        waitUntil("reset step", () -> forget.getSupportFragmentManager().findFragmentByTag("reset") != null);
        // The tag can be found before the transaction has settled, so the main looper is drained
        // before the fragment is read.
        idle();
        ResetPasswordFragment reset = (ResetPasswordFragment) forget.getSupportFragmentManager().findFragmentByTag("reset");
        click(reset.getView().findViewById(R.id.head_ll_back));
        idle();
        // The reset fragment is gone, yet the activity is still running: back leaves the reset
        // step and lands on the code step without closing the screen.
        assertTrue(forget.getSupportFragmentManager().findFragmentByTag("reset") == null);
        assertFalse(forget.isFinishing());
    }
}
