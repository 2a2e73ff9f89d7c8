/*
 * Listens for package installed and removed broadcasts and, for both, sends a local broadcast with
 * the MERCHANTUPDATATIXIAN action so parts of the app can refresh. On an install it also opens the
 * system uninstall screen for one fixed package name, and the user confirms there.
 */
package com.shop.qihuo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;

/**
 * 定义程序安装，覆盖安装，删除 监听广播类
 */
public class MyInstalledReceiver extends BroadcastReceiver {

    /**
     * Components in this app must register for this exact action string to receive the refresh
     * signal.
     */
    public static String MERCHANTUPDATATIXIAN = "up_data_merchantupdata_tixian";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            Intent timedTask = new Intent(MERCHANTUPDATATIXIAN);
            LocalBroadcastManager.getInstance(context).sendBroadcast(timedTask);

            Uri packageURI = Uri.fromParts("package", "com.yixin.shopmain", null);
            //卸载原来的app
            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
            context.startActivity(uninstallIntent);

        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {


            Intent timedTask = new Intent(MERCHANTUPDATATIXIAN);
            LocalBroadcastManager.getInstance(context).sendBroadcast(timedTask);

        }
    }
}
