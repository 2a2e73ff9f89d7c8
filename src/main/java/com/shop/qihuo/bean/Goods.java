/*
 * Serializable goods record filled with server data and read by the list and order screens; prices
 * and image paths are strings, and several numeric fields are boxed so they can be null.
 */
package com.shop.qihuo.bean;

import java.io.Serializable;

public class Goods implements Serializable {
    /**
     * ActivityGoodsList passes this id as the extra "goodsId", and a single-item order sends the
     * first entry's id.
     */
    private int id;
    /**
     * Boxed, so it can be null when absent, unlike the primitive id above.
     */
    private Integer goods_id;
    private String name;
    /**
     * Text, not a number; the list screen shows it after a "￥" prefix.
     */
    private String price;
    /**
     * Picasso loads this path into each list row's image.
     */
    private String big_image;
    private String image_list;
    private Integer supplier_id;
    private int is_love;
    private int num;
    private int goods_num;
    private Integer is_select;

    public int getId() {
        return id;
    }

    public Integer getGoods_id() {
        return goods_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getBig_image() {
        return big_image;
    }

    public String getImage_list() {
        return image_list;
    }

    public Integer getSupplier_id() {
        return supplier_id;
    }

    public int getIs_love() {
        return is_love;
    }

    public int getNum() {
        return num;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public Integer getIs_select() {
        return is_select;
    }
}
