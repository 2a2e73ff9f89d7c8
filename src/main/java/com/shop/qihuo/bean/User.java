/*
 * Logged-in user with an id and a phone; ActivityLogin stores it in AccountManager, and orders
 * send its id.
 */
package com.shop.qihuo.bean;

import java.io.Serializable;

public class User implements Serializable {
    private int id;
    private String phone;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }
}
