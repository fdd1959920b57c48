/*
 * Keeps a pool of copies of one particle effect and plays them inside short-lived actors. create
 * takes an effect from the pool, starts it and wraps it in an actor added to the given group. Each
 * frame the actor's act moves the effect to the actor's position and advances it. Once the effect
 * completes, the actor leaves its parent and returns the effect to the pool.
 */
package com.sg.synefen.core.exSprite.particle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.util.GAssetsManager;

/** 粒子特效池，create 在父组中 (x, y) 处放出一个特效 */
public class GParticleSystem {
	private final ParticleEffectPool pool;
	private boolean additive;

	public GParticleSystem(String effect, String atlas, int initialCapacity, int max) {
		ParticleEffect prototype = new ParticleEffect();
		// The effect file is read from "particle/", and its images come from the named atlas,
		// which is loaded on the spot if needed.
		prototype.load(Gdx.files.internal("particle/" + effect), GAssetsManager.getTextureAtlas(atlas));
		pool = new ParticleEffectPool(prototype, initialCapacity, max);
	}

	public void setToAdditiveGroup(boolean additive) {
		this.additive = additive;
	}

	public void create(float x, float y, Group parent) {
		final PooledEffect effect = pool.obtain();
		effect.start();
		Actor actor = new Actor() {
			@Override
			public void act(float delta) {
				super.act(delta);
				effect.setPosition(getX(), getY());
				effect.update(delta);
				if (effect.isComplete()) {
					remove();
					// The pool resets an effect when it is obtained again.
					effect.free();
				}
			}

			@Override
			public void draw(Batch batch, float parentAlpha) {
				// The flag is read at draw time, so setToAdditiveGroup also changes effects
				// already playing. After drawing, the batch goes back to normal alpha blending.
				if (additive)
					batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
				effect.draw(batch);
				if (additive)
					batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			}
		};
		actor.setPosition(x, y);
		parent.addActor(actor);
	}
}
