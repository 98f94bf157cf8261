/*
 * Draws from 0 until trueWeight plus falseWeight and returns true below trueWeight; weights 1 and
 * 3 give true only for 0, one draw in four.
 */
package random;

import java.util.Random;

/** Seeded booleans: true with weight trueWeight against falseWeight. */
public class FlagRandom {
    private final Random random = new Random();
    private final int trueWeight;
    private final int falseWeight;

    public FlagRandom(int trueWeight, int falseWeight) {
        this.trueWeight = trueWeight;
        this.falseWeight = falseWeight;
    }

    public void seed(long seed) { random.setSeed(seed); }

    public boolean next() { return random.nextInt(trueWeight + falseWeight) < trueWeight; }
}
