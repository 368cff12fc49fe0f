package com.garderio.jianhebao.network.response;

import com.garderio.jianhebao.network.Exception.CustomException;
import com.garderio.jianhebao.network.Exception.NetException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import okhttp3.ResponseBody;

/**
 * Transport errors become NetExceptions through CustomException; a reply whose code is not
 * SUCCESS becomes a NetException with the server's code and message.
 */
public class ResponseTransformer {

    public static final int SUCCESS = 200;

    /**
     * Emits the reply's data; a success without data is an error, as RxJava cannot emit null.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.compose(ResponseTransformer.<T>handleResponse()).flatMap(response -> {
            if (response.getData() == null) {
                return Observable.error(new NetException(CustomException.PARSE_ERROR, response.getMsg()));
            }
            return Observable.just(response.getData());
        });
    }

    /**
     * Emits the whole reply, also where its data is not read.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> handleResponse() {
        return upstream -> upstream.onErrorResumeNext(t -> {
            return Observable.error(CustomException.handleException(t));
        }).flatMap(response -> {
            if (response.getCode() != SUCCESS) {
                return Observable.error(new NetException(response.getCode(), response.getMsg()));
            }
            return Observable.just(response);
        });
    }

    /**
     * Emits the raw body (not an envelope); only errors are mapped.
     */
    public static ObservableTransformer<ResponseBody, ResponseBody> handleBody() {
        return upstream -> upstream.onErrorResumeNext(t -> {
            return Observable.error(CustomException.handleException(t));
        });
    }
}
