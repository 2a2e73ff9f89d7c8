/*
 * Pairs a Drawable with a display name; both are set once in the constructor and have no setters.
 */
package com.shop.qihuo.bean;

import android.graphics.drawable.Drawable;

public class BigTypeBean {
    private Drawable image;
    private String name;

    public BigTypeBean(Drawable image, String name) {
        this.image = image;
        this.name = name;
    }

    public Drawable getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
