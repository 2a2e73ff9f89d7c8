/*
 * Stand-in for the AVOSCloud SDK's row object: the row's values are kept in serverData.
 */
package com.avos.avoscloud;

import java.util.Map;

public class AVObject {
    private final Map<String, Object> serverData;

    AVObject(Map<String, Object> serverData) {
        this.serverData = serverData;
    }
}
