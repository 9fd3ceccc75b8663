/*
 * Draws a score that counts toward its target value two points per frame instead of jumping, at
 * fixed screen coordinates (50, 740) that ignore the actor's own position.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.trucxanh.assets.Assets;

public final class ScoreLabel extends Group {
    BitmapFont font;
    int x, y, displayedValue, targetValue, step;
    public ScoreLabel() {
        font = Assets.skin.get("brushscript-font", BitmapFont.class);
        font.setColor(new Color(0.57f, 0.27f, 0.075f, 1f));
        x = 50;
        y = 740;
        displayedValue = 0;
        targetValue = 0;
        step = 0;
    }

    public final void addScore(int val) {
        GameSession.getInstance().getScreen().getParticleActor().start();
        // Also starts the play screen's particle effect. A later subtractScore reverses the
        // direction by setting step to -2.
        step = 2;
        targetValue += val;
    }

    public final void subtractScore(int val) {
        step = -2;
        // Floors the target at zero: a target of 5 minus 8 gives 0.
        if (targetValue - val < 0) {
            targetValue = 0;
        } else {
            targetValue -= val;
        }
    }
    
    public final void setScore(int val)
    {
        displayedValue = val;
        targetValue = val;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Counting happens once per draw call, so its speed follows the frame rate. Example: shown
        // 10, target 15 gives 12, 14, then 16, which is clamped to 15 and resets step to 0.
        displayedValue+=step;
        if (step>0 && displayedValue>=targetValue) {displayedValue = targetValue; step = 0;} else
        if (step<0 && displayedValue<=targetValue) {displayedValue = targetValue; step = 0;}
        font.draw(batch, String.valueOf(displayedValue), x, y);
    }

    /**
     * Returns the target, not the value on screen, so the result is already final while the
     * display is still counting.
     */
    public final int getScore() {
        return targetValue;
    }

}
