/*
 * Offers two ready-made handlers. loggingHandler logs the exception as an error while Logger is
 * enabled, and messageHandler fails an assertion with the exception's message while Assertions is
 * enabled; otherwise each does nothing.
 */
package json;

import app.log.Assertions;
import app.log.Logger;

public interface ParsingErrorHandler {

    ParsingErrorHandler loggingHandler = e -> logParsingError(e);

    ParsingErrorHandler messageHandler = e -> logMessage(e);

    private static void logParsingError(Exception e) {
        if (Logger.isEnabled()) {
            Logger.errorWithThrowable(
                    "ParsingErrorLogger",
                    "An error occurred during parsing process",
                    e
            );
        }
    }

    private static void logMessage(Exception e) {
        if (Assertions.isEnabled()) {
            Assertions.failWithCause(e.getMessage(), e);
        }
    }

    void handleError(Exception e);

    /**
     * The message argument is dropped and only handleError runs.
     */
    default void handleErrorWithMessage(Exception e, String message) {
        handleError(e);
    }
}
