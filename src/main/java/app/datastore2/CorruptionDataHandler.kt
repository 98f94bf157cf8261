/*
 * Turns a lambda into a DataStore CorruptionHandler: on corrupt stored data, the lambda receives
 * the exception and returns replacement data.
 */
package app.datastore2

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import java.io.IOException

class CorruptionDataHandler<T>(
    private val produceNewData: (CorruptionException) -> T,
) : CorruptionHandler<T> {
    @Throws(IOException::class)
    override suspend fun handleCorruption(exception: CorruptionException): T = produceNewData(exception)
}
