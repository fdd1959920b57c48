/*
 * Animation names passed to SkeletonModel.setAnimation; each name() must match an animation in the
 * skeleton JSON.
 */
package com.sg.synefen.gameLogic.scene.spine;

/** 骨骼动画的动作名 */
public enum State {
	animation1, animation2
}
