/*
 * Stand-in for the smarttop address picker's Street bean, which no registry serves.
 */
package com.smarttop.library.bean;

public class Street {
    public String name;

    public Street(String name) {
        this.name = name;
    }
}
