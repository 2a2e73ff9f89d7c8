package com.shop.qihuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.shop.qihuo.bean.User;
import com.shop.qihuo.manager.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import shopapi.ShopApiServer;

/**
 * Runs each test against a freshly seeded shop API stand-in on 127.0.0.1, with ARouter set up anew
 * for this test's application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static int port;
    ShopApiServer server;

    @Before
    public void setUpApp() throws Exception {
        server = ShopApiServer.start(port, Paths.get("stubs/shopapi/shop-data.json"));
        port = server.port();
        System.setProperty("shop.api.url", "http://127.0.0.1:" + port + "/Api.php/");
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void logIn() {
        AccountManager.setUser(new Gson().fromJson("{\"id\":1,\"phone\":\"13800000000\"}", User.class));
    }

    /** Idles the main looper until the condition holds, while network answers arrive. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits for the next activity started, from an activity or from the application (ARouter). */
    static Intent started() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks, then lets ButterKnife's debounce open again. */
    static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
