/*
 * Gives runtime checks for equality, identity, non-null values, boolean truth and being on the
 * main thread. A failed check builds an AssertionError and passes it to report, which hands it to
 * failureHandler. The default failureHandler throws it. While enabled is false, every check does
 * nothing: fail and failWithCause return early, and so does report.
 */
package app.log;

import android.os.Looper;

public class Assertions {

    /**
     * Passes when both values are null or expected.equals(actual). A null expected with a non-null
     * actual fails.
     */
    public static void assertEquals(String message, Object expected, Object actual) {
        if (expected == null && actual == null) {
            return;
        }
        if (expected != null && expected.equals(actual)) {
            return;
        }
        // String pairs become a StringComparisonFailure, with a null message changed to "".
        if (expected instanceof String && actual instanceof String) {
            String cleanMessage = message == null ? "" : message;
            report(new StringComparisonFailure(cleanMessage, (String) expected, (String) actual));
        } else {
            failNotEquals(message, expected, actual);
        }
    }

    /**
     * Compares the loopers by identity. On a thread with no looper, myLooper returns null, so the
     * check fails there too.
     */
    public static void assertMainThread() {
        assertSame("Code run not in main thread!", Looper.getMainLooper(), Looper.myLooper());
    }

    public static void assertNotNull(Object object) {
        assertNotNullWithMessage(null, object);
    }

    public static void assertNotNullWithMessage(String message, Object object) {
        assertTrueWithMessage(message, object != null);
    }

    public static void assertSame(String message, Object expected, Object actual) {
        if (expected == actual) {
            return;
        }
        failNotSame(message, expected, actual);
    }

    public static void assertTrueWithMessage(String message, boolean value) {
        if (!value) {
            fail(message);
        }
    }

    public static void assertTrue(boolean value) {
        assertTrueWithMessage(null, value);
    }

    /**
     * A null message becomes "" so that AssertionError gets a non-null text.
     */
    public static void fail(String message) {
        if (!enabled) {
            return;
        }
        if (message == null) {
            message = "";
        }
        report(new AssertionError(message));
    }

    /**
     * The message is passed on unchanged, and initCause attaches the cause so it shows in the
     * error's stack trace.
     */
    public static void failWithCause(String message, Throwable cause) {
        if (!enabled) {
            return;
        }
        AssertionError error = new AssertionError(message);
        error.initCause(cause);
        report(error);
    }

    private static void failNotEquals(String message, Object expected, Object actual) {
        fail(formatEqualsMessage(message, expected, actual));
    }

    private static void failNotSame(String message, Object expected, Object actual) {
        String prefix = message != null ? message + " " : "";
        fail(prefix + "expected same:<" + expected + "> was not:<" + actual + ">");
    }

    /**
     * When the two string forms match, type names are added so the values can be told apart. For
     * example, Integer 1 against Long 1 gives "expected: java.lang.Integer<1> but was:
     * java.lang.Long<1>". Otherwise 1 against 2 gives "expected:<1> but was:<2>". A null or empty
     * message adds no prefix.
     */
    static String formatEqualsMessage(String message, Object expected, Object actual) {
        String startPrefix = "";
        if (message != null && !message.equals("")) {
            startPrefix = message + " ";
        }
        String expectedStr = String.valueOf(expected);
        String actualStr = String.valueOf(actual);
        if (expectedStr.equals(actualStr)) {
            return startPrefix
                    + "expected: "
                    + describeValue(expected, expectedStr)
                    + " but was: "
                    + describeValue(actual, actualStr);
        }
        return startPrefix + "expected:<" + expectedStr + "> but was:<" + actualStr + ">";
    }

    private static String describeValue(Object value, String str) {
        String type = value == null ? "null" : value.getClass().getName();
        return type + "<" + str + ">";
    }

    /**
     * The default handler rethrows, so an enabled failed check stops the caller.
     */
    private static AssertionFailureHandler failureHandler = error -> throwError(error);
    /**
     * volatile so that every thread sees the latest value without locking.
     */
    private static volatile boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    private static void throwError(AssertionError error) {
        throw error;
    }

    private static void report(AssertionError error) {
        if (!isEnabled()) {
            return;
        }
        failureHandler.handle(error);
    }

}
