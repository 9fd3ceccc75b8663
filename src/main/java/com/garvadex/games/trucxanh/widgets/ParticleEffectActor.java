/*
 * Wraps a ParticleEffect as a scene2d actor so the effect follows the actor. On each act, the
 * actor's centre is converted to stage coordinates, the effect is moved there and then advanced by
 * delta. draw renders the effect with the stage's batch. start must be called before particles are
 * emitted.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class ParticleEffectActor extends Actor {
    Vector2 position = new Vector2();
    ParticleEffect effect;

    public ParticleEffectActor(ParticleEffect effect) {
        this.effect = effect;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        effect.draw(batch);
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        // The position vector is reused on every frame instead of being allocated again. It starts
        // at the actor's local centre.
        position.set(getWidth() / 2, getHeight() / 2);
        localToStageCoordinates(position);
        effect.setPosition(position.x, position.y);
        effect.update(delta);
    }

    public final void start() {
        effect.start();
    }
}
