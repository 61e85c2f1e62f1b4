/*
 * Unchecked, so callers need not declare it; it may carry an optional message.
 */
package com.bravilor.common.model.http;

/**
 * <pre>
 *  desc   : 没有网络异常
 * </pre>
 */
public class NoNetWorkException extends RuntimeException {

    public NoNetWorkException() {
    }

    public NoNetWorkException(String s) {
        super(s);
    }
}
