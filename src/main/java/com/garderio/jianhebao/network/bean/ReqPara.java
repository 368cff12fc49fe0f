package com.garderio.jianhebao.network.bean;

/**
 * Request envelope: ReqBase's request/way/tokenid plus the payload under data.
 */
public class ReqPara<T> extends ReqBase {

    private T data;

    public ReqPara(String request) {
        super(request);
    }

    public ReqPara(String request, T data) {
        super(request);
        this.data = data;
    }
}
