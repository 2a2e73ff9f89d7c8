/*
 * Empty serializable type; it declares no fields and carries no data.
 */
package com.shop.qihuo.bean;

import java.io.Serializable;

public class Type implements Serializable{
}
