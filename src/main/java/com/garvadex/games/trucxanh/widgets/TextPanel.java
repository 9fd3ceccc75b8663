/*
 * Full-screen message overlay made of a dim backdrop, a darker band and a close button, with
 * '#'-separated text drawn as centred lines inside the band.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.assets.Assets;
import com.garvadex.games.trucxanh.callbacks.Callback;

public final class TextPanel extends Group {

    private Image topPanel;
    private Image bottomPanel;
    private ToggleButton closeButton;
    
    BitmapFont font;
    String[] lines;
    
    int lineSpacing;
    public Callback listener;

    public TextPanel(String text) {
        setSize(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
        topPanel = new Image(Assets.blackBackground);
        topPanel.setSize(getWidth(), getHeight());
        // Actions.alpha without a duration takes effect on the first act, so the dimming appears
        // once the stage has acted.
        topPanel.addAction(Actions.alpha(0.3f));
        
        // bottom panel
        bottomPanel = new Image(Assets.blackBackground);
        bottomPanel.setSize(getWidth(), 200);
        bottomPanel.setPosition(0, 300);
        bottomPanel.addAction(Actions.alpha(0.3f));
        
        font = Assets.skin.get("banhmi-font", BitmapFont.class);
        font.setColor(MatrixCell.hexToColor("fffbcd"));
        lineSpacing = 40;
        // Each '#' starts a new line, so "A#B" gives two lines.
        lines = text.split("#");
        closeButton = new ToggleButton(Assets.smallButton, Assets.yesButton, null);
        closeButton.addListener(new PanelClickListener(this));
        // Centred horizontally and placed 20 px above the band's bottom edge, at y = 320.
        closeButton.setPosition(Constants.SCREEN_WIDTH / 2 - closeButton.getWidth() / 2, bottomPanel.getY() + 20);

        addActor(topPanel);
        addActor(bottomPanel);
        addActor(closeButton);
    }
    
    @Override
    public final void draw(Batch batch, float parentAlpha){
        super.draw(batch, parentAlpha);

        GlyphLayout tb = new GlyphLayout();
        for (int i = 0; i < lines.length; i++) {
            tb.setText(font, lines[i]);
            font.draw(batch, lines[i], Constants.SCREEN_WIDTH / 2 - tb.width / 2, bottomPanel.getY() + bottomPanel.getHeight() - 30 - i * lineSpacing);            
        }
    }
}
