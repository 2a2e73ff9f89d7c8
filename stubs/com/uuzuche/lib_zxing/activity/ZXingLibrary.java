/*
 * Stand-in for the ZXing scanner library's set-up, which no registry serves. There is no camera
 * here, so there is nothing to set up.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
