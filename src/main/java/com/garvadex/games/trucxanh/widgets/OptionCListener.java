/*
 * Click listener for button C of a QuestionPanel. While the panel accepts answers, it submits
 * choice 3 to be checked against the correct index.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class OptionCListener extends ClickListener {
    final QuestionPanel panel;

    OptionCListener(QuestionPanel questionPanel) {
        this.panel = questionPanel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (panel.answerEnabled)
            panel.submitAnswer(3);
    }
}
