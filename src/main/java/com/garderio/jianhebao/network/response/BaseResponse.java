package com.garderio.jianhebao.network.response;

/**
 * Reply envelope of every action; tokenid is set on login only.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;
    private String tokenid;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getTokenid() {
        return tokenid;
    }
}
