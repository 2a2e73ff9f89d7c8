/*
 * Stand-in for the smarttop address picker's Province bean, which no registry serves.
 */
package com.smarttop.library.bean;

public class Province {
    public String name;

    public Province(String name) {
        this.name = name;
    }
}
