package com.valrato.lumiwang.account;

import android.support.v4.app.Fragment;
import android.view.View;

import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.MineBean;
import com.valrato.lumiwang.mvp.source.MineSource;
import com.valrato.lumiwang.ui.main.MainActivity;

import static org.junit.Assert.assertTrue;

/** What the account tests share: the Mine tab, typing, the replacement's text messages. */
abstract class AccountTestBase extends AppTestBase {

    /** Opens the Mine tab and answers its shown fragment once it is of the given class. */
    protected <T extends Fragment> T mineTab(MainActivity main, Class<T> type) {
        click(main.findViewById(R.id.main_bottom_home));
        click(main.findViewById(R.id.main_bottom_mine));
        Object[] found = new Object[1];
        waitUntil(type.getSimpleName() + " on the Mine tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible()) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The logged-in account as the app's member call answers it. */
    protected MineBean.UserInfoBean member() {
        MineBean[] answer = new MineBean[1];
        MineSource.getInstance().fetchMine().subscribe(bean -> answer[0] = bean);
        waitUntil("member", () -> answer[0] != null);
        return answer[0].getUser_info();
    }

    protected static void assertShows(View root, String text) {
        assertTrue(text + " in " + shownTexts(root), shownTexts(root).contains(text));
    }
}
