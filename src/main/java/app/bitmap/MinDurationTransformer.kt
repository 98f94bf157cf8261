package app.bitmap

import Pa.p_2
import Pa.t_2
import Pa.u_2
import java.util.concurrent.TimeUnit

class MinDurationTransformer<Upstream>(
    private val minDuration: Long
) : u_2<Upstream, Upstream> {
    override fun a(upstream: p_2<Upstream>): t_2<Upstream> {
        var startTime = 0L
        return upstream
            .j { startTime = System.currentTimeMillis() }
            .n { up ->
                val current = System.currentTimeMillis()
                // Milliseconds since startTime was set. At or past minDuration the value goes to
                // p_2.r. Otherwise the remainder goes to p_2.B and is mapped back to up (500 with
                // 200 elapsed gives 300 ms).
                val delayTime = current - startTime
                if (delayTime >= minDuration) {
                    p_2.r(up)
                } else {
                    p_2.B(minDuration - delayTime, TimeUnit.MILLISECONDS).s { up }
                }
            }
    }
}
