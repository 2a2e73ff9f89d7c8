/*
 * Serializable order draft handed to ActivityConfirmOrder as an intent extra: the goods list, the
 * total item count and the money total.
 */
package com.shop.qihuo.bean;

import java.io.Serializable;
import java.util.List;

public class CreateOrder implements Serializable {
    private List<Goods> goods;
    private int num;
    /**
     * Kept as text; ActivityConfirmOrder prints it after "￥" and sends it unchanged to the order
     * API.
     */
    private String money;

    public List<Goods> getGoods() {
        return goods;
    }

    public int getNum() {
        return num;
    }

    public String getMoney() {
        return money;
    }
}
