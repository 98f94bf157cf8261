package app.bitmap

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.util.concurrent.TimeUnit

class MinDurationSingleTransformer<Upstream>(
    private val minDuration: Long
) : ObservableTransformer<Upstream, Upstream> {
    override fun apply(upstream: Observable<Upstream>): ObservableSource<Upstream> {
        var startTime = 0L
        return upstream
            .doOnSubscribe { startTime = System.currentTimeMillis() }
            .flatMap { up ->
                val current = System.currentTimeMillis()
                // Milliseconds since startTime was set. At or past minDuration the value goes to
                // Observable.just. Otherwise the remainder goes to Observable.timer and is mapped back to up (500 with
                // 200 elapsed gives 300 ms).
                val delayTime = current - startTime
                if (delayTime >= minDuration) {
                    Observable.just(up)
                } else {
                    Observable.timer(minDuration - delayTime, TimeUnit.MILLISECONDS).map { up }
                }
            }
    }
}
