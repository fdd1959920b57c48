/*
 * Static holder for the save, set in GMain.create before any screen runs.
 */
package com.sg.synefen.gameLogic;

public class MyData {
	/** 玩家存档，启动时读入 */
	public static MyGameData gameData;
}
