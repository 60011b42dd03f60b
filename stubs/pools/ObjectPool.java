// Stand-in for androidx.core.util.Pools.SimplePool: keeps up to size released objects.
package pools;

public final class ObjectPool {
    private final Object[] items;
    private int count;

    // The second number is taken as the caller gives it; a pool of this kind needs only its size.
    public ObjectPool(int size, int kind) {
        this.items = new Object[size];
    }

    public Object acquire() {
        if (count == 0) {
            return null;
        }
        Object item = items[--count];
        items[count] = null;
        return item;
    }

    /**
     * Accepts an item already in the pool, unlike Pools.SimplePool, which throws.
     */
    public boolean release(Object item) {
        if (count == items.length) {
            return false;
        }
        items[count++] = item;
        return true;
    }
}
