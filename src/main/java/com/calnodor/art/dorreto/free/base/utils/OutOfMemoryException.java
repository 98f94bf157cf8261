/*
 * A checked exception that carries a message and a cause. It is separate from the JVM's
 * OutOfMemoryError, so callers must declare or catch it.
 */
package com.calnodor.art.dorreto.free.base.utils;

public final class OutOfMemoryException extends Exception {
    public OutOfMemoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
