/*
 * Thin wrapper over android.util.Log that writes a message only when logging is enabled and
 * LogLevel.isAtLeast accepts the level against minLevel.
 */
package app.log;

import android.util.Log;

import app.logging.LogLevel;

public class Logger {
    /**
     * With VERBOSE as the minimum, every level passes the level test once logging is enabled.
     */
    private static volatile LogLevel minLevel = LogLevel.VERBOSE;
    /**
     * Starts false, so nothing is written until this flag changes.
     */
    private static volatile boolean loggingEnabled = false;

    public static void debug(String tag, String message) {
        if (isLoggable(LogLevel.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (isLoggable(LogLevel.ERROR)) {
            Log.e(tag, message);
        }
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        if (isLoggable(LogLevel.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * The enabled flag is tested before the level.
     */
    static boolean isLoggable(LogLevel logLevel) {
        if (!isEnabled()) {
            return false;
        }
        return logLevel.isAtLeast(minLevel);
    }

    public static boolean isEnabled() {
        return loggingEnabled;
    }

    public static void warn(String tag, String message) {
        if (isLoggable(LogLevel.WARNING)) {
            Log.w(tag, message);
        }
    }

}
