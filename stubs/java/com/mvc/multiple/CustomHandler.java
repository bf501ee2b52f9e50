// Stand-in for the MultipleStatusView library (com.mvc.multiple): called with the status view each time
// MultipleStatusView shows it, so the app can set its own listeners (e.g. tap to retry) on that view.
package com.mvc.multiple;

import android.view.View;

public interface CustomHandler {
    void onLoading(View loadingView);

    void onError(View errorView);

    void onEmpty(View emptyView);

    void onDisNetWork(View disNetView);
}
