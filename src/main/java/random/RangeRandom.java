/*
 * Binds an IntRandom to one fixed span, so callers seed once and then call next without passing
 * the span.
 */
package random;

import app.mathutil.IntSpan;

/** Seeded integers within one span. */
public class RangeRandom {
    private final IntRandom random = new IntRandom();
    private final IntSpan span;

    public RangeRandom(IntSpan span) { this.span = span; }

    public void seed(long seed) { random.seed(seed); }

    public int next() { return random.nextIn(span); }
}
