package app.bitmap

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import java.util.concurrent.TimeUnit

class MinDurationTransformer<Upstream>(
    private val minDuration: Long
) : SingleTransformer<Upstream, Upstream> {
    override fun apply(upstream: Single<Upstream>): SingleSource<Upstream> {
        var startTime = 0L
        return upstream
            .doOnSubscribe { startTime = System.currentTimeMillis() }
            .flatMap { up ->
                val current = System.currentTimeMillis()
                // Milliseconds since startTime was set. At or past minDuration the value goes to
                // Single.just. Otherwise the remainder goes to Single.timer and is mapped back to up (500 with
                // 200 elapsed gives 300 ms).
                val delayTime = current - startTime
                if (delayTime >= minDuration) {
                    Single.just(up)
                } else {
                    Single.timer(minDuration - delayTime, TimeUnit.MILLISECONDS).map { up }
                }
            }
    }
}
