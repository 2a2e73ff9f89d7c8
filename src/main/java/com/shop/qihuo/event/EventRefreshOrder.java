/*
 * Empty event type with no fields or methods at all.
 */
package com.shop.qihuo.event;

public class EventRefreshOrder {
}
