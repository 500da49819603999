/*
 * Lazily creates a single Retrofit instance and a single CrmApiService, using the debug or release
 * base URL chosen by Config.IS_DEBUG when the class loads. Timeouts for the HTTP client depend on
 * the stored client ID at the moment the singleton is first built. Later changes to that ID do not
 * rebuild the client, and every request passes through TokenInterceptor.
 */
package com.dralefen.salesman.crmhttputils;

import com.dralefen.salesman.Config;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CrmRetrofitUtil {
    public static String debug_baseUrl = "http://tapi.salesapp.example/";           //测试版
    public static String release_baseUrl = "http://api.salesapp.example/";        //线上版
    /**
     * Computed once at class load; changing it afterwards affects only a Retrofit that has not
     * been built yet.
     */
    public static String baseUrl = Config.IS_DEBUG ? debug_baseUrl : release_baseUrl;

    private static Retrofit.Builder builder;
    private static Retrofit retrofit;
    private static CrmRetrofitUtil mInstance;
    private static CrmApiService crmApiService;


    private CrmRetrofitUtil() {
        builder = new Retrofit.Builder();
        // 客户编号为 "100" 时使用较短的超时时间
        boolean isCircleGel = false;
        // Client ID "100" gives 15 seconds for connect, read and write timeouts and for the idle
        // keep-alive of pooled connections. Any other value, including null or empty, gives 90.
        if (!StringUtils.isEmpty(ShareUtils.getClientId()) && ShareUtils.getClientId().equals("100")) {
            isCircleGel = true;
        }
        // The pool keeps up to 8 idle connections, and failed connections are retried by OkHttp.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(isCircleGel ? 15 : 90, TimeUnit.SECONDS)
                .readTimeout(isCircleGel ? 15 : 90, TimeUnit.SECONDS)
                .writeTimeout(isCircleGel ? 15 : 90, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, isCircleGel ? 15 : 90, TimeUnit.SECONDS))
                .addInterceptor(new TokenInterceptor())
                .retryOnConnectionFailure(true)
                .build();

        retrofit = builder.baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Double-checked locking on the class, so concurrent first calls build one instance.
     */
    public static CrmRetrofitUtil getInstance() {
        if (mInstance == null) {
            synchronized (CrmRetrofitUtil.class) {
                if (mInstance == null) {
                    mInstance = new CrmRetrofitUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Creates the service proxy once from the static retrofit and returns the same proxy
     * afterwards.
     */
    public CrmApiService getApiService() {
        if (crmApiService == null) {
            synchronized (CrmApiService.class) {
                if (crmApiService == null) {
                    crmApiService = retrofit.create(CrmApiService.class);
                }
            }
        }
        return crmApiService;
    }

}
