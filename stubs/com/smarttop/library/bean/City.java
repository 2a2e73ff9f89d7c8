/*
 * Stand-in for the smarttop address picker's City bean, which no registry serves.
 */
package com.smarttop.library.bean;

public class City {
    public String name;

    public City(String name) {
        this.name = name;
    }
}
