/*
 * Application subclass that stores itself as a static instance on startup. It then sets up the
 * cloud backend, the ARouter router and the ZXing display settings, and it registers for Xiaomi
 * push only in the main process.
 */
package com.shop.qihuo;

import android.app.ActivityManager;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.avos.avoscloud.AVOSCloud;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class QHApp extends MultiDexApplication {
    public static QHApp instance;
    private static Context mAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mAppContext = getApplicationContext();
        //AvoscLoud初始化
        AVOSCloud.initialize(this, "YOUR_AVOSCLOUD_APP_ID", "YOUR_AVOSCLOUD_APP_KEY");
        initArouter();
        initZXing();

        //小米
        if (shouldInit()) {
            MiPushClient.registerPush(this, APP_ID, APP_KEY);
        }

    }

    /**
     * 小米初始化
     */
    private static final String APP_ID = "YOUR_MIPUSH_APP_ID";//您的AppID
    private static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";//您的AppKey
    /**
     * Looks for the running process whose pid is this one and whose name equals the package name.
     * It returns true only for the main process, so other processes of the app skip push
     * registration; if no entry matches, it returns false.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public void initArouter() {
        ARouter.init(this);
    }

    public void initZXing() {
        ZXingLibrary.initDisplayOpinion(this);
    }

    /**
     * Fills the static context lazily if onCreate has not set it yet.
     */
    public Context getMyApplicationContext() {
        if (mAppContext == null) {
            mAppContext = getApplicationContext();
        }
        return mAppContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, because classes in secondary dex
        // files cannot be loaded until it is.
        MultiDex.install(this);
    }


    public static synchronized QHApp getInstance() {
        if (instance == null) {
            instance = new QHApp();
        }

        return instance;
    }


}
