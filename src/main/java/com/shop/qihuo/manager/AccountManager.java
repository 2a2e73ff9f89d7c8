/*
 * Keeps the current user in one static field shared by the whole app; ActivityLogin sets it and
 * order placement reads its id.
 */
package com.shop.qihuo.manager;

import com.shop.qihuo.bean.User;

/**
 * 当前登录用户
 */
public class AccountManager {
    /**
     * Null until a login succeeds; being static, it lasts only as long as the process.
     */
    private static User user;

    public static User getUser() {
        return user;
    }

    public static void setUser(User user) {
        AccountManager.user = user;
    }
}
