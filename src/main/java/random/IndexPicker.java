/*
 * Reseeding with advance repeats the sequence; next adds a draw over the range's size to its first
 * value, so 2..5 draws 0..3.
 */
package random;

import java.util.Random;

import kotlin.ranges.IntRange;

/** Seeded integers within one range, both ends included. */
public class IndexPicker {
    private final Random random = new Random();
    private final IntRange range;

    public IndexPicker(IntRange range) { this.range = range; }

    public void advance(long seed) { random.setSeed(seed); }

    public int next() { return range.getFirst() + random.nextInt(range.getLast() - range.getFirst() + 1); }
}
