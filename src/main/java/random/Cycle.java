package random;

/** Steps through the items in order from a start picked by the seed. */
public class Cycle<T> {
    private final T[] items;
    private int index;

    @SafeVarargs
    public Cycle(T... items) { this.items = items; }

    public void seed(long seed) { index = (int) Math.floorMod(seed, (long) items.length); }

    public void advance(long seed) { seed(seed); }

    public T next() { return items[index++ % items.length]; }

    public T current() { return next(); }
}
