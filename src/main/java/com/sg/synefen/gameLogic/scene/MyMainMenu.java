/*
 * On show, fills the ui layer with a bar of gold, diamond and power counts and a column of buttons
 * for first charge, VIP and the WeiXin gift, and may open the deluxe gift. Pressing a button plays
 * a click sound; releasing it adds a popup to the top layer or sends a GMessage. Statics expose
 * the screen, atlases, font and open popups to other classes. dispose clears every layer, so the
 * next show rebuilds everything.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyMount;
import com.sg.synefen.gameLogic.MyRole;

public class MyMainMenu extends GScreen {
	public static MyMainMenu me;
	public static TextureAtlas publicAtlas, public1Atlas, anniuAtlas, activityCenterAtlas;
	public static BitmapFont buyFont, zx1;
	public static Color mengBanColor;
	public static boolean isShowNotice, isGo;
	public static int rankId, saleID, modelType;
	public static Group menuBar;
	public static MyGift vipEx, roleOrMountgift;
	public MyGift libaoTop;
	public MyImgButton yes_WeiXinButton;
	public Actor buyLabel, goNotice;
	public boolean addXRoleEnergy;

	public void init() {
		me = this;
		// MyLoadAssets already loaded these atlases, so the gets return at once.
		publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
		public1Atlas = GAssetsManager.getTextureAtlas("public1.pack");
		anniuAtlas = GAssetsManager.getTextureAtlas("anniu.pack");
		activityCenterAtlas = GAssetsManager.getTextureAtlas("activityCenter.pack");
		// Both font fields refer to the same font.
		buyFont = zx1 = GAssetsManager.getBitmapFont("ting.fnt");
		// Copied before any MyGift is built here.
		MyGift.isCaseA = MySwitch.isCaseA;
		// 1 while the menu is shown, 0 after dispose.
		modelType = 1;
		initMenuBar();

		// 首充
		MyImgButton firstCharge = new MyImgButton(publicAtlas.findRegion("shouchong"), 770, 120, "firstCharge", 4);
		onClick(firstCharge, () -> GStage.addToLayer(GLayer.top, new MyFirstChargeGroup()));
		// VIP
		MyImgButton vip = new MyImgButton(publicAtlas.findRegion("vip"), 770, 200, "vip", 4);
		onClick(vip, MyMainMenu::initVIP);
		// 微信礼包
		yes_WeiXinButton = new MyImgButton(publicAtlas.findRegion("weixin"), 770, 280, "weixin", 4);
		onClick(yes_WeiXinButton, () -> GMessage.send(GMessage.PP_WeiXinLiBao));
		buyLabel = new Label("已购买", new Label.LabelStyle(buyFont, Color.WHITE));
		buyLabel.setPosition(770, 280, Align.center);
		goNotice = new MyImage(publicAtlas.findRegion("notice"), 770, 280, 4);
		// All three sit at (770, 280). When the gift is not bought, the button shows. When it is
		// bought, either the bought label shows or, if MySwitch.isNotice2 is set, the notice image
		// shows instead.
		boolean bought = MyData.gameData.isGetWeiXinLiBao();
		yes_WeiXinButton.setVisible(!bought);
		buyLabel.setVisible(bought && !MySwitch.isNotice2);
		goNotice.setVisible(bought && MySwitch.isNotice2);
		for (Actor actor : new Actor[] { firstCharge, vip, yes_WeiXinButton, buyLabel, goNotice })
			GStage.addToLayer(GLayer.ui, actor);

		// When MyGift.autoAddGift returns true, the deluxe gift opens with the normal, non-rank
		// message.
		if (MyGift.autoAddGift())
			initLibao2(false);
	}

	private static void onClick(Actor button, final Runnable action) {
		// Returning true from touchDown lets touchUp, and so the action, arrive. This listener
		// runs alongside MyImgButton's own image swap.
		button.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				action.run();
			}
		});
	}

	/** 金币、钻石、体力 */
	public void initMenuBar() {
		// The labels show the values at init time and are not refreshed when the save changes; y
		// 12 is near the top on the y-down stage.
		menuBar = new Group();
		MyGameData data = MyData.gameData;
		String[] items = { "金币 " + data.getGold(), "钻石 " + data.getDiamond(), "体力 " + data.getPower() };
		for (int i = 0; i < items.length; i++) {
			Label label = new Label(items[i], new Label.LabelStyle(buyFont, Color.WHITE));
			label.setPosition(20 + 180 * i, 12);
			menuBar.addActor(label);
		}
		GStage.addToLayer(GLayer.ui, menuBar);
	}

	/** 文字在屏幕中间出现，上升 rise 并淡出后移除 */
	public static void hint(String text, BitmapFont font, Color color, float rise) {
		// On the y-down stage a negative y move goes up. For example, rise 40 lifts the text from
		// 240 to 200 while it fades over one second, in the most layer above every popup.
		Label label = new Label(text, new Label.LabelStyle(font, color));
		label.setPosition(424, 240, Align.center);
		label.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, -rise, 1f), Actions.fadeOut(1f)),
				Actions.removeActor()));
		GStage.addToLayer(GLayer.most, label);
	}

	/** 豪华礼包 */
	public void initLibao2(final boolean isRank) {
		libaoTop = new MyGift(MyGift.gift.hhlb, GLayer.top, null) {
			public void buttonYes() {
				// isRank picks the rank-screen variant of the gift message.
				GMessage.send(isRank ? GMessage.PP_GIFTStwoRank : GMessage.PP_GIFTStwo);
			}

			public void buttonNo() {
			}
		};
	}

	/** VIP：不是 VIP 时购买，是 VIP 时领取 VIP 礼包 */
	public static void initVIP() {
		vipEx = new MyGift(MyGift.gift.vip, GLayer.top, null) {
			public void buttonYes() {
				// Before VIP, this asks to buy VIP. Once VIP, it marks the VIP gift taken, saves
				// record 0 at once, then replaces this popup with a fresh one built from the new
				// state.
				if (!MyData.gameData.isVIP()) {
					GMessage.send(GMessage.PP_GGVIP);
				} else {
					MyData.gameData.setGetVipLibao(true);
					GRecord.writeRecord(0, MyData.gameData);
					GStage.removeActor(GLayer.top, vipEx);
					initVIP();
				}
			}

			public void buttonNo() {
				// vipEx stays null after a decline until initVIP runs again.
				vipEx = null;
			}
		};
	}

	public void buyRoleSuccess(MyRole role) {
		// This method and the setters below change the save only in memory; GRecord.writeRecord
		// must run for the changes to persist.
		MyData.gameData.setRoleLev(role.id, role.lev);
	}

	public void buyMount(MyMount mount) {
		MyData.gameData.setMountLev(mount.id, mount.lev);
	}

	public static void saveMedalData(int id, int state) {
		MyData.gameData.setMedal(id, state);
	}

	public void clearSale() {
		saleID = 0;
	}

	public void title(int title) {
		MyData.gameData.setTitle(title);
	}

	/** 从排行榜跳转过来是为了显示礼包 */
	public boolean isGoRankShowGift(int rankId) {
		// For example, rankId 3 gives true and 0 gives false.
		return rankId > 0;
	}

	public static boolean isRoleAllBuy() {
		// Only roles 1 to 5 are checked; role 0 is not.
		MyGameData data = MyData.gameData;
		return data.isRolePurchased_1() && data.isRolePurchased_2() && data.isRolePurchased_3()
				&& data.isRolePurchased_4() && data.isRolePurchased_5();
	}

	public static boolean isMountAllBuy() {
		MyGameData data = MyData.gameData;
		return data.isMountPurchased_0() && data.isMountPurchased_1() && data.isMountPurchased_2()
				&& data.isMountPurchased_3();
	}

	/**
	 * Nothing happens per frame; the menu works from input events and actions.
	 */
	public void run() {
	}

	public void dispose() {
		modelType = 0;
		// Removes every actor on the stage, so statics such as menuBar point at detached groups
		// until the next show.
		GStage.clearAllLayers();
	}
}
