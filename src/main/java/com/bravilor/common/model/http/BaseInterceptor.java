/*
 * OkHttp interceptor that stops each request before it is sent when the device reports no network,
 * and otherwise copies the entries of a header map onto the request.
 */
package com.bravilor.common.model.http;

import android.content.Context;

import com.bravilor.common.util.NetworkUtils2;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Refuses a request when there is no network, and adds the given headers to the others.
 */
public class BaseInterceptor<T> implements Interceptor {

    private final T headers;
    private final Context context;

    public BaseInterceptor(T headers, Context context) {
        this.headers = headers;
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            throw new NoNetWorkException("no network");
        }
        Request.Builder builder = chain.request().newBuilder();
        // Only a Map contributes headers; any other T adds none. addHeader appends, so a name
        // already on the request is sent twice, and a null key or value becomes the text "null".
        if (headers instanceof Map) {
            for (Map.Entry<?, ?> header : ((Map<?, ?>) headers).entrySet()) {
                builder.addHeader(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        return chain.proceed(builder.build());
    }
}
