/*
 * Vertically scrolling list of labels. Every instance shares one static table, so the static
 * addLabel and clearLabels calls change whichever pane currently shows that table.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.garvadex.games.trucxanh.assets.Assets;

public final class LabelScrollPane extends ScrollPane {
    private static Table table = new Table();

    public LabelScrollPane() {
        super(table, Assets.skin);
        // Starts each new pane with no labels left over from an earlier pane, because the table is
        // shared.
        table.clearChildren();
        setScrollingDisabled(true, false);
    }

    public static void addLabel(Label label) {
        table.add(label).align(Align.left).padTop(15);
        table.row();
    }

    @Override
    public final void setPosition(float x, float y) {
        super.setPosition(x, y);
        // Moves the shared table along with the pane.
        table.setPosition(x, y);
    }

    public static void clearLabels() {
        table.clear();
    }
}
