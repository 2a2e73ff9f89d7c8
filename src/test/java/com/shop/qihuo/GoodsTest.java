/*
 * Covers finding goods and the goods detail screen against the shop server: keyword listing,
 * search input, the detail page with its collect toggle, adding to the cart, buying now and
 * calling service. A user is logged in before each test. detail() opens a goods detail and waits
 * until its name has loaded, so checks run on filled views. Screens opened by clicks are caught
 * with started() and checked by target and extras.
 */
package com.shop.qihuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.shop.qihuo.bean.CreateOrder;
import com.shop.qihuo.ui.activity.ActivityConfirmOrder;
import com.shop.qihuo.ui.activity.ActivityGoodsDetail;
import com.shop.qihuo.ui.activity.ActivityGoodsList;
import com.shop.qihuo.ui.activity.ActivitySearch;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GoodsTest extends AppTest {

    @Before
    public void logInFirst() {
        // Detail, collect and cart calls then run for user 1.
        logIn();
    }

    /**
     * Reads a TextView's text under any root view, such as a list row or the window's decor view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsListShowsKeywordMatchesAndOpensDetail() {
        ActivityGoodsList list = Robolectric.buildActivity(ActivityGoodsList.class,
                new Intent().putExtra("keyword", "速食")).setup().get();
        ListView listView = list.findViewById(R.id.listView);
        // The keyword matches exactly one goods item, number 75.
        waitFor(() -> listView.getAdapter().getCount() == 1);
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("自热小火锅", text(row, R.id.text_name));
        // Clicking the row's container opens that goods item's detail with its id.
        click(row.findViewById(R.id.container));
        Intent intent = started();
        assertOpens(ActivityGoodsDetail.class, intent);
        assertEquals(75, intent.getIntExtra("goodsId", 0));
        click(list, R.id.back);
        assertTrue(list.isFinishing());
    }

    @Test
    public void searchOpensGoodsListWithKeyword() {
        ActivitySearch search = Robolectric.setupActivity(ActivitySearch.class);
        // An empty search box gives a prompt toast.
        click(search, R.id.btn_search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.text_search)).setText("牛肉");
        click(search, R.id.btn_search);
        Intent intent = started();
        assertOpens(ActivityGoodsList.class, intent);
        assertEquals("牛肉", intent.getStringExtra("keyword"));
    }

    private ActivityGoodsDetail detail(int goodsId) {
        ActivityGoodsDetail detail = Robolectric.buildActivity(ActivityGoodsDetail.class,
                new Intent().putExtra("goodsId", goodsId)).setup().get();
        // The product name is filled only after the server answers, so a non-empty name marks the
        // page as loaded.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.text_product_name).length() > 0);
        return detail;
    }

    @Test
    public void detailShowsGoodsAndCollectTogglesOnServer() {
        ActivityGoodsDetail detail = detail(75);
        View root = detail.getWindow().getDecorView();
        assertEquals("自热小火锅", text(root, R.id.text_product_name));
        assertEquals("￥19.90", text(root, R.id.text_money_new));
        // Goods 75 has three images, each added as a child of the image strip.
        assertEquals(3, ((LinearLayout) detail.findViewById(R.id.lin_image)).getChildCount());
        assertTrue(!((CheckBox) detail.findViewById(R.id.btn_collect)).isChecked());

        // Waits for the server's success toast before reopening.
        click(detail, R.id.btn_collect);
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Collecting is stored on the server per goods: a fresh detail of 75 shows it checked
        // while 76 stays unchecked.
        assertTrue(((CheckBox) detail(75).findViewById(R.id.btn_collect)).isChecked());
        assertTrue(!((CheckBox) detail(76).findViewById(R.id.btn_collect)).isChecked());
    }

    @Test
    public void addToCartRaisesCountAndBuyNowOpensConfirmOrder() {
        ActivityGoodsDetail detail = detail(76);
        TextView count = detail.findViewById(R.id.text_count);
        // The cart count starts at 0 for this user and rises by one per add.
        waitFor(() -> count.getText().toString().equals("0"));
        click(detail, R.id.btn_add_car);
        waitFor(() -> count.getText().toString().equals("1"));
        assertEquals("添加购物车操作成功", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.btn_add_car);
        waitFor(() -> count.getText().toString().equals("2"));

        // Buy now orders one unit of goods 76 at 25.00, not the two units in the cart, and passes
        // the order as a serializable extra.
        click(detail, R.id.btn_buy_now);
        Intent intent = started();
        assertOpens(ActivityConfirmOrder.class, intent);
        assertEquals("detail", intent.getStringExtra("from"));
        CreateOrder order = (CreateOrder) intent.getSerializableExtra("data");
        assertEquals(76, order.getGoods().get(0).getId());
        assertEquals("25.00", order.getMoney());
    }

    @Test
    public void serviceDialsAndBackCloses() {
        ActivityGoodsDetail detail = detail(1);
        click(detail, R.id.lin_kefu);
        // The dial intent is read from the activity right after the click, without waiting.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345678900", dial.getDataString());
        click(detail, R.id.back);
        assertTrue(detail.isFinishing());
    }
}
