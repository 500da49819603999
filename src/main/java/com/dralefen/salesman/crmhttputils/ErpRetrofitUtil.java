/*
 * Wraps a Retrofit client whose OkHttp client adds a bearer token to each request and, when a
 * reply's errCode is "1001", refreshes the token and replays the request. Callers call
 * getInstance() first, which runs the constructor once to build the static Retrofit.
 * getApiService() then creates the API service from that Retrofit and caches it. readResponseStr
 * and isPlaintext let the interceptor read a reply's text without consuming it, so Retrofit can
 * still parse the same body.
 */
package com.dralefen.salesman.crmhttputils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dralefen.salesman.Config;
import com.dralefen.salesman.bean.CrmBaseBean;
import com.dralefen.salesman.bean.CrmLoginBean;
import com.dralefen.salesman.bean.TokenBean;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ErpRetrofitUtil {
    public static String debug_baseUrl="http://staging.crmservice.example/";
    public static String release_baseUrl="http://crmservice.example/";
    public static  String freshTokenUrl="login/fresh-token";

    /**
     * Fixed once at class load from Config.IS_DEBUG; freshTokenUrl is a relative path appended
     * straight to this value, which ends in a slash.
     */
    public static String baseUrl=Config.IS_DEBUG?debug_baseUrl:release_baseUrl;

    /**
     * Assigned only in the constructor, so it stays null until getInstance() has built the
     * instance.
     */
    private static Retrofit retrofit;
    private static Retrofit.Builder builder=new Retrofit.Builder();
    private static ErpRetrofitUtil mInstance;
    private static CrmApiService crmApiService;

    private ErpRetrofitUtil(){
        boolean isFastLoad;
        // Fast load applies only when the stored client id is non-empty and exactly "100"; any
        // other id gets the longer limits.
        if(!StringUtils.isEmpty(ShareUtils.getClientId())&&ShareUtils.getClientId().equals("100"))
            isFastLoad=true;
        else
            isFastLoad=false;

            // With fast load, connect, read and write each time out after 15 s, and the pool keeps
            // up to 8 idle connections for 15 s; otherwise every one of these is 90 s.
            OkHttpClient okHttpClient=new OkHttpClient().newBuilder().connectTimeout(isFastLoad?15:90, TimeUnit.SECONDS)//连接超时
                    .readTimeout(isFastLoad?15:90, TimeUnit.SECONDS)//读取超时
                    .writeTimeout(isFastLoad?15:90, TimeUnit.SECONDS)//写入超时
                    .connectionPool(new ConnectionPool(8,isFastLoad?15:90,TimeUnit.SECONDS))
                    .addInterceptor(new Interceptor() {
                        // Synchronized on this one interceptor object, so requests through this
                        // client pass one at a time and two refreshes cannot overlap.
                        @Override
                        public synchronized Response intercept(Chain chain) throws IOException {

                            Request req =chain.request().newBuilder().addHeader("Authorization", "Bearer " + ShareUtils.getToken()).build();

                            Response response = chain.proceed(req);
                            // Null for non-text bodies, which are passed back untouched.
                            String json = readResponseStr(response);
                            if (json == null) {
                                return response;
                            }
                            Log.d("json---", json);
                            TokenBean tokenBean;
                            try {
                                tokenBean = new Gson().fromJson(json, TokenBean.class);
                            } catch (JsonParseException e) {
                                // Bodies that are not JSON go back to the caller unchanged.
                                return response;
                            }
                            // A null bean or any errCode other than "1001" returns the first
                            // response as is.
                            if (tokenBean != null && StringUtils.isEquals(tokenBean.getErrCode(), "1001")) {
                                // The first response is closed before proceed() is called again,
                                // which releases its connection.
                                response.close();
                                //添加请求参数
                                FormBody.Builder bodyParms = new FormBody.Builder();
                                bodyParms.add("token", ShareUtils.getToken());
                                // The refresh call sends the old token as a form field and the
                                // refresh token as the bearer. It goes down the rest of the chain,
                                // so it does not pass through this interceptor again.
                                Response refreshResponse = chain.proceed(new Request.Builder()
                                        .addHeader("Authorization", "Bearer " + ShareUtils.getFreshToken())
                                        .url(baseUrl+freshTokenUrl)
                                        .post(bodyParms.build())
                                        .build());

                                String refreshJson = readResponseStr(refreshResponse);

                                CrmBaseBean<CrmLoginBean> base;
                                try {
                                    base = new Gson().fromJson(refreshJson,new TypeToken<CrmBaseBean<CrmLoginBean>>() {
                                    }.getType());
                                } catch (JsonParseException e) {
                                    // An unreadable refresh reply counts as a failed refresh.
                                    base = null;
                                }

                                // Tokens are saved only when errCode is exactly "1000".
                                if (base != null && "1000".equals(base.getErrCode())) {

                                    ShareUtils.saveToken(base.getData().getToken());
                                    ShareUtils.saveFreshToken(base.getData().getFresh_token());

                                    // addHeader appends rather than replaces, so without this
                                    // removal the retried request would carry two Authorization
                                    // headers.
                                    Request fixedRequest = req.newBuilder().removeHeader("Authorization").build();
                                    Request newRequest = fixedRequest.newBuilder().addHeader("Authorization", "Bearer " +ShareUtils.getToken()).build();


                                    refreshResponse.close();
                                    // The retry's response is returned whatever it contains; a
                                    // second "1001" does not start another refresh within this
                                    // call.
                                    return chain.proceed(newRequest);

                                } else {
                                    // On a failed refresh the caller gets the refresh endpoint's
                                    // reply instead of its own.
                                    return refreshResponse;
                                }
                            } else {
                                return response;
                            }

                        }
                    }).retryOnConnectionFailure(true)
                    .build();
            // This uses the shared static builder with the Gson converter and the RxJava2 call
            // adapter.
            retrofit = builder.baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory( GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

    }

    /**
     * The first call decides the timeouts from the client id stored at that moment, and later
     * changes to the id do not rebuild the client.
     */
    public static ErpRetrofitUtil getInstance(){
        if (mInstance==null){
            synchronized (CrmRetrofitUtil.class){
                if (mInstance==null){
                    mInstance=new ErpRetrofitUtil();
                }
            }
        }
        return mInstance;
    }

    public CrmApiService getApiService(){
        if (crmApiService==null){
            synchronized (CrmApiService.class){
                if (crmApiService==null)
                    crmApiService=retrofit.create(CrmApiService.class);
            }
        }
        return crmApiService;
    }

    private String readResponseStr(Response response) throws IOException {
        ResponseBody responseBody=response.body();
        String bodyString = null;
        BufferedSource source = responseBody.source();
        // This pulls the whole body into memory so it can be inspected in full.
        source.request(Long.MAX_VALUE); // Buffer the entire body.

        MediaType contentType = responseBody.contentType();
        // UTF-8 is used unless the Content-Type names a charset.
        Charset charset = Charset.forName("UTF-8");
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        Buffer buffer = source.buffer();

        if (isPlaintext(buffer)) {
            // The buffer is cloned so the original stays unread for Retrofit's converter.
            bodyString = buffer.clone().readString(charset);
        } else {

            return null;
        }

        return bodyString;
    }


    boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // For example, a 200-byte body copies 64 bytes and a 10-byte body copies 10.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // At most 16 code points are checked.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tabs and newlines pass as whitespace, while a byte such as NUL marks the body as
                // binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // A multi-byte character cut off at the 64-byte limit also lands here.
            return false; // Truncated UTF-8 sequence.
        }
    }
}
