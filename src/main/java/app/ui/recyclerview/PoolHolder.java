/*
 * Holds flags and two AnimationInfo slots. obtain reuses an instance from the shared pool and
 * creates a new one when acquire returns null.
 */
package app.ui.recyclerview;

import pools.ObjectPool;

public final class PoolHolder {

    public static final ObjectPool pool = new ObjectPool(20, 1);

    public int flags;
    public AnimationInfo first;
    public AnimationInfo second;

    public static PoolHolder obtain()
    {
        PoolHolder holder = (PoolHolder) pool.acquire();
        
        if (holder == null)
        {
            holder = new PoolHolder();
        }
        
        return holder;
    }
}
