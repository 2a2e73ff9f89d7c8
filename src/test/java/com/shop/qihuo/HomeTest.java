/*
 * Checks the home page of the main screen after logging in: the countdown, the category grid, the
 * hot-goods list, the header shortcuts and the scan button. Clicks that open other screens are
 * followed through started() and checked by target and goods id. The scan test also feeds results
 * back into the main screen the way the scanner would.
 */
package com.shop.qihuo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.shop.qihuo.ui.activity.ActivityGetFee;
import com.shop.qihuo.ui.activity.ActivityGoodsDetail;
import com.shop.qihuo.ui.activity.ActivityGoodsList;
import com.shop.qihuo.ui.activity.ActivityMain;
import com.shop.qihuo.ui.activity.ActivitySearch;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class HomeTest extends AppTest {

    private ActivityMain main;

    @Before
    public void openHome() {
        logIn();
        main = Robolectric.setupActivity(ActivityMain.class);
    }

    @Test
    public void countdownStartsAt235540AndTicks() {
        // The countdown text is set when the page is built, before any time passes.
        TextView timer = main.findViewById(R.id.RushBuyCountDownTimerView);
        assertEquals("23:55:40", timer.getText().toString());
        // Advancing the main looper's clock by two seconds must move the shown time down by
        // exactly two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("23:55:38", timer.getText().toString());
    }

    @Test
    public void categoryOpensGoodsListWithItsName() {
        GridView grid = main.findViewById(R.id.gridView_type);
        // The grid has eight categories; the name in cell 6 becomes the keyword for the goods
        // list.
        assertEquals(8, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(6, null, grid);
        assertEquals("方便速食", ((TextView) cell.findViewById(R.id.text_name)).getText().toString());
        click(cell.findViewById(R.id.container));
        Intent intent = started();
        assertOpens(ActivityGoodsList.class, intent);
        assertEquals("方便速食", intent.getStringExtra("keyword"));
    }

    @Test
    public void goodsRowItemOpensItsDetail() {
        RecyclerView hot = main.findViewById(R.id.recyclerView_remai);
        waitFor(() -> hot.getAdapter().getItemCount() == 4);
        // A holder is created and bound by hand for position 3, so the check does not rely on the
        // list having been laid out.
        RecyclerView.ViewHolder holder = hot.getAdapter().createViewHolder(hot, 0);
        hot.getAdapter().bindViewHolder(holder, 3);
        assertEquals("自热小火锅", ((TextView) holder.itemView.findViewById(R.id.text_name)).getText().toString());
        click(holder.itemView.findViewById(R.id.container));
        Intent intent = started();
        assertOpens(ActivityGoodsDetail.class, intent);
        assertEquals(75, intent.getIntExtra("goodsId", 0));
    }

    @Test
    public void headerImagesOpenTheirScreens() {
        // Pairs each header image with the goods id it opens; two images lead to the same goods
        // 76.
        int[][] images = {{R.id.image_a, 75}, {R.id.image_b, 76}, {R.id.image_c, 76}};
        for (int[] image : images) {
            click(main, image[0]);
            Intent intent = started();
            assertOpens(ActivityGoodsDetail.class, intent);
            assertEquals(image[1], intent.getIntExtra("goodsId", 0));
        }
        click(main, R.id.image_ad_fee);
        assertOpens(ActivityGetFee.class, started());
        click(main, R.id.text_search);
        assertOpens(ActivitySearch.class, started());
        // The message icon switches the pager to page 2 instead of starting a screen.
        click(main, R.id.image_msg);
        assertEquals(2, main.viewPager.getCurrentItem());
    }

    @Test
    public void scanNeedsCameraPermissionAndShowsWhatItRead() {
        // Without the camera permission, scanning only shows a toast.
        click(main, R.id.image_scan);
        assertEquals("请开启拍照权限后再行扫码", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.image_scan);
        // With permission, the scanner is started for a result.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertOpens(CaptureActivity.class, scan);
        // A successful result is handed back directly, and its text is shown as a toast.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent()
                .putExtra(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS).putExtra(CodeUtils.RESULT_STRING, "6901234567892"));
        assertEquals("6901234567892", ShadowToast.getTextOfLatestToast());
        click(main, R.id.image_scan);
        scan = shadowOf(main).getNextStartedActivityForResult().intent;
        // The scanner itself is run without reading anything, and the result it sets is passed
        // back, which the main screen reports with its error toast.
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("二维码识别错误", ShadowToast.getTextOfLatestToast());
    }
}
