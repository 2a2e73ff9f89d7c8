/*
 * Exposes the value of R.style.PrivacyDialog through one static getter.
 */
package com.shop.qihuo;

public class DialogUtils {

    public static int getStyle() {
        return R.style.PrivacyDialog;
    }
}
