/*
 * Wraps a callback as a scene2d Action that calls it every frame with the delta and the owning
 * actor until it returns true.
 */
package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** 每帧调用 run，run 返回 true 时动作结束 */
public class GSimpleAction extends Action {
	private GActInterface act;

	public static Action simpleAction(GActInterface act) {
		GSimpleAction action = new GSimpleAction();
		action.act = act;
		return action;
	}

	@Override
	public boolean act(float delta) {
		// Returning true tells the owning actor to drop this action.
		return act.run(delta, getActor());
	}

	public interface GActInterface {
		boolean run(float delta, Actor actor);
	}
}
