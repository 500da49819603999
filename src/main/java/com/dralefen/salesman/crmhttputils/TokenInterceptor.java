/*
 * An OkHttp interceptor that adds the stored bearer token to each request and reads the reply text
 * without consuming it. When the reply's errCode is "1001", it posts to the token-refresh path
 * under CrmRetrofitUtil.baseUrl, saves the new token pair, and replays the original request with
 * the new token. Any other reply is passed through unchanged.
 */
package com.dralefen.salesman.crmhttputils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dralefen.salesman.bean.CrmBaseBean;
import com.dralefen.salesman.bean.CrmLoginBean;
import com.dralefen.salesman.bean.TokenBean;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class TokenInterceptor implements Interceptor {
    /**
     * This relative path is appended to CrmRetrofitUtil.baseUrl.
     */
    public static  String freshTokenUrl="login/fresh-token";

    /**
     * Synchronized, so calls through the same interceptor object run one at a time and refreshes
     * never overlap.
     */
    @Override
    public synchronized Response intercept(Chain chain) throws IOException {

        Request req =chain.request().newBuilder().addHeader("Authorization", "Bearer " + ShareUtils.getToken()).build();

        Response response = chain.proceed(req);
        String json = readResponseStr(response);
        // String.valueOf logs "null" when the body is not text.
        Log.d("json---", String.valueOf(json));
        TokenBean tokenBean = null;
        try {
            // Gson returns null for a null string, so non-text bodies skip the refresh; a parse
            // error is printed and the bean stays null.
            tokenBean = new Gson().fromJson(json, TokenBean.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        if (tokenBean != null && StringUtils.isEquals(tokenBean.getErrCode(), "1001")) {
            // The first response is closed before another proceed() call to free its connection.
            response.close();
            //添加请求参数
            FormBody.Builder bodyParms = new FormBody.Builder();
            bodyParms.add("token", ShareUtils.getToken());
            // The refresh goes down the rest of the chain, not back into this interceptor, and
            // uses the refresh token as its bearer.
            Response refreshResponse = chain.proceed(new Request.Builder()
                    .addHeader("Authorization", "Bearer " + ShareUtils.getFreshToken())
                    .url(CrmRetrofitUtil.baseUrl+freshTokenUrl)
                    .post(bodyParms.build())
                    .build());

            String refreshJson = readResponseStr(refreshResponse);

            CrmBaseBean<CrmLoginBean> base = new Gson().fromJson(refreshJson,new TypeToken<CrmBaseBean<CrmLoginBean>>() {
            }.getType());

            // Only "1000" stores the new tokens and retries.
            if (base.getErrCode().equals("1000")) {

                ShareUtils.saveToken(base.getData().getToken());
                ShareUtils.saveFreshToken(base.getData().getFresh_token());

                // Because addHeader appends, removing the old header first keeps the retry to one
                // Authorization header.
                Request fixedRequest = req.newBuilder().removeHeader("Authorization").build();
                Request newRequest = fixedRequest.newBuilder().addHeader("Authorization", "Bearer " +ShareUtils.getToken()).build();


                refreshResponse.close();
                return chain.proceed(newRequest);

            } else {
                // If the refresh does not return "1000", the caller receives the refresh
                // endpoint's response.
                return refreshResponse;
            }
        } else {
            return response;
        }

    }

    private String readResponseStr(Response response) throws IOException {
        ResponseBody responseBody=response.body();
        String bodyString = null;
        BufferedSource source = responseBody.source();
        // The whole body is buffered, then cloned below, so the caller can still read it.
        source.request(Long.MAX_VALUE); // Buffer the entire body.

        MediaType contentType = responseBody.contentType();
        Charset charset = Charset.forName("UTF-8");
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        Buffer buffer = source.buffer();

        if (isPlaintext(buffer)) {
            bodyString = buffer.clone().readString(charset);
        } else {

            return null;
        }

        return bodyString;
    }


    boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // This checks up to 64 bytes and 16 code points, and rejects non-whitespace control
            // characters.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }
}
