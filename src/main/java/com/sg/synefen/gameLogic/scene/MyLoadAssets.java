/*
 * When shown, loads the listed atlases, the font and two sounds synchronously, then switches to
 * the main menu on its first frame.
 */
package com.sg.synefen.gameLogic.scene;

import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GScreen;

/** 载入图集、字体和音效，然后进入主菜单 */
public class MyLoadAssets extends GScreen {
	public void init() {
		// Each get blocks until its asset is loaded, so by the time run is called everything is
		// cached in the AssetManager.
		for (String atlas : new String[] { "firstRecharge.pack", "public.pack", "public1.pack", "anniu.pack",
				"activityCenter.pack" })
			GAssetsManager.getTextureAtlas(atlas);
		GAssetsManager.getBitmapFont("ting.fnt");
		GAssetsManager.getSound("u_btn_click.ogg");
		GAssetsManager.getSound("u_shoping.ogg");
	}

	public void run() {
		setScreen(GMain.menu);
	}

	/**
	 * Nothing to free; the assets stay loaded for later screens.
	 */
	public void dispose() {
	}
}
