/*
 * Stand-in for the ZXing scanner library's result keys, which no registry serves: the scanner
 * screen puts its result type under RESULT_TYPE and the text that it read under RESULT_STRING.
 */
package com.uuzuche.lib_zxing.activity;

public class CodeUtils {
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;
}
