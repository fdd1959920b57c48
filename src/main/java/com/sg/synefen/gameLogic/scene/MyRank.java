/*
 * While shown, raises MySwitch.isRanking. Its callbacks close top-layer popups, return to the
 * menu, or add the all-props gift to the save. Its me is set when GMain builds it, so callbacks
 * can reach it before it is shown.
 */
package com.sg.synefen.gameLogic.scene;

import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;

/** 排行榜界面：只有计费中心调用的部分 */
public class MyRank extends GScreen {
	public static MyRank me;

	public MyRank() {
		me = this;
	}

	public void init() {
		MySwitch.isRanking = true;
	}

	public void run() {
	}

	public void dispose() {
		MySwitch.isRanking = false;
		GStage.clearAllLayers();
	}

	/** 购买成功，关闭排行榜上的礼包 */
	public void buyLibaoSuccess() {
		// Clears the whole top layer, so every popup there closes, not only the gift.
		GStage.clearLayer(GLayer.top);
	}

	public void buyLiBaoFail() {
		GStage.clearLayer(GLayer.top);
	}

	/** 复活成功，关闭复活礼包，继续游戏 */
	public static void rebornSuccess() {
		GStage.clearLayer(GLayer.top);
	}

	/** 英勇礼包失败，游戏结束，回到主菜单 */
	public void heroicGiftFail() {
		// Leaving the screen runs dispose, which lowers isRanking and clears every layer before
		// the menu rebuilds.
		setScreen(GMain.menu);
	}

	/** 全道具礼包：钻石x150,金币x5000,护盾x5,灵魂燃烧x5,究极神翼x10 */
	public void getAllPropGiftSuccess() {
		MyGameData data = MyData.gameData;
		// For example, gold 1200 becomes 6200; the save changes only in memory here.
		data.setDiamond(data.getDiamond() + 150);
		data.setGold(data.getGold() + 5000);
		data.setShield(data.getShield() + 5);
		data.setOpenDeathFly(data.getOpenDeathFly() + 5);
		data.setWing(data.getWing() + 10);
	}
}
