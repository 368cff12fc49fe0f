/*
 * Turns any Throwable from a network call into a NetException with an int code and a message, and
 * logs each case through LogUtils. For an HTTP error response, the error body is parsed with Gson
 * as a BaseResponse, so the server's own msg and code replace the exception's. Parse, connection,
 * host lookup, timeout and TLS handshake failures get the fixed PARSE_ERROR or NETWORK_ERROR
 * codes. Any other type keeps the fallback code and the exception message.
 */
package com.garderio.jianhebao.network.Exception;

import android.net.ParseException;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.garderio.jianhebao.network.response.BaseResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Describe:自定义错误
 */

public class CustomException {
    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;
    /**
     * 协议出错
     */
    public static final int HTTP_ERROR = 1003;


    /**
     * Only the HttpException branch falls through to the return at the end; every other branch
     * returns directly.
     */
    public static NetException handleException(Throwable e) {
        String msg = e.getMessage();
        LogUtils.i("loghttp  error 解析错误  " + msg);
        // Fallback code, kept for unmatched types and for HTTP errors whose body cannot be read or
        // parsed.
        int code = 1111;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                // The body can be read only once, so its text is held in msg before parsing. A
                // null errorBody, or a null Gson result for an empty body, throws a
                // NullPointerException, and the catch below handles it.
                msg = httpException.response().errorBody().string();
                BaseResponse baseResponse = new Gson().fromJson(msg, BaseResponse.class);
                msg = baseResponse.getMsg();
                // This is set only after getMsg succeeds, so a failure above leaves code at its
                // fallback.
                code = baseResponse.getCode();
                LogUtils.i("loghttp  error 解析错误  " + baseResponse.getMsg());

            } catch (IOException | RuntimeException e2) {
                // An empty or non-JSON body (a gateway's error page) keeps the exception text.
                msg = e.getMessage();
                e2.printStackTrace();
            }
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof
                ParseException) {
            LogUtils.i("loghttp  解析错误  " + msg);
            return new NetException(PARSE_ERROR, msg);
        } else if (e instanceof ConnectException) {
            LogUtils.i("loghttp  网络错误  " + msg);
            return new NetException(NETWORK_ERROR, msg);
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            LogUtils.i("loghttp  连接错误  " + msg);
            return new NetException(NETWORK_ERROR, msg);
        } else if (e instanceof SSLHandshakeException) {
            LogUtils.i("loghttp  证书验证失败  " + msg);
            return new NetException(NETWORK_ERROR, msg);
        } else {
            LogUtils.i("loghttp  未知错误   " + e.toString());
            return new NetException(code, msg);
        }
        LogUtils.i("loghttp  未知错误   " + e.toString());
        return new NetException(code, msg);
    }


}
