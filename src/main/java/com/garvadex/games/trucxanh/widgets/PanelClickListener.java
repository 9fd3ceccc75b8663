/*
 * Click listener for a TextPanel. After the default ClickListener handling, it reports the click
 * through the panel's listener callback with a null result.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PanelClickListener extends ClickListener {
    final TextPanel panel;

    PanelClickListener(TextPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        panel.listener.onResult(null);
    }
}
