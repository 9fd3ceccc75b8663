package com.garvadex.games.trucxanh.play;

import com.garvadex.games.trucxanh.callbacks.Callback;

/**
 * Passed to showInterstitialAd on every third stage. It ignores the result it receives and resumes
 * the round timer once the ad is closed.
 */
final class AdCompleteCallback
    implements Callback
{
    final NextRoundCallback parent;

    AdCompleteCallback(NextRoundCallback callback)
    {
        parent = callback;
    }

    @Override
    public final void onResult(Object result)
    {
        parent.screen.timer.resume();
    }
}
