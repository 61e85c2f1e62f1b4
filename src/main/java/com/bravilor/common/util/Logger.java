/*
 * Static logging hooks that take a message and detail, or a throwable, for each severity.
 */
package com.bravilor.common.util;

public class Logger {
    public static void logInfo(String msg, String info) {
    }

    public static void logWarn(String msg, String info) {
    }

    public static void logError(Throwable error) {
    }
}
