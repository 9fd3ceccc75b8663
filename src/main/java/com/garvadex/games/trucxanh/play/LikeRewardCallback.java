/*
 * Receives the like-check result and pays the like reward at most once per install, then shows a
 * message, starts the screen's particle effect and calls game.likeOnFacebook, which MainMenuTest
 * sees as a like analytics event.
 */
package com.garvadex.games.trucxanh.play;

import com.garvadex.games.state.GameSession;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.callbacks.Callback;

final class LikeRewardCallback implements Callback {

    final MainMenuScreen screen;

    LikeRewardCallback(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public void onResult(Object obj) {
        // obj must be a non-null Boolean. The reward is granted once: only if the page is liked
        // and no earlier claim is stored. The flag is set before coins are added.
        boolean liked = (Boolean) obj;
        if (!GameSession.getInstance().getSettings().isLikeReceived() && liked) {
            GameSession.getInstance().getSettings().markLikeReceived();
            // From 0 coins this stores LIKE_REWARD, which is 30 in MainMenuTest; a later liked
            // result finds the flag set and the balance stays 30.
            GameSession.getInstance().getSettings().setUserCoins(
                    GameSession.getInstance().getSettings().getUserCoins() + Constants.LIKE_REWARD);
            screen.messageLabel.show("Chúc mừng bạn đã được nhận " + Constants.LIKE_REWARD + " đồng", 2000);
            GameSession.getInstance().getScreen().getParticleActor().start();
            screen.game.likeOnFacebook();
        }
    }
}
