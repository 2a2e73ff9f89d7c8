/*
 * Covers small screens and helpers that need little setup: the application's startup work, the
 * package install receiver, the address editor, feedback, coupons, the message page and a
 * view-caching helper. route() opens a screen as the app does, by ARouter path, then builds the
 * activity from the intent that was started. The test class also subscribes to EventBus for the
 * address refresh event, but only while the address save runs.
 */
package com.shop.qihuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.shop.ViewFindUtils;
import com.shop.qihuo.bean.AddressBean;
import com.shop.qihuo.event.EventRefreshAddress;
import com.shop.qihuo.fragment.FragmentMessage;
import com.shop.qihuo.ui.activity.ActivityEditAddress;
import com.shop.qihuo.ui.activity.ActivityFee;
import com.shop.qihuo.ui.activity.ActivityFeedback;
import com.shop.qihuo.ui.activity.ActivityGetFee;
import com.shop.qihuo.ui.activity.ActivityMain;
import com.shop.qihuo.ui.activity.ActivityMessageList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class SmallScreensTest extends AppTest {

    /**
     * The intent is caught on the application, where ARouter starts screens, and the screen is
     * built from it so its extras arrive as sent.
     */
    private <T extends Activity> T route(String path, Class<T> screen) {
        ARouter.getInstance().build(path).navigation();
        Intent intent = started();
        assertOpens(screen, intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void assertBackCloses(Activity activity) {
        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appSetsUpRouterAndPush() {
        // The application's static instance is the one Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), QHApp.getInstance());
        // A log under the push client's tag shows push setup ran at startup.
        assertFalse(ShadowLog.getLogsForTag("MiPushClient").isEmpty());
        assertBackCloses(route("/user/fee", ActivityFee.class));
    }

    @Test
    public void installReceiverHearsPackagesAddedAndRemoved() {
        // The splash screen is set up first, and the install receiver's effects are then observed
        // through the broadcasts below.
        Robolectric.setupActivity(QH_Splash.class);
        List<String> local = new ArrayList<>();
        // Counts the local broadcasts sent on the receiver's update action.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                local.add(intent.getAction());
            }
        }, new IntentFilter(MyInstalledReceiver.MERCHANTUPDATATIXIAN));

        // An added package yields one local broadcast and starts an uninstall screen for another
        // package.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.other")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, local.size());
        Intent uninstall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.yixin.shopmain", uninstall.getDataString());

        // A removed package yields a second local broadcast but starts no screen.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.other")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, local.size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Set by the EventBus handler below when the editor posts an address refresh.
     */
    private boolean addressRefreshed;

    @Subscribe
    public void onRefreshAddress(EventRefreshAddress event) {
        addressRefreshed = true;
    }

    @Test
    public void editAddressFillsPicksChecksAndSaves() {
        AddressBean address = new Gson().fromJson("{\"id\":1,\"name\":\"张三\",\"phone\":\"13800000000\","
                + "\"province\":\"广东省广州市天河区\",\"address\":\"天河路 1 号\"}", AddressBean.class);
        // The address travels through the route as a serializable extra.
        ARouter.getInstance().build("/user/editAddress").withSerializable("address", address).navigation();
        ActivityEditAddress edit = Robolectric.buildActivity(ActivityEditAddress.class,
                started()).setup().get();
        TextView place = edit.findViewById(R.id.text_place);
        assertEquals("张三", ((EditText) edit.findViewById(R.id.text_name)).getText().toString());
        assertEquals("广东省广州市天河区", place.getText().toString());

        click(place);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker shows one list at a time, province, then city, then district, and item 1 is
        // picked at each level; the list is the second child under the dialog content's first
        // child.
        for (int position : new int[]{1, 1, 1}) {
            ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
            list.performItemClick(null, position, position);
        }
        // After the third pick, the place text is replaced and the picker closes.
        assertEquals("浙江省宁波市鄞州区", place.getText().toString());
        assertFalse(picker.isShowing());

        int[] fields = {R.id.text_name, R.id.text_phone, R.id.text_place, R.id.text_address};
        String[] toasts = {"请填写收货人姓名", "请填写收货人电话", "请选择地址区域", "请填写楼栋门派号"};
        // Each field in turn is blanked to a space while the others stay valid, so each save fails
        // on that field alone with its own toast; field order matches toast order.
        for (int i = 0; i < fields.length; i++) {
            TextView field = edit.findViewById(fields[i]);
            CharSequence kept = field.getText().toString();
            field.setText(" ");
            click(edit, R.id.btn_add);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            field.setText(kept);
        }

        // Registered only around the save and unregistered in finally, so the default bus keeps no
        // reference to this test afterwards.
        EventBus.getDefault().register(this);
        try {
            click(edit, R.id.btn_add);
            // A valid save finishes the editor and posts the refresh event.
            waitFor(edit::isFinishing);
            assertTrue(addressRefreshed);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void feedbackNeedsText() {
        ActivityFeedback feed = route("/user/feed", ActivityFeedback.class);
        // Empty feedback only gives a prompt toast.
        click(feed, R.id.btn_ok);
        assertEquals("请填写你的反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feed.findViewById(R.id.text_content)).setText("送货很快");
        click(feed, R.id.btn_ok);
        assertEquals("反馈提交成功", ShadowToast.getTextOfLatestToast());
        assertBackCloses(feed);
    }

    @Test
    public void everyCouponIsSoldOut() {
        ActivityGetFee fee = Robolectric.setupActivity(ActivityGetFee.class);
        for (int id : new int[]{R.id.fee_a, R.id.fee_b, R.id.fee_c, R.id.fee_d}) {
            // Cleared before each click, so an earlier toast cannot satisfy the check.
            ShadowToast.reset();
            click(fee, id);
            assertEquals("优惠券已抢光，客官明天早点来抢喔", ShadowToast.getTextOfLatestToast());
        }
        assertBackCloses(fee);
    }

    @Test
    public void messageRowsOpenMessageList() {
        // Logged in before the main screen is built.
        logIn();
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        // Page 2 is selected and the looper idled so its fragment creates its view.
        main.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((FragmentMessage) ((ViewPagerTwoAdapter) main.viewPager.getAdapter()).getItem(2)).getContentView();
        // Both message rows open the same message list screen.
        for (int id : new int[]{R.id.rel_1, R.id.rel_2}) {
            click(page.findViewById(id));
            Intent intent = started();
            assertOpens(ActivityMessageList.class, intent);
        }
        // The list opened directly shows its empty-state text.
        ActivityMessageList messages = Robolectric.setupActivity(ActivityMessageList.class);
        assertEquals("暂无消息", ((TextView) messages.findViewById(R.id.text_content)).getText().toString());
        assertBackCloses(messages);
    }

    @Test
    public void holdFindsChildOnceThenServesItFromTag() {
        LinearLayout parent = new LinearLayout(RuntimeEnvironment.getApplication());
        TextView child = new TextView(RuntimeEnvironment.getApplication());
        child.setId(R.id.text_name);
        parent.addView(child);
        // hold finds the child on the first call and keeps it; after removal it still returns that
        // child, while find searches the tree and returns null.
        assertSame(child, ViewFindUtils.hold(parent, R.id.text_name));
        parent.removeView(child);
        assertSame(child, ViewFindUtils.hold(parent, R.id.text_name));
        assertNull(ViewFindUtils.find(parent, R.id.text_name));
    }
}
