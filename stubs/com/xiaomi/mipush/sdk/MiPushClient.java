/*
 * Stand-in for the Xiaomi push SDK, which no registry serves. There is no push service here:
 * registerPush only records that the app registered.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        Log.i("MiPushClient", "registerPush " + context.getPackageName());
    }
}
