package com.valrato.lumiwang.shop;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.order.OrderFillActivity;
import com.valrato.lumiwang.ui.shop.ShopActivity;
import com.valrato.lumiwang.ui.shop.commodity.CommodityDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product list, reached from the card tab's shop banner and from the Mine tab; a product's page. */
public class ShopTest extends AppTestBase {

    /** The rows of a list screen, without the load-more footer. */
    static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The list from both entries; a product with a page opens it, one without opens nothing. */
    @Test
    public void productListFromCardAndMineTabs() {
        logIn("13800000001", "123456");
        MainActivity main = startApp();
        click(main.findViewById(R.id.main_bottom_card));
        waitUntil("card tab", () -> main.findViewById(R.id.card_img_shop) != null
                && main.findViewById(R.id.card_img_shop).isShown());
        click(main.findViewById(R.id.card_img_shop));
        ShopActivity shop = launch(ShopActivity.class, waitForStarted(ShopActivity.class));
        ListView list = shop.findViewById(R.id.multiple_list);
        waitUntil("products", () -> rows(list) == 4 && list.getChildCount() > 0);
        assertTrue(shownTexts(list).containsAll(java.util.Arrays.asList("智能手环", "心率睡眠监测，续航14天", "199.00")));
        click(list.getChildAt(0).findViewById(R.id.adapter_shop_ll_body));
        Intent detail = waitForStarted(CommodityDetailsActivity.class);
        assertEquals("31", detail.getStringExtra("shop_id"));
        assertTrue(detail.getStringExtra("url").endsWith("/pages/product31.html"));
        list.getAdapter().getView(3, null, list).findViewById(R.id.adapter_shop_ll_body).performClick();
        idle();
        assertNull(shadowOf(shop.getApplication()).getNextStartedActivity());

        click(main.findViewById(R.id.main_bottom_mine));
        waitUntil("mine tab", () -> main.findViewById(R.id.mine_ll_shop) != null
                && main.findViewById(R.id.mine_ll_shop).isShown());
        click(main.findViewById(R.id.mine_ll_shop));
        waitForStarted(ShopActivity.class);
    }

    /** The list closed before its first page has come: the late answer is dropped, the app keeps running. */
    @Test
    public void productListClosedBeforeItsAnswer() throws InterruptedException {
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            int asked = backend.requestCount();
            ActivityController<ShopActivity> shop = Robolectric.buildActivity(ShopActivity.class).setup();
            // the first refresh goes out 150 ms after the start; its answer waits on the main looper
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            long end = System.currentTimeMillis() + 5000;
            while ((backend.requestCount() == asked || !backend.isIdle()
                    || shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            shop.pause().stop().destroy();
            idle();
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** The product page, and buying it hands the product over to the order form. */
    @Test
    public void productDetailBuysIntoOrderForm() {
        String url = backend.baseUrl() + "pages/product32.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class)
                .putExtra("url", url).putExtra("shop_id", "32");
        CommodityDetailsActivity detail = launch(CommodityDetailsActivity.class, intent);
        assertTrue(shownTexts(detail.getWindow().getDecorView()).contains("商品详情"));
        assertEquals(url, shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(detail.findViewById(R.id.commodity_btn_buy));
        assertEquals("32", waitForStarted(OrderFillActivity.class).getStringExtra(OrderFillActivity.SHOP_ID));
    }
}
