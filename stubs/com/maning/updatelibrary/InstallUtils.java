/*
 * Stand-in for the update library's InstallUtils, which no registry serves: the app only names the
 * download callback type.
 */
package com.maning.updatelibrary;

public class InstallUtils {

    public interface DownloadCallBack {
    }
}
