/*
 * Logs in through the login screen against the seeded server and checks where each attempt leads.
 * A right password opens the three-page main screen and stores the user. A wrong one shows the
 * server's message. Empty fields are refused on the screen itself. loginWith clears the stored
 * user first, so every attempt starts logged out.
 */
package com.shop.qihuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.shop.qihuo.fragment.FragmentCar;
import com.shop.qihuo.fragment.FragmentHome;
import com.shop.qihuo.fragment.FragmentMessage;
import com.shop.qihuo.manager.AccountManager;
import com.shop.qihuo.ui.activity.ActivityLogin;
import com.shop.qihuo.ui.activity.ActivityMain;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginMainTest extends AppTest {

    private ActivityLogin loginWith(String phone, String password) {
        AccountManager.setUser(null);
        ActivityLogin login = Robolectric.setupActivity(ActivityLogin.class);
        ((EditText) login.findViewById(R.id.text_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.text_password)).setText(password);
        click(login, R.id.btn_login);
        return login;
    }

    @Test
    public void seededUserLogsInToMainWithThreeFilledPages() {
        ActivityLogin login = loginWith("13800000000", "123456");
        Intent intent = started();
        assertOpens(ActivityMain.class, intent);
        // The stored user is the seeded one with id 1, and the login screen closes after handing
        // over.
        assertEquals(1, AccountManager.getUser().getId());
        assertTrue(login.isFinishing());

        // The main screen is built from the very intent the login started.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
        assertEquals(3, main.viewPager.getAdapter().getCount());
        assertEquals("首页", main.viewPager.getAdapter().getPageTitle(0));
        assertEquals("购物车", main.viewPager.getAdapter().getPageTitle(1));
        assertEquals("消息", main.viewPager.getAdapter().getPageTitle(2));
        // Pages are fixed by position: home, cart, messages.
        ViewPagerTwoAdapter adapter = (ViewPagerTwoAdapter) main.viewPager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof FragmentHome);
        assertTrue(adapter.getItem(1) instanceof FragmentCar);
        assertTrue(adapter.getItem(2) instanceof FragmentMessage);

        RecyclerView hot = main.findViewById(R.id.recyclerView_remai);
        RecyclerView liked = main.findViewById(R.id.recyclerView_cai);
        // Both home lists load four goods each from the server.
        waitFor(() -> hot.getAdapter().getItemCount() == 4 && liked.getAdapter().getItemCount() == 4);
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        ActivityLogin login = loginWith("13800000000", "654321");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login stores no user and keeps the login screen open.
        assertNull(AccountManager.getUser());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void emptyFieldToastsWithoutAsking() {
        loginWith("", "123456");
        // No waitFor here, because the toast is already shown when the click returns.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        // A single space counts as an empty password.
        loginWith("13800000000", " ");
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());
    }
}
