package com.qs.base.utils;

import com.qs.base.entity.AreaCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the modules' ApiService interfaces: Gson replies, RxJava2 Observables.
 */
public class RetrofitClient {

    /**
     * The server's root; it ends with "/" because callers append paths to it. By default the local
     * replacement of the backend (stubs/server); set it before getInstance to use another server.
     */
    public static String baseUrl = "http://127.0.0.1:8686/";

    private static final int DEFAULT_TIMEOUT = 20;

    private static RetrofitClient instance;

    /**
     * Area codes filled by the sign screens.
     */
    public List<AreaCode> codes = new ArrayList<>();

    private final String url;
    private final Retrofit retrofit;

    private RetrofitClient() {
        url = baseUrl;
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    /**
     * Built again when baseUrl has changed since the last call.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null || !instance.url.equals(baseUrl)) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
