/*
 * current draws a fresh index on every call, so it is not a stable current item; advance reseeds
 * and repeats the same picks.
 */
package random;

import java.util.List;
import java.util.Random;

/** Seeded picks from a fixed list. */
public class Selector<T> {
    private final Random random = new Random();
    private final List<T> items;

    public Selector(List<T> items) { this.items = items; }

    public void advance(long seed) { random.setSeed(seed); }

    public T current() { return items.get(random.nextInt(items.size())); }
}
