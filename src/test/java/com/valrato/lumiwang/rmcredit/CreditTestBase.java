package com.valrato.lumiwang.rmcredit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.rmcredit.RmLRCreditActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.LoginFragment;
import com.valrato.lumiwang.widget.LoadingDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** The way into the credit centre: the app user logged in, the log-in/register screen as CreditMainActivity opens it. */
abstract class CreditTestBase extends AppTestBase {

    /** The log-in/register screen of a logged-in app user, once the init info has filled its forms. */
    protected RmLRCreditActivity centre(String tel, String password) {
        logIn(tel, password);
        RmLRCreditActivity centre = launch(RmLRCreditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RmLRCreditActivity.class));
        answered();
        return centre;
    }

    /** Logs in to the credit centre from the log-in page; answers the intent of the step the answer opens. */
    protected Intent centreLogIn(String tel, String password, String name, String idno, String loginName,
                                 String centrePassword, Class<? extends Activity> next) {
        View login = page(centre(tel, password), LoginFragment.class);
        type(login, R.id.edt_rmlogin_realname, name);
        type(login, R.id.edt_rmlogin_card, idno);
        type(login, R.id.edt_rmlogin_name, loginName);
        type(login, R.id.edt_rmlogin_pwd, centrePassword);
        click(login.findViewById(R.id.edt_rmlogin_next));
        return waitForStarted(next);
    }

    /** The view of the activity's fragment of that class, or of a page that one of its fragments holds. */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child.getView();
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs the looper until the request a screen sent has been answered (its loading dialog is gone). */
    protected void answered() {
        waitUntil("the answer", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof LoadingDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    protected static void assertFinishing(Activity activity) {
        assertTrue(activity.getClass().getSimpleName() + " still open", activity.isFinishing());
    }
}
