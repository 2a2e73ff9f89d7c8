/*
 * Serializable address record with an id, a name, a phone, a province and an address line, exposed
 * through getters only.
 */
package com.shop.qihuo.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    /**
     * A boxed Integer, so an absent id stays null instead of becoming 0.
     */
    private Integer id;
    private String name;
    private String phone;
    private String province;
    private String address;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getAddress() {
        return address;
    }
}
