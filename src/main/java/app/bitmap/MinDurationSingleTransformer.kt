package app.bitmap

import Pa.k_2
import Pa.l_2
import Pa.m_2
import java.util.concurrent.TimeUnit

class MinDurationSingleTransformer<Upstream>(
    private val minDuration: Long
) : m_2<Upstream, Upstream> {
    override fun a(upstream: k_2<Upstream>): l_2<Upstream> {
        var startTime = 0L
        return upstream
            .k { startTime = System.currentTimeMillis() }
            .p { up ->
                val current = System.currentTimeMillis()
                // Milliseconds since startTime was set. At or past minDuration the value goes to
                // k_2.z. Otherwise the remainder goes to k_2.K and is mapped back to up (500 with
                // 200 elapsed gives 300 ms).
                val delayTime = current - startTime
                if (delayTime >= minDuration) {
                    k_2.z(up)
                } else {
                    k_2.K(minDuration - delayTime, TimeUnit.MILLISECONDS).A { up }
                }
            }
    }
}
