/*
 * Yes-handler of the hint dialog: it raises the screen's hint level, charges the shared
 * PlayScreen.coins score and saves both through Settings.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Gdx;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.callbacks.Callback;

final class BuyHintCallback
    implements Callback
{
    final PlayScreen screen;

    BuyHintCallback(PlayScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public final void onResult(Object result)
    {
        Gdx.app.log("PlayScreen", "Bam vao nut Yes");
        // No coin check happens here, because HintButtonListener opens hintDialog only when coins
        // are at least HINT_PRICE. The hint level and the coins are both saved to settings.
        screen.hintLevel++;
        GameSession.getInstance().getSettings().setHintNumber(screen.hintLevel);
        screen.updateHint();
        PlayScreen.coins.subtractScore(Constants.HINT_PRICE);
        // Saved right after subtracting, so a restart keeps the charge.
        GameSession.getInstance().getSettings().setUserCoins(PlayScreen.coins.getScore());
        // Hiding the dialog and resuming the timer undoes the pause HintButtonListener made when
        // it opened this dialog.
        screen.hintDialog.hide();
        screen.timer.resume();
    }
}
