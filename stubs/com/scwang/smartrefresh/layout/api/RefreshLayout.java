/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface, which no registry serves.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
