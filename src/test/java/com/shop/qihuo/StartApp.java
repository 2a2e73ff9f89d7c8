package com.shop.qihuo;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: QHApp and QH_Splash under Robolectric, against the shop API stand-in,
 * printing what the first screen shows and where agreeing leads. Not part of the test suite.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        QH_Splash splash = Robolectric.setupActivity(QH_Splash.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== " + splash.getClass().getSimpleName() + ", application " + QHApp.getInstance().getClass().getSimpleName());
        System.out.println(((TextView) dialog.findViewById(R.id.content)).getText());
        System.out.println("[" + ((TextView) dialog.findViewById(R.id.dialog_cancle)).getText() + "] ["
                + ((TextView) dialog.findViewById(R.id.dialog_positive)).getText() + "]");
        click(dialog.findViewById(R.id.dialog_positive));
        System.out.println("== agreed, opens " + started().getComponent().getShortClassName());
    }
}
