/*
 * Stand-in for the AVOSCloud (cloud table service) SDK, which no registry serves: only what the app
 * calls. There is no service to connect to; AVQuery reads its rows from a local file.
 */
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {

    public static void initialize(Context context, String applicationId, String clientKey) {
    }
}
