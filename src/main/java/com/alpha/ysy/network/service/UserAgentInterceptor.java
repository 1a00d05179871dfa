/*
 * OkHttp interceptor that replaces each request's User-Agent with the WebView's default agent,
 * falling back to the JVM http.agent property, and escapes it to printable ASCII.
 */
package com.alpha.ysy.network.service;

import android.os.Build;
import android.webkit.WebSettings;

import com.alpha.ysy.app.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {


    private String getUserAgent() {
        String userAgent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                // Any exception from reading the WebView agent falls back to the http.agent
                // property.
                userAgent = WebSettings.getDefaultUserAgent(MyApplication.getInstance());
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        // Escape characters outside printable ASCII so the header value stays valid
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // removeHeader runs first so exactly one User-Agent is sent; addHeader alone would append
        // a second value beside any the request already carries.
        return chain.proceed(chain.request().newBuilder()
                .removeHeader("User-Agent")
                .addHeader("User-Agent", getUserAgent())
                .build());
    }

}
