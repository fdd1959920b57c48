/*
 * Immutable role id, level and experience, passed to MyMainMenu.buyRoleSuccess.
 */
package com.sg.synefen.gameLogic;

/** 买到的主角及其等级 */
public class MyRole {
	public final int id, lev, exp;

	public MyRole(int id, int lev, int exp) {
		this.id = id;
		this.lev = lev;
		this.exp = exp;
	}
}
