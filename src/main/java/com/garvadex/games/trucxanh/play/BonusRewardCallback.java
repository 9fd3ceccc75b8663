package com.garvadex.games.trucxanh.play;

import com.garvadex.games.state.GameSession;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.callbacks.Callback;

final class BonusRewardCallback implements Callback {

    final MainMenuScreen screen;

    BonusRewardCallback(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public void onResult(Object obj) {
        // obj must be a non-null Boolean. The bonus is granted once: only if the page is liked
        // and no earlier claim is stored. The flag is set before coins are added.
        boolean watchedAds = (Boolean) obj;
        if (!GameSession.getInstance().getSettings().isLikeReceived() && watchedAds) {
            GameSession.getInstance().getSettings().markLikeReceived();
            GameSession.getInstance().getSettings().setUserCoins(
                    GameSession.getInstance().getSettings().getUserCoins() + Constants.LIKE_REWARD);
            screen.messageLabel.show("Chúc mừng bạn đã được nhận " + Constants.LIKE_REWARD + " đồng", 2000);
            GameSession.getInstance().getScreen().getParticleActor().start();
            screen.game.likeOnFacebook();
        }
    }
}
