package com.telralin.mechanicalengineeringdictionary.utils;

import initialization.InitCompleteListener;

/**
 * Told when the ads SDK has finished initializing. Nothing waits for it: each screen loads its own
 * ads.
 */
public final class AdsInitListener implements InitCompleteListener {
    /**
     * The status is ignored, and nothing waits on this call.
     */
    @Override
    public final void onInitializationComplete(Object status) {
    }
}
