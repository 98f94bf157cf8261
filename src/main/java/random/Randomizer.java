/*
 * After setSeed, the same list yields the same picks in order, each a uniform index.
 */
package random;

import java.util.List;
import java.util.Random;

/** Seeded picks from a list. */
public class Randomizer {
    private final Random random = new Random();

    public void setSeed(long seed) { random.setSeed(seed); }

    public <T> T pick(List<T> items) { return items.get(random.nextInt(items.size())); }
}
