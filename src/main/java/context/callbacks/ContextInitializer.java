/*
 * Callback for code that needs a Context to set itself up.
 */
package context.callbacks;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
