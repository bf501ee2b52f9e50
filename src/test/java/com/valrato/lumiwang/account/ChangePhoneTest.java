/*
 * Tests the phone change against the backend replacement. After a log-in, ChangePhoneActivity
 * checks the new number and opens PhoneCodeActivity with it. There the test requests a code, reads
 * it from the replacement's outbox and submits it with the password. Each missing or wrong input
 * is tried first and its toast checked before the valid one. At the end the test checks both the
 * saved prefs and the account's phone on the replacement.
 */
package com.valrato.lumiwang.account;

import android.content.Intent;
import android.view.View;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.personal.ChangePhoneActivity;
import com.valrato.lumiwang.ui.personal.PhoneCodeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Change of phone: the new phone gets a code (step 1), which with the password moves the account (step 2). */
public class ChangePhoneTest extends AccountTestBase {

    /**
     * The test needs this number to be unregistered on the replacement, so that step 1 accepts it.
     */
    private static final String NEW_TEL = "13911112222";

    @Test
    public void movesTheAccountToTheNewPhoneInTwoSteps() {
        logIn("13800000001", "123456");
        ChangePhoneActivity change = launch(ChangePhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class).putExtra("phone", "13800000001"));
        View root = change.getWindow().getDecorView();
        assertShows(root, "13800000001");
        click(root.findViewById(R.id.head_ll_more));
        // The toast for an empty field is checked right after the tap, without waiting for any
        // network answer.
        assertToast("请输入您的手机号");
        type(root, R.id.edt_phone_val, "13800000002");
        // 13800000002 is already registered in the replacement's data, so step 1 refuses it.
        click(root.findViewById(R.id.head_ll_more));
        waitForToast("该手机号已注册");
        type(root, R.id.edt_phone_val, NEW_TEL);
        click(root.findViewById(R.id.head_ll_more));
        Intent next = waitForStarted(PhoneCodeActivity.class);
        assertEquals(NEW_TEL, next.getStringExtra(PhoneCodeActivity.PHONE_TEL));

        PhoneCodeActivity code = launch(PhoneCodeActivity.class, next);
        View step2 = code.getWindow().getDecorView();
        click(step2.findViewById(R.id.tv_code_not));
        waitForToast("验证码发送成功");
        // The code the replacement texted to the new phone, taken from its outbox.
        String texted = sentCode(NEW_TEL);
        click(step2.findViewById(R.id.edt_code_comit));
        assertToast("请输入验证码");
        type(step2, R.id.edt_code_codes, texted);
        click(step2.findViewById(R.id.edt_code_comit));
        assertToast("请输入密码");
        type(step2, R.id.edt_code_pwd, "wrong1");
        click(step2.findViewById(R.id.edt_code_comit));
        // A correct code with a wrong password is still refused.
        waitForToast("密码错误");
        type(step2, R.id.edt_code_pwd, "123456");
        click(step2.findViewById(R.id.edt_code_comit));
        waitForToast("修改成功");
        // On success the screen closes and the new phone is stored both in the prefs and on the
        // replacement's account.
        assertTrue(code.isFinishing());
        assertEquals(NEW_TEL, prefs().getString("phone", ""));
        assertEquals(NEW_TEL, member().getTel());
    }
}
