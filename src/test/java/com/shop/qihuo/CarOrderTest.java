/*
 * Drives the main screen's cart page and the order-confirmation screen against the shop server.
 * Each test logs in and opens the main screen first. fillCart then puts three lines, four units
 * and 50.80 on the server and reloads the cart, and most tests start from that state. Rows are
 * read by asking the list adapter for fresh views, so each check sees current data. Orders are
 * confirmed either from the cart or from a goods detail, and what is left in the cart is then read
 * straight from the server.
 */
package com.shop.qihuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.shop.qihuo.api.BaseApiEngine;
import com.shop.qihuo.api.BaseApiService;
import com.shop.qihuo.bean.Goods;
import com.shop.qihuo.fragment.FragmentCar;
import com.shop.qihuo.ui.activity.ActivityConfirmOrder;
import com.shop.qihuo.ui.activity.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

public class CarOrderTest extends AppTest {

    /**
     * Changes and reads server data directly, without going through the screens.
     */
    private BaseApiService api;
    private ActivityMain main;
    /**
     * The cart page fragment; its getData reload is called by hand after the server changes.
     */
    private FragmentCar car;
    private ListView list;

    @Before
    public void openCart() {
        // Logs in before the activity is created, so the cart loads for user 1.
        logIn();
        api = BaseApiEngine.getInstance().getApiService();
        main = Robolectric.setupActivity(ActivityMain.class);
        // Page 1 of the main pager holds the cart fragment.
        car = (FragmentCar) ((ViewPagerTwoAdapter) main.viewPager.getAdapter()).getItem(1);
        list = main.findViewById(R.id.listView);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * With no convertView the adapter builds a new row bound to current data, so a row taken
     * before a change won't show it; that is why rows are fetched again before each check.
     */
    private View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private void fillCart() {
        // Waits until the first cart load has shown the empty view, so the cart starts empty.
        waitFor(() -> main.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        for (int goodsId : new int[]{1, 1, 4, 76}) {
            // Goods 1 is added twice, giving three lines with four units; blocking makes each add
            // finish on the server before the next.
            api.doAddOne(goodsId, 1, -1).toBlocking().first();
        }
        // The page sees server-side adds only after it is asked to reload.
        car.getData();
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(View.GONE, main.findViewById(R.id.empty_view).getVisibility());
        assertEquals("4", text(R.id.goods_count));
        assertEquals("50.80", text(R.id.goods_total_money));
    }

    @Test
    public void checkboxTogglesLineAndTotalsFollowSelectedLines() {
        fillCart();
        // Unchecking row 2, the goods-76 line with one unit, drops the count from 4 to 3 and the
        // total by 25.00, from 50.80 to 25.80.
        click(row(2).findViewById(R.id.checkbox));
        waitFor(() -> text(R.id.goods_count).equals("3"));
        assertEquals("25.80", text(R.id.goods_total_money));
        assertTrue(!((CheckBox) row(2).findViewById(R.id.checkbox)).isChecked());
        // Unchecking the other two lines leaves nothing selected, so count and total fall to zero.
        click(row(0).findViewById(R.id.checkbox));
        click(row(1).findViewById(R.id.checkbox));
        waitFor(() -> text(R.id.goods_count).equals("0"));
        assertEquals("0.00", text(R.id.goods_total_money));
    }

    @Test
    public void plusAndMinusChangeCountAndLineAtZeroGoes() {
        fillCart();
        // One more unit on row 1 raises the count to 5 and that line's quantity to 2.
        click(row(1).findViewById(R.id.goods_add_btn));
        waitFor(() -> text(R.id.goods_count).equals("5"));
        assertEquals("2", ((TextView) row(1).findViewById(R.id.goods_item_count)).getText().toString());
        // Row 2 has one unit, so minus drops the line; the total becomes 50.80 + 12.80 - 25.00 =
        // 38.60, which puts row 1's unit price at 12.80.
        click(row(2).findViewById(R.id.goods_cut_btn));
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("4", text(R.id.goods_count));
        assertEquals("38.60", text(R.id.goods_total_money));
    }

    @Test
    public void pullToRefreshReloadsAndStopsOnFailure() throws Exception {
        fillCart();
        // A fourth line is added on the server, so only a real reload can show four rows.
        api.doAddOne(2, 1, -1).toBlocking().first();
        SwipeRefreshLayout refresh = main.findViewById(R.id.smartRefreshLayout);
        // setRefreshing does not call the listener, so the private listener field is read by
        // reflection and fired the way a pull would fire it.
        refresh.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> list.getAdapter().getCount() == 4);
        // A successful reload must end the spinner.
        assertTrue(!refresh.isRefreshing());

        // With the server gone the reload fails, and the spinner must still stop.
        server.stop();
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void payNeedsSelectedGoods() {
        // No goods were added, so nothing is selected when pay is pressed.
        waitFor(() -> main.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        click(main, R.id.pay_btn);
        assertEquals("您还没有选择要结算的商品哦", ShadowToast.getTextOfLatestToast());
    }

    private void submit(ActivityConfirmOrder confirm) {
        // The confirm button first opens a dialog tagged "order"; only its OK button submits, and
        // success finishes the screen.
        click(confirm, R.id.btn_ok);
        DialogFragment dialog = (DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("order");
        click(dialog.getView().findViewById(R.id.text_ok));
        waitFor(confirm::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmOrderFromCarSubmitsSelectedLines() {
        fillCart();
        click(row(2).findViewById(R.id.checkbox));
        waitFor(() -> text(R.id.goods_count).equals("3"));
        click(main, R.id.pay_btn);
        Intent intent = started();
        assertOpens(ActivityConfirmOrder.class, intent);
        // The cart passes "car" as the order's source.
        assertEquals("car", intent.getStringExtra("from"));
        ActivityConfirmOrder confirm = Robolectric.buildActivity(ActivityConfirmOrder.class, intent).setup().get();
        // Only the two still-checked lines go over: three units and 25.80.
        assertEquals("共3件", ((TextView) confirm.findViewById(R.id.text_count)).getText().toString());
        assertEquals("￥25.80", ((TextView) confirm.findViewById(R.id.goods_total_money)).getText().toString());
        assertEquals(2, ((RecyclerView) confirm.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        click(confirm, R.id.btn_ok);
        DialogFragment dialog = (DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("order");
        // Cancelling closes the dialog and keeps the screen open, so the order can still be
        // submitted.
        click(dialog.getView().findViewById(R.id.text_cancel));
        assertTrue(!dialog.isAdded() && !confirm.isFinishing());

        submit(confirm);
        // Submitting removes the ordered lines from the server cart, and only the unchecked
        // goods-76 line remains.
        List<Goods> left = api.getCarGoodsList(1).toBlocking().first().getData();
        assertEquals(1, left.size());
        assertEquals(Integer.valueOf(76), left.get(0).getGoods_id());
    }

    @Test
    public void confirmOrderFromDetailOrdersOneGoodsAndBackCloses() {
        // Without a cart, the screen takes a buy-now order built by the server for one unit of
        // goods 75.
        Intent intent = new Intent().putExtra("from", "detail")
                .putExtra("data", api.getBuyNowData(75, 1).toBlocking().first().getData());
        ActivityConfirmOrder confirm = Robolectric.buildActivity(ActivityConfirmOrder.class, intent).setup().get();
        assertEquals("￥19.90", ((TextView) confirm.findViewById(R.id.goods_total_money)).getText().toString());
        submit(confirm);

        // A second screen from the same intent checks that back closes it without ordering.
        confirm = Robolectric.buildActivity(ActivityConfirmOrder.class, intent).setup().get();
        click(confirm, R.id.back);
        assertTrue(confirm.isFinishing());
    }
}
