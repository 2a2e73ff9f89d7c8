/*
 * Builds one shared Retrofit client and hands out its BaseApiService proxy, plus a helper that
 * unwraps the server's response envelopes. When the class loads, it first adds a 60-second connect
 * timeout and a header interceptor to the OkHttp builder, then builds the client and Retrofit,
 * then creates the singleton. Callers take getInstance().getApiService(), call an endpoint, wrap
 * the result with getApiObservable and subscribe.
 */
package com.shop.qihuo.api;

import android.util.Log;

import com.shop.qihuo.api.response.HttpResponse;
import com.shop.qihuo.utils.JsonHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BaseApiEngine {
    private static final OkHttpClient.Builder mHttpClientBuilder = new OkHttpClient.Builder();

    /**
     * Copies each outgoing request and adds three fixed headers; OkHttp requests are immutable, so
     * newBuilder is required.
     */
    private static Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("Authtion", "YOUR_AUTH_TOKEN");
            builder.addHeader("Handsome", "211");
            builder.addHeader("random", "123456");
            return chain.proceed(builder.build());
        }
    };

    static {
        mHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS).addInterceptor(interceptor);
    }

    private static Retrofit retrofit;
    private BaseApiService mApiService;
    private static BaseApiEngine mApiEngine;

    static {
        // Runs after the block above, so the built client includes the timeout and the
        // interceptor.
        OkHttpClient httpClient = mHttpClientBuilder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("shop.api.url", "http://203.0.113.10:3741/Api.php/"))
                .addConverterFactory(GsonConverterFactory.create(JsonHelper.getGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient)
                .build();
        // Created last, because the constructor calls retrofit.create and needs retrofit assigned.
        mApiEngine = new BaseApiEngine();
    }

    public BaseApiEngine() {
        mApiService = retrofit.create(BaseApiService.class);
    }

    public BaseApiService getApiService() {
        return mApiService;
    }

    public static BaseApiEngine getInstance() {
        return mApiEngine;
    }

    /**
     * The status is compared as text, so a numeric 1 and the string "1" both pass and emit only
     * the data, while a status of 0 becomes an error carrying the server message. Requests run on
     * io, and this check runs on the main thread because it comes after observeOn.
     */
    public <R> Observable getApiObservable(Observable<? extends HttpResponse> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<HttpResponse, Observable<?>>() {
                    @Override
                    public Observable<?> call(HttpResponse httpResponse) {
                        Log.e("测试",""+httpResponse.getStatus()+"------------");
                        if ((""+httpResponse.getStatus()).equals("1")) {
                            return Observable.just(httpResponse.getData());
                        } else {
                            String message = httpResponse.getMessage();
                            return Observable.error(new Throwable(message));
                        }
                    }
                });
    }
}
