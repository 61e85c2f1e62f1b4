/*
 * Builds Retrofit service proxies for the app's HTTP APIs. One OkHttpClient with 15-second
 * timeouts, a BaseInterceptor and body logging backs two Retrofit clients made once in the
 * constructor, one for the API base URL and one for the upload base URL. getService picks one by
 * whether an upload marker is given and records the proxy by class name.
 */
package com.bravilor.common.model.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <pre>
 *  desc   : http请求帮助类
 * </pre>
 */
@Singleton
public class HttpHelper {

    private OkHttpClient httpClient;
    private Retrofit mRetrofitClient;
    private Retrofit mUploadRetrofitClient;
    private HashMap<String, Object> mServiceMap;
    private Context context;

    @Inject
    public HttpHelper(Context context) {
        this.context = context;
        mServiceMap = new HashMap<>();
        initRetrofitClient();
    }

    /**
     * The httpClient field is never assigned in this class, so it is null here and createService
     * takes a proxy from the prebuilt API client.
     */
    public <S> S getService(Class<S> tClass) {
        S s = createService(tClass, httpClient, null);
        mServiceMap.put(tClass.getName(), s);
        return s;
    }

    /**
     * Any non-empty uploadServer selects the upload client; its text is never used as a URL.
     */
    public <S> S getService(Class<S> tClass, String uploadServer) {
        S s = createService(tClass, httpClient, uploadServer);
        mServiceMap.put(tClass.getName(), s);
        return s;
    }


    private void initRetrofitClient() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("RetrofitLog", "retrofitBack = " + message);
            }
        });
        // BODY logs request and response headers and bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Interceptors run in the order added, so logging sees requests as BaseInterceptor passed
        // them on.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new BaseInterceptor<>(null, context))
                .addInterceptor(logging)
                .build();

        mRetrofitClient = createRetrofitClient(client, null);
        // "1" only marks the upload client; any non-empty value would do.
        mUploadRetrofitClient = createRetrofitClient(client, "1");

    }

    private <S> S createService(Class<S> serviceClazz, OkHttpClient httpClient, String uploadServer) {

        // Without a custom client, reuse the two clients built in the constructor instead of
        // building a new Retrofit.
        if (httpClient == null) {
            if (TextUtils.isEmpty(uploadServer)) {
                return mRetrofitClient.create(serviceClazz);
            } else {
                return mUploadRetrofitClient.create(serviceClazz);
            }

        }
        Retrofit retrofit = createRetrofitClient(httpClient, uploadServer);
        return retrofit.create(serviceClazz);
    }


    private Retrofit createRetrofitClient(OkHttpClient httpClient, String uploadServer) {
        // Null and empty uploadServer both pick the API URL; each branch reads its base URL from a
        // system property and falls back to a fixed default when it is unset.
        if (StringUtils.isEmpty(uploadServer))
            return new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(System.getProperty("smarttown.api.url", "http://203.0.113.10:1336/"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        else
            return new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(System.getProperty("smarttown.upload.url", "http://203.0.113.10:2012/"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
    }


}
