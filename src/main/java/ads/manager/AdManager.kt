package ads.manager

import app.scope.PhScope
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base class for ad managers.
 */
abstract class AdManager<AdType>(
    private val phScope: PhScope,
) {
    private var loadingFlag: AtomicBoolean = AtomicBoolean(false)
}
