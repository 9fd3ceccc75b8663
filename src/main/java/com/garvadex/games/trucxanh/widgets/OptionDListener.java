/*
 * Click listener for button D of a QuestionPanel. While the panel accepts answers, it submits
 * choice 4 to be checked against the correct index.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class OptionDListener extends ClickListener {
    final QuestionPanel panel;

    OptionDListener(QuestionPanel questionPanel) {
        this.panel = questionPanel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (panel.answerEnabled)
            panel.submitAnswer(4);
    }
}
