/*
 * Logs each HTTP exchange through LogUtils. Before sending, it logs the form fields for POST
 * requests, or the URL, connection and headers for other methods. After the response arrives, it
 * logs the URL, status code, body text and elapsed time. The request and response pass through
 * unchanged, so the interceptor only observes traffic.
 */
package com.garderio.jianhebao.network;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // t1 is a nanoTime reading: it is only meaningful against t2 and is printed raw in the
        // POST log, not as a clock time.
        long t1 = System.nanoTime();

        if ("POST".equals(request.method())) {
            StringBuilder sb = new StringBuilder();
            // POST bodies that are not FormBody, such as JSON bodies, produce no request log line
            // at all.
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    sb.append(body.encodedName(i)).append("=").append(body.encodedValue(i)).append("\n");
                }
                LogUtils.i("loghttp  " +String.format("发送请求  666  %s  %ntime:%s %nRequestParams:\n%s", request.url(), t1, sb.toString()));
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }
            }
        } else {
            LogUtils.i("loghttp  " + String.format("发送请求 %s on %s%n%s", request.url(), chain.connection(), request.headers()));
        }

        Response response = chain.proceed(request);

        long t2 = System.nanoTime();

        // peekBody copies at most 1 MiB into a separate buffer, so the real body stays unread for
        // the caller; longer bodies are logged cut short.
        ResponseBody responseBody = response.peekBody(1024 * 1024);

        // Elapsed time is nanoseconds divided by 1e6: 12,345,678 ns prints as 12.3ms. It spans the
        // whole chain.proceed call.
        LogUtils.i("loghttp  " +String.format("接收响应: [%s] code:%s %n返回json:【%s】 %.1fms %n", response.request().url(), response.code(), responseBody.string(), (t2 - t1) / 1e6d));

        return response;
    }
}
