package app.project.storage

import Pa.p_2
import app.bitmap.PremiumStatus
import app.catalog.PhotoProjectRepository

object ProjectQuotaChecker {

    /**
     * Premium status is read again for every count the repository emits.
     */
    fun checkQuota(): p_2<Boolean> {
        return PhotoProjectRepository.observeProjectCount().map { count ->
            isFreeQuotaAvailable(count)
        }
    }

    // Without premium the number of projects is limited to 7
    private fun isFreeQuotaAvailable(count: Int) = count < 7 || PremiumStatus.isPremium()
}
