/*
 * Checks the player's guess at the hidden picture once the answer overlay returns a result. A
 * correct guess adds the picture reward to the coin score and saves the new total to settings. A
 * wrong guess adds nothing. Either way a three-second message is shown, and its feedback callback
 * takes over when it hides.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Gdx;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.state.SoundEffect;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.callbacks.Callback;
import com.garvadex.games.trucxanh.widgets.TimedMessage;

final class AnswerCallback
    implements Callback
{
    final PlayScreen screen;

    AnswerCallback(PlayScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public final void onResult(Object result)
    {
        screen.overlay.setVisible(false);
        // result must be a String; any other type throws ClassCastException here.
        String answer = (String)result;
        if(screen.round.checkAnswer(answer))
        {
            Gdx.app.log("PlayScreen", "Correct Answer");
            PlayScreen.coins.addScore(Constants.PICTURE_REWARD);
            GameSession.getInstance().getSound().play(SoundEffect.QUES_CORRECT);
            // This saves the score after addScore, so the stored value already includes the
            // reward.
            GameSession.getInstance().getSettings().setUserCoins(PlayScreen.coins.getScore());
            TimedMessage message = new TimedMessage(screen.font);
            // transitioning stays true while the message is up and is cleared by the feedback
            // callback.
            screen.transitioning = true;
            message.show("Chúc mừng bạn đã trả lời đúng hình nền" + 
            		"#Bạn được cộng " + Constants.PICTURE_REWARD + " đồng", 3000);
            message.onHide = new CorrectFeedbackCallback(this, message);
            screen.addActor(message);
        } else
        {
            Gdx.app.log("PlayScreen", "Incorrect Answer");
            GameSession.getInstance().getSound().play(SoundEffect.QUES_INCORRECT);
            TimedMessage message = new TimedMessage(screen.font);
            screen.transitioning = true;
            message.show("Rất tiếc! Đáp án không chính xác", 3000);
            message.onHide = new WrongFeedbackCallback(this, message);
            screen.addActor(message);
        }
        // This is cleared in both branches, after the message has been added to the stage.
        screen.answerOverlayOpen = false;
    }
}
