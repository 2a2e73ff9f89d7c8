/*
 * Constant permission strings for push message receipt and for deleting packages, read as
 * Manifest.permission.
 */
package com.shop.qihuo;

public final class Manifest {
	public static final class permission {
		public static final String MIPUSH_RECEIVE = "com.xiaomi.mipushdemo.permission.MIPUSH_RECEIVE";
		public static final String DELETE_PACKAGES = "android.permission.DELETE_PACKAGES";
	}
}
