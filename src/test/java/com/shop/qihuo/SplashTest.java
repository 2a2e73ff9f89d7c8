package com.shop.qihuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.shop.qihuo.ui.activity.ActivityLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SplashTest extends AppTest {

    private QH_Splash splash;
    private Dialog dialog;

    /**
     * Each call builds a new QH_Splash and replaces both fields, so a test that calls it more than
     * once checks only the latest activity and dialog.
     */
    private void start() {
        splash = Robolectric.setupActivity(QH_Splash.class);
        dialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void privacyDialogShowsTextWithTwoLinksAndCancelClosesSplash() {
        start();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.content);
        String text = content.getText().toString();
        assertTrue(text.startsWith("使用此应用过程中需要使用网络权限"));
        assertTrue(text.endsWith("请仔细阅读用户协议和隐私政策"));
        // The whole text is searched, and exactly two spans are expected: the agreement link and
        // the policy link.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Cancelling has to do two things: finish the activity and also dismiss the dialog.
        click(dialog.findViewById(R.id.dialog_cancle));
        assertTrue(splash.isFinishing());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void linksOpenAgreementAndPolicyPages() {
        start();
        TextView content = dialog.findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        String[] pages = {"file:///android_asset/yonghu.html", "file:///android_asset/yinsi.html"};
        for (int i = 0; i < 2; i++) {
            // The loop relies on getSpans returning the agreement link before the policy link, so
            // that index i lines up with pages[i].
            ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[i];
            assertEquals(i == 0 ? "用户协议" : "隐私政策",
                    text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            link.onClick(content);
            // getNextStartedActivity consumes the intent, so each pass sees only the intent
            // started by its own click.
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertOpens(QH_WebView.class, intent);
            assertEquals(pages[i], intent.getStringExtra("url"));
            // Building QH_WebView from the same intent shows that the page's WebView really loads
            // the url, not just that the extra was set.
            QH_WebView web = Robolectric.buildActivity(QH_WebView.class, intent).setup().get();
            assertEquals(pages[i], shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    private Intent agreeWith(String table) throws Exception {
        if (table == null) {
            System.clearProperty("avoscloud.data");
        } else {
            File file = File.createTempFile("avoscloud", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), table.getBytes(StandardCharsets.UTF_8));
            System.setProperty("avoscloud.data", file.getPath());
        }
        start();
        click(dialog.findViewById(R.id.dialog_positive));
        return started();
    }

    private static String row(String isAutoUpdate) {
        return "{\"appid\":[{\"appid\":\"sp_001\",\"is_auto_update\":\"0\",\"url\":\"http://other.example/\"},"
                + "{\"appid\":\"sp_002\",\"is_auto_update\":\"" + isAutoUpdate + "\",\"url\":\"http://shop.example/\"}]}";
    }

    @Test
    public void agreeRoutesByTheAppidRow() throws Exception {
        try {
            // With no table and with flag "-1", agreeing leads to the login screen.
            assertOpens(ActivityLogin.class, agreeWith(null));
            assertOpens(ActivityLogin.class, agreeWith(row("-1")));

            Intent browser = agreeWith(row("0"));
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("http://shop.example/", browser.getDataString());
            // A browser hand-off leaves the splash running, whereas opening QH_WebView (flag "2")
            // finishes it.
            assertTrue(!splash.isFinishing());

            Intent web = agreeWith(row("2"));
            assertOpens(QH_WebView.class, web);
            assertEquals("http://shop.example/", web.getStringExtra("url"));
            assertTrue(splash.isFinishing());

            System.setProperty("avoscloud.data", "/no/such/table.json");
            start();
            click(dialog.findViewById(R.id.dialog_positive));
            assertOpens(ActivityLogin.class, started());
        } finally {
            // Cleared even when an assertion fails, so no later test inherits the table.
            System.clearProperty("avoscloud.data");
        }
    }
}
