package com.evrabex.commonlib.base;

/**
 * The server's answer envelope: code 200 means success, msg is the text shown on failure, data is
 * the payload.
 */
public class TResponse<T> {

    public static final int SUCCESS = 200;

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
