/*
 * A group whose free() detaches it from its parent, then drops its children, actions and
 * listeners.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;

/** 特效组，free() 移除它和它所含的特效 */
public class GEffectGroup extends Group {
	public void free() {
		remove();
		clear();
	}
}
