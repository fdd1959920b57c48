/*
 * Immutable pair of mount id and level, passed to MyMainMenu.buyMount.
 */
package com.sg.synefen.gameLogic;

/** 买到的坐骑及其等级 */
public class MyMount {
	public final int id, lev;

	public MyMount(int id, int lev) {
		this.id = id;
		this.lev = lev;
	}
}
