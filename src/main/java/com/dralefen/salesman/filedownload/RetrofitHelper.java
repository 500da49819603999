package com.dralefen.salesman.filedownload;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for file downloads: a plain client without the token interceptor, whose services are
 * called with full URLs (@Url). baseUrl only completes relative paths; the code names no host
 * for it, and the start and the tests point it at the backend stand-in.
 */
public class RetrofitHelper {
    public static String baseUrl = "http://localhost/";

    private static Retrofit retrofit;
    private static RetrofitHelper mInstance;

    private RetrofitHelper() {
        retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitHelper getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitHelper.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitHelper();
                }
            }
        }
        return mInstance;
    }

    public <T> T getApiService(Class<T> service) {
        return retrofit.create(service);
    }
}
