package com.garvadex.games.trucxanh.play;

import com.garvadex.games.state.GameSession;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.callbacks.Callback;

import java.util.Calendar;

final class DailyRewardCallback implements Callback {

    final DailyRewardClickListener dailyRewardClickListener;

    DailyRewardCallback(DailyRewardClickListener dailyRewardClickListener) {
        this.dailyRewardClickListener = dailyRewardClickListener;
    }

    @Override
    public void onResult(Object obj) {
        // Adds MENU_SHARE_REWARD and saves. Today's day of year is stored afterwards, so the menu
        // won't offer the button again until the day changes.
        GameSession.getInstance().getSettings().setUserCoins(GameSession.getInstance().getSettings().getUserCoins() + Constants.MENU_SHARE_REWARD);
        GameSession.getInstance().getScreen().getParticleActor().start();
        GameSession.getInstance().getSettings().setDayShare(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));

        dailyRewardClickListener.screen.game.shareOnFacebook("MainMenu");
        dailyRewardClickListener.screen.messageLabel.show("Chúc mừng bạn đã được nhận " + Constants.MENU_SHARE_REWARD + " đồng", 2000);

        // The reward can only be taken once a day, so drop its button and close the gap
        dailyRewardClickListener.screen.menuTable.removeActor(dailyRewardClickListener.screen.dailyRewardButton);
        // Cell 0 is the playGame cell; 20 px below it goes back to the no-reward spacing. layout()
        // applies the change at once.
        dailyRewardClickListener.screen.menuTable.getCells().get(0).padBottom(20);
        dailyRewardClickListener.screen.menuTable.layout();
    }

}
