/*
 * Splash screen that shows the logo particle effect on the top layer, then after a delay sets
 * canTurn, after which run switches to GMain.loadAssets. The effect is skipped and the delay is 0
 * when isMGC is set. Meanwhile it fills the MySwitch flags. With isJudgeAB, it sends the channel
 * read from songgeChannel.txt to a remote service and parses the reply. Otherwise, or when that
 * request fails, isCaseA comes from isShowActivity alone.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.StreamUtils;
import com.sg.ChannelClient;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GDevice;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MyLoading extends GScreen {
	private GEffectGroup logoEffectGroup;
	private boolean canTurn;
	private GParticleSystem logo;
	public static boolean isPause = false;

	public void init() {
		initLogo();
		addBackListener();
	}

	private void addBackListener() {
		// No custom key codes are passed and all handlers are empty, so these keys trigger nothing
		// during loading.
		GDevice.setDeviceKeyListener(new int[] {}, new GDevice.GDeviceKeyListener(true, false) {
			public void runCustomKey(int customKeyCode) {
			}

			public void runMenuKey() {
			}

			public void runBackKey() {
			}
		});
	}

	private void initLogo() {
		// The atlas is loaded only if the asset manager does not hold it yet; the logo effect
		// below needs it.
		if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("particle.pack")))
			GAssetsManager.loadTextureAtlas("particle.pack");
		// Shared dim colour used by panel backdrops such as MyFirstChargeGroup; it is set here so
		// it exists before any of those panels are built.
		MyMainMenu.mengBanColor = new Color(469216);
		logo = new GParticleSystem("logoNS.p", "particle.pack", 1, 1);
		logo.setToAdditiveGroup(false);
		logoEffectGroup = new GEffectGroup();
		if (!MySwitch.isMGC)
			logo.create(424, 240, logoEffectGroup);
		Action delay = Actions.delay(MySwitch.isMGC ? 0 : 2);
		Action turn = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				canTurn = true;
				return true;
			}
		});
		// The delay runs on the effect group, so canTurn is set only after it passes; that is 2 s,
		// or 0 when isMGC is set.
		Action action = Actions.sequence(delay, turn);
		logoEffectGroup.addAction(action);
		GStage.addToLayer(GLayer.top, logoEffectGroup);
		if (MySwitch.isAdvertisement) {
			GMain.payInter.TencentSDK(2);
		}
		System.out.println("channel+" + getChannel());

		MyMainMenu.isShowNotice = true;
		if (MySwitch.isJudgeAB) {
			ChannelClient.sendRequest(new ChannelClient.Request(getChannel()) {
				@Override
				public void success(String channel) throws Exception {
					// The reply is split on "_", with the pay way first and the case second; for
					// example "2_1" gives isABCD 1, isCaseA 2, isB and isTouchAnyWhere true, and
					// isPayWay 2.
					String[] temp = channel.split("_");
					System.out.println("联网策略channel：" + Integer.parseInt(temp[1]));
					MySwitch.isABCD = Integer.parseInt(temp[1]);
					System.out.println("isABCD::" + MySwitch.isABCD);
					switch (Integer.parseInt(temp[1])) {
					case 0:
						MySwitch.isCaseA = 0;
						break;
					case 1:
						MySwitch.isCaseA = 2;
						MySwitch.isB = true;
						MySwitch.isTouchAnyWhere = true;
						break;
					case 2:
						MySwitch.isCaseA = 2;
						break;
					default:
						MySwitch.isCaseA = 2;
						MySwitch.isB = true;
						break;
					}
					MySwitch.isPayWay = Integer.parseInt(temp[0]);
					// isYDjd is changed only when the pay way is 2, and then according to isWali
					// or isOtherPayYiMao; otherwise it keeps its value.
					if (MySwitch.isWali && MySwitch.isPayWay == 2)
						MySwitch.isYDjd = false;
					else if (MySwitch.isOtherPayYiMao && MySwitch.isPayWay == 2)
						MySwitch.isYDjd = true;
					System.out.println("支付方式：" + MySwitch.isPayWay);
				}

				@Override
				public void fail(int error) {
					// Falls back to the same isShowActivity rule as the branch without the
					// request.
					if (!MySwitch.isShowActivity) {
						MySwitch.isCaseA = 0;
					} else
						MySwitch.isCaseA = 2;
					System.out.println("读取信号失败！" + error);
				}

			}, "http://switch.example:8080/WebTest/GameQuery", 10000);
		} else {
			if (!MySwitch.isShowActivity) {
				MySwitch.isCaseA = 0;
			} else
				MySwitch.isCaseA = 2;
		}
	}

	// 获取渠道号
	public static String getChannel() {
		// Reads the songgeChannel key from songgeChannel.txt; it returns null if loading throws
		// IOException or the key is absent, and the stream is always closed.
		InputStream file = GRes.openFileHandle("songgeChannel.txt").read();
		Properties prop = new Properties();
		String s = null;

		try {
			prop.load(file);
		} catch (IOException e) {
			return s;
		} finally {
			StreamUtils.closeQuietly(file);
		}
		s = prop.getProperty("songgeChannel");
		return s;
	}

	public void run() {
		if (canTurn) {
			// Cleared before setScreen so the switch to GMain.loadAssets happens once.
			canTurn = false;
			setScreen(GMain.loadAssets);
		}
	}

	public void dispose() {
		// Frees the logo effect group and clears every stage layer.
		logoEffectGroup.free();
		GStage.clearAllLayers();
	}
}
