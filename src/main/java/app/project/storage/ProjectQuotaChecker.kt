/*
 * Reports whether another project may be created. With a count of 6 the answer is true; with a
 * count of 7 it is true only while premium is active.
 */
package app.project.storage

import io.reactivex.Single
import app.bitmap.PremiumHelperWrapper
import app.catalog.PhotoProjectRepository

object ProjectQuotaChecker {

    fun checkQuota(): Single<Boolean> {
        return PhotoProjectRepository.observeProjectCount().map { count ->
            isFreeQuotaAvailable(count)
        }
    }

    // Without premium the number of projects is limited to 7
    private fun isFreeQuotaAvailable(count: Int) = count < 7 || PremiumHelperWrapper.isPremiumActive()
}
