/*
 * Click listener for button B of a QuestionPanel. While the panel accepts answers, it submits
 * choice 2 to be checked against the correct index.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class OptionBListener extends ClickListener {
    final QuestionPanel panel;

    OptionBListener(QuestionPanel questionPanel) {
        this.panel = questionPanel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (panel.answerEnabled)
            panel.submitAnswer(2);
    }
}
