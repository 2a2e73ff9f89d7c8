/*
 * Wraps one nested ServerData holding an auto-update flag and a URL, both as strings; there are
 * getters only, so the fields stay null unless something sets them reflectively.
 */
package com.shop.qihuo;

/**
 * 启动配置（AVOSCloud 表 appid 的一行）
 */
public class ResultBean {
    private ServerData serverData;

    public ServerData getServerData() {
        return serverData;
    }

    public static class ServerData {
        private String is_auto_update;
        private String url;

        public String getIs_auto_update() {
            return is_auto_update;
        }

        public String getUrl() {
            return url;
        }
    }
}
