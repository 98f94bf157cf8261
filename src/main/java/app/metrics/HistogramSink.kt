/*
 * Accepts named histogram values with a label; the nested object discards every value.
 */
package app.metrics

interface HistogramSink {
    fun record(histogramName: String, value: Long, label: String)

    object NoOpHistogramSink : HistogramSink {
        override fun record(histogramName: String, value: Long, label: String) {}
    }
}
