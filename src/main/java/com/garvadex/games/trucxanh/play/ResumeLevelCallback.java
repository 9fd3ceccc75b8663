/*
 * Restarts the current stage instead of advancing. It clears the answer label and the hint
 * background, rebuilds the board, removes the panel it was given, then resumes the timer and hides
 * the ad.
 */
package com.garvadex.games.trucxanh.play;

import com.garvadex.games.state.GameSession;
import com.garvadex.games.state.QuestionRound;
import com.garvadex.games.trucxanh.callbacks.Callback;
import com.garvadex.games.trucxanh.widgets.TextPanel;

final class ResumeLevelCallback
    implements Callback
{
    final PlayScreen screen;
    private final TextPanel overlay;

    ResumeLevelCallback(PlayScreen screen, TextPanel panel)
    {
        this.screen = screen;
        overlay = panel;
    }

    @Override
    public final void onResult(Object result)
    {
        // Rebuilds the same stage with the same picture rather than advancing. The board is reset
        // before the timer resumes.
        int stageId = screen.round.getStageId();
        // NextRoundCallback passes -1 here. This passes the question id saved in settings, so the
        // same picture comes back.
        int questionId = GameSession.getInstance().getSettings().getCurrentQuestionId();
        screen.round = new QuestionRound(screen, stageId, questionId);
        screen.answerLabel.remove();
        screen.hintBackground.setVisible(false);
        screen.loadNextRound();
        // overlay is the panel passed in at construction. It is removed only after the board has
        // been rebuilt.
        overlay.remove();
        screen.timer.resume();
        screen.game.setAdVisible(false);
    }
}
