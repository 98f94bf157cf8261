/*
 * A separate type over ErrorListener that declares no members of its own.
 */
package json;

import context.ErrorListener;

public interface ParsingErrorListener extends ErrorListener {}
