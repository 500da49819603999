package com.dralefen.salesman.httputils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService of a customer's DMS system. setUrl switches it to the address the
 * customer's details name (dms_system_url); calls made before that go to baseUrl, which the code
 * names no host for: the start and the tests point it at the backend stand-in.
 */
public class DMSRetrofitUtil {
    public static String baseUrl = "http://localhost/";

    private static Retrofit retrofit;
    private static DMSRetrofitUtil mInstance;
    private static ApiService apiService;

    private DMSRetrofitUtil() {
        build();
    }

    public static DMSRetrofitUtil getInstance() {
        if (mInstance == null) {
            synchronized (DMSRetrofitUtil.class) {
                if (mInstance == null) {
                    mInstance = new DMSRetrofitUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Rebuilds the service against url; every later getApiService() of the singleton uses it.
     */
    public void setUrl(String url) {
        synchronized (ApiService.class) {
            baseUrl = url;
            build();
            apiService = null;
        }
    }

    public ApiService getApiService() {
        if (apiService == null) {
            synchronized (ApiService.class) {
                if (apiService == null) {
                    apiService = retrofit.create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    private void build() {
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
