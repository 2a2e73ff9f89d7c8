/*
 * Generic response envelope carrying an integer status, a message string and a typed data payload,
 * read through getters only.
 */
package com.shop.qihuo.api.response;

public class HttpResponse<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
