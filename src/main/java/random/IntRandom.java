package random;

import java.util.Random;

import app.mathutil.IntSpan;

/** Seeded integers, so one seed gives the same sequence. */
public class IntRandom {
    private final Random random = new Random();

    public void seed(long seed) { random.setSeed(seed); }

    /** A value from first to last, both included. */
    public int nextIn(IntSpan span) { return span.getFirst() + random.nextInt(span.getLast() - span.getFirst() + 1); }

    /** A value from 0 to bound - 1. */
    public int nextBounded(int bound) { return random.nextInt(bound); }
}
