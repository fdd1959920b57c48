/*
 * Wraps a Spine skeleton in a scene2d Actor. act advances the AnimationState and poses the
 * skeleton; draw then copies the actor's tint, alpha and position onto it and renders it through
 * the model's own SkeletonRenderer. Only track 0 is used. An optional listener hears when a
 * non-looping animation completes.
 */
package com.sg.synefen.gameLogic.scene.spine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

/** 播放一个 Spine 骨骼动画的演员 */
public class SkeletonModel extends Actor {
	private final Skeleton skeleton;
	private final AnimationState state;
	private final SkeletonRenderer renderer = new SkeletonRenderer();
	private CompleteListener listener;

	public SkeletonModel(SkeletonData data, boolean premultipliedAlpha) {
		skeleton = new Skeleton(data);
		// 舞台 y 轴向下
		skeleton.setScaleY(-1);
		state = new AnimationState(new AnimationStateData(data));
		state.addListener(new AnimationStateAdapter() {
			@Override
			public void complete(TrackEntry entry) {
				// Looping entries fire complete at every loop end, so they are filtered out. The
				// listener is read when the event fires, so it may be set after construction.
				if (!entry.getLoop() && listener != null)
					listener.complete();
			}
		});
		renderer.setPremultipliedAlpha(premultipliedAlpha);
	}

	public void setAnimation(State animation, boolean loop) {
		// Replaces whatever is playing on track 0. The constant's name() must match an animation
		// in the skeleton data, or Spine throws.
		state.setAnimation(0, animation.name(), loop);
	}

	public void setCompleteListener(CompleteListener listener) {
		this.listener = listener;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		state.update(delta);
		// apply follows update so the pose matches the new time; the world transform is computed
		// later, in draw.
		state.apply(skeleton);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// Alpha multiplies with the parent's, e.g. actor 0.5 under parent 0.8 draws at 0.4.
		skeleton.getColor().set(color.r, color.g, color.b, color.a * parentAlpha);
		skeleton.setPosition(getX(), getY());
		skeleton.updateWorldTransform();
		renderer.draw(batch, skeleton);
	}

	public interface CompleteListener {
		void complete();
	}
}
