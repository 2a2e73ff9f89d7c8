/*
 * Stand-in for the smarttop address picker's County bean, which no registry serves.
 */
package com.smarttop.library.bean;

public class County {
    public String name;

    public County(String name) {
        this.name = name;
    }
}
