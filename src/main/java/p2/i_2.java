package p2;

import initialization.InitCompleteListener;

/**
 * Told when the ads SDK has finished initializing. Nothing waits for it: each screen loads its own
 * ads, and the SDK queues their requests until it is ready.
 */
public final class i_2 implements InitCompleteListener {
    @Override
    public final void onInitializationComplete(Object status) {
    }
}
