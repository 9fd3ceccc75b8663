package com.garvadex.games.trucxanh.play;

import com.garvadex.games.trucxanh.callbacks.Callback;

/**
 * Passed to showRewardAd on every third stage. It ignores the result it receives.
 */
final class AdCompleteCallback
    implements Callback
{
    final NextRoundCallback parent;

    AdCompleteCallback(NextRoundCallback nextroundcallback)
    {
        parent = nextroundcallback;
    }

    @Override
    public final void onResult(Object result)
    {
    }
}
