package random;

import java.util.List;

/** Steps through the list in order from a start picked by the seed. */
public class ListCycle<T> {
    private final List<T> items;
    private int index;

    public ListCycle(List<T> items) { this.items = items; }

    public void seed(long seed) { index = (int) Math.floorMod(seed, (long) items.size()); }

    public T next() { return items.get(index++ % items.size()); }
}
