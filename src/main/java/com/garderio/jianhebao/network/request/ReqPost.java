/*
 * Sends the app's requests through one Retrofit service whose typed methods each post a prepared
 * RequestBody to the base address itself. Static wrappers get the service from api(), which builds
 * it lazily and rebuilds it whenever the site property changes. They return the Retrofit
 * Observable as it is, so nothing is sent until a caller subscribes. Replies pass through Gson
 * into a BaseResponse of the requested data type. The one GET goes to a full URL for the WeChat
 * login, and a system property can send it to another host.
 */
package com.garderio.jianhebao.network.request;

import com.garderio.jianhebao.network.HttpAddress;
import com.garderio.jianhebao.network.LoggingInterceptor;
import com.garderio.jianhebao.network.bean.Device;
import com.garderio.jianhebao.network.bean.Getadddata;
import com.garderio.jianhebao.network.bean.Getdevicelist;
import com.garderio.jianhebao.network.bean.Getlocationset;
import com.garderio.jianhebao.network.bean.Getmessagelist;
import com.garderio.jianhebao.network.bean.Getperson;
import com.garderio.jianhebao.network.bean.Getrecaddress;
import com.garderio.jianhebao.network.bean.Getsteps;
import com.garderio.jianhebao.network.bean.Getwarnset;
import com.garderio.jianhebao.network.bean.Getyear;
import com.garderio.jianhebao.network.bean.Guardarea;
import com.garderio.jianhebao.network.bean.Location;
import com.garderio.jianhebao.network.bean.ReqUpdatequick;
import com.garderio.jianhebao.network.bean.LoginData;
import com.garderio.jianhebao.network.bean.SleepDevicedata;
import com.garderio.jianhebao.network.bean.Sos;
import com.garderio.jianhebao.network.bean.Updateversion;
import com.garderio.jianhebao.network.response.BaseResponse;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Every action is a POST of its envelope to the site address (system property jianhebao.site,
 * default HttpAddress.SITE); the methods differ only in the type the reply's data is read as.
 */
public class ReqPost {

    interface Api {
        /**
         * "." resolves to the base URL itself, so every action posts to one address and only the
         * body tells the actions apart.
         */
        @POST(".")
        Observable<BaseResponse<Object>> post(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<LoginData>> login(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<Getperson>> getperson(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<Getdevicelist>> getdevicelist(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<Device>> devicedata(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<SleepDevicedata>> sleepdata(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<Guardarea>> guardarea(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<Location>> location(@Body RequestBody body);

        /**
         * Same request shape as location, but the data is read as a JSON array; picking the wrong
         * method makes Gson fail on the reply.
         */
        @POST(".")
        Observable<BaseResponse<List<Location>>> locationList(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<List<Sos>>> soslist(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<Getlocationset>> getlocationset(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<Getadddata>> getadddata(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<Getrecaddress>> getrecaddress(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<Updateversion>> updateversion(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<Getmessagelist>> getmessagelist(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<Getsteps>> getsteps(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<Getyear>> getyear(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<Getwarnset>> getwarnset(@Body RequestBody body);

        @POST(".")
        Observable<BaseResponse<ReqUpdatequick>> getquick(@Body RequestBody body);

        @GET
        Observable<ResponseBody> get(@Url String url);
    }

    /**
     * Base URL the cached service was built for; it is compared on every call to decide whether to
     * rebuild.
     */
    private static String sSite;
    private static Api sApi;

    /**
     * Built again when the site address changes (tests start the backend on a free port).
     */
    private static synchronized Api api() {
        // The property is read on every call rather than once, so a change takes effect at the
        // next request.
        String site = System.getProperty("jianhebao.site", HttpAddress.SITE);
        // Retrofit rejects a base URL whose path does not end in '/', so one is appended; this
        // also makes the two spellings compare equal.
        if (!site.endsWith("/")) site += "/";
        if (!site.equals(sSite)) {
            // Every request through the rebuilt service passes through LoggingInterceptor.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new LoggingInterceptor())
                    .build();
            // Gson turns replies into the declared BaseResponse types, and the RxJava2 adapter
            // lets the methods return Observable.
            sApi = new Retrofit.Builder()
                    .baseUrl(site)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
            // Recorded only after the build succeeds. If baseUrl throws on a bad address, sSite
            // and sApi keep their old values and the next call tries the build again.
            sSite = site;
        }
        // Being synchronized on the class keeps two threads from building at once and from seeing
        // sSite and sApi out of step.
        return sApi;
    }

    /**
     * Untyped entry for actions whose reply data is not read as a specific type.
     */
    public static Observable<BaseResponse<Object>> post(RequestBody body) {
        return api().post(body);
    }

    public static Observable<BaseResponse<LoginData>> loginFun(RequestBody body) {
        return api().login(body);
    }

    /**
     * The system property jianhebao.wechat, when set, is the base the WeChat request goes to
     * (same path and query).
     */
    public static Observable<ResponseBody> weChatLoginFun(String url) {
        String wechat = System.getProperty("jianhebao.wechat");
        if (wechat != null) url = wechat.replaceAll("/+$", "") + url.replaceFirst("^\\w+://[^/]*", "");
        // Goes through the same service, but the absolute url overrides the site. The reply is a
        // raw body, not a BaseResponse.
        return api().get(url);
    }

    public static Observable<BaseResponse<Getperson>> getpersonFun(RequestBody body) {
        return api().getperson(body);
    }

    public static Observable<BaseResponse<Getdevicelist>> getdevicelistFun(RequestBody body) {
        return api().getdevicelist(body);
    }

    public static Observable<BaseResponse<Device>> devicedataFun(RequestBody body) {
        return api().devicedata(body);
    }

    public static Observable<BaseResponse<SleepDevicedata>> deviceSleepdataFun(RequestBody body) {
        return api().sleepdata(body);
    }

    /**
     * binddevice, headerIcon, poweroff and reset all use the untyped post; which action runs is
     * chosen by the body, not by the method.
     */
    public static Observable<BaseResponse<Object>> binddeviceFun(RequestBody body) {
        return api().post(body);
    }

    public static Observable<BaseResponse<Object>> headerIconFun(RequestBody body) {
        return api().post(body);
    }

    public static Observable<BaseResponse<Object>> poweroffFun(RequestBody body) {
        return api().post(body);
    }

    public static Observable<BaseResponse<Object>> resetFun(RequestBody body) {
        return api().post(body);
    }

    public static Observable<BaseResponse<Guardarea>> guardareaFun(RequestBody body) {
        return api().guardarea(body);
    }

    public static Observable<BaseResponse<Location>> locationFun(RequestBody body) {
        return api().location(body);
    }

    public static Observable<BaseResponse<List<Location>>> locationListFun(RequestBody body) {
        return api().locationList(body);
    }

    public static Observable<BaseResponse<List<Sos>>> getsticksoslistFun(RequestBody body) {
        return api().soslist(body);
    }

    public static Observable<BaseResponse<Getlocationset>> getlocationsetFun(RequestBody body) {
        return api().getlocationset(body);
    }

    public static Observable<BaseResponse<Getadddata>> getadddataFun(RequestBody body) {
        return api().getadddata(body);
    }

    public static Observable<BaseResponse<Getrecaddress>> getrecaddressFun(RequestBody body) {
        return api().getrecaddress(body);
    }

    public static Observable<BaseResponse<Updateversion>> updateversionFun(RequestBody body) {
        return api().updateversion(body);
    }

    public static Observable<BaseResponse<Getmessagelist>> getmessagelistFun(RequestBody body) {
        return api().getmessagelist(body);
    }

    public static Observable<BaseResponse<Getsteps>> getstepsFun(RequestBody body) {
        return api().getsteps(body);
    }

    public static Observable<BaseResponse<Getyear>> getyearFun(RequestBody body) {
        return api().getyear(body);
    }

    public static Observable<BaseResponse<Getwarnset>> getwarnsetFun(RequestBody body) {
        return api().getwarnset(body);
    }

    public static Observable<BaseResponse<ReqUpdatequick>> getquickFun(RequestBody body) {
        return api().getquick(body);
    }
}
