package com.alpha.ysy.network;

import com.alpha.ysy.AppConfig;
import com.alpha.ysy.network.service.UserAgentInterceptor;
import com.alpha.ysy.utils.ShareUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the app's server. The base address is the system property
 * {@code app.baseUrl} when it is set, else AppConfig.serviceAddress. With the property set, absolute
 * URLs to other hosts (WeChat's OAuth) go to the same server. The login token travels in the
 * "token" header.
 */
public class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "app.baseUrl";

    private static RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, AppConfig.serviceAddress);
        HttpUrl base = HttpUrl.get(baseUrl);
        boolean redirect = System.getProperty(BASE_URL_PROPERTY) != null;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl url = request.url();
                    if (redirect && !url.host().equals(base.host())) {
                        url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                    }
                    return chain.proceed(request.newBuilder().url(url)
                            .header("token", ShareUtils.getToken()).build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public <S> S getService(Class<S> service) {
        return retrofit.create(service);
    }
}
