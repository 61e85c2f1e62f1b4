/*
 * Envelope for server replies holding a typed data payload, an integer response code and a
 * message.
 */
package com.bravilor.common.model.http;

import com.google.gson.annotations.Expose;

/**
 * <pre>
 *  desc   : 服务器响应实体类
 * </pre>
 */
public class HttpResponse<T> {
    @Expose(deserialize = true, serialize = false)
    public T data;
    public int response;
    public String msg;
}
