/*
 * Builds the full-screen draw panel over a dimmed backdrop: a title, a lottery-ball animation over
 * a box, a preview button, an optional shop button, two draw buttons and a close button. A draw
 * button checks today's payment against its threshold (2 or 6) and a once-per-day flag in
 * MyData.gameData. It then sets the flag, saves, and plays the ball animation. When that animation
 * completes, initAward shows a random prize panel, and its claim button adds the prize through
 * getAward and saves again. The isCanCharge field is shared by all the buttons and stays false
 * while the ball animates. Sub-panels are added to firstGroup and faded out by exitGroupInside,
 * and exitGroup removes everything.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.SkeletonModel;
import com.sg.synefen.gameLogic.scene.spine.State;

public class MyFirstChargeGroup extends GGroupEx {
	/**
	 * Root of every actor in this panel; the preview and prize panels are also added here, so
	 * removing it in exitGroup takes them too.
	 */
	GGroupEx firstGroup;
	private TextureAtlas firstRechargeAtlas;
	/**
	 * Gate checked by every button on the main panel except the prize claim; it is false from the
	 * start of a draw until initAward runs, so nothing else can be pressed while the ball
	 * animates.
	 */
	private boolean isCanCharge = true;
	// 奖励索引
	private String[] awards = { "016", "giftShield", "giftRelay", "", "giftSoul" };
	// 金币、钻石奖励
	private String[] awardsNameGold = { "009", "011", "012", "013", "014" };
	/**
	 * Both label arrays are indexed by awardNum (0 to 4) and name the atlas region for the amount
	 * shown under the prize; the diamond array is used for the 6 draw and the gold array for the 2
	 * draw.
	 */
	private String[] awardsNameDiamond = { "022", "020", "019", "018", "017" };
	// 奖品号、头像奖品号
	int awardNum = 0, headNum = 0;
	/**
	 * Both particle systems are built in init and attached in initFirstCharge, so they must exist
	 * before initFirstCharge runs.
	 */
	private GParticleSystem ui_shouchonghd_bg;
	private GParticleSystem ui_shouchonghd_choujiang;
	/**
	 * Kept as a field because the draw listeners switch its animation, and exitGroup frees it.
	 */
	private Player ballPlayer;

	public void goToShop() {

	}

	public MyFirstChargeGroup() {
		init();
	}

	/**
	 * Order matters: the atlas and particle systems are used by initFirstCharge, so they are set
	 * up before it is called.
	 */
	public void init() {
		firstRechargeAtlas = GAssetsManager.getTextureAtlas("firstRecharge.pack");
		ui_shouchonghd_bg = new GParticleSystem("UI_shouchonghd_bg.px", "particle.pack", 1, 1);
		ui_shouchonghd_choujiang = new GParticleSystem("UI_shouchonghd_choujiang.px", "particle.pack", 1, 1);
		initFirstCharge();
	}

	/**
	 * 初始化首充信息
	 **/
	public void initFirstCharge() {
		firstGroup = new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		// Dimmed backdrop covering the whole 848x480 view; the prize and preview panels draw their
		// own copy on top.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		firstGroup.addActor(mengban);

		// 标题栏
		MyImage nameBG = new MyImage(firstRechargeAtlas.findRegion("025"), 424, 240, 4);
		firstGroup.addActor(nameBG);

		// Placed over the box; a draw switches it to animation2 and waits for that animation to
		// complete.
		ballPlayer = Player.createPlayer("yaojiang", false, State.animation1, true);
		ballPlayer.setPosition(633, 330);
		firstGroup.addActor(ballPlayer);

		// 抽奖箱
		MyImage img_box = new MyImage(firstRechargeAtlas.findRegion("029"), 637, 265, 4);
		firstGroup.addActor(img_box);
		// 标题动画
		ui_shouchonghd_bg.create(nameBG.getX(), nameBG.getY(), firstGroup);

		// 游戏预览
		MyImgButton button_preview = new MyImgButton(firstRechargeAtlas.findRegion("026"),
				firstRechargeAtlas.findRegion("026"), 639, 118, "priview", 4);

		// 前往充值
		MyImgButton goChongZhi = new MyImgButton(firstRechargeAtlas.findRegion("030"),
				firstRechargeAtlas.findRegion("030"), 320, 370, "goChongZhi", 0);

		button_preview.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (isCanCharge)
					initPreview();
			}
		});
		goChongZhi.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (isCanCharge)
					goToShop();
			}
		});
		firstGroup.addActor(button_preview);
		// The shop button is attached only when isCaseA is not 1 and isPetTeach is true; otherwise
		// its listener exists but the button is never shown.
		if (MySwitch.isCaseA != 1 && MyData.gameData.isPetTeach())
			firstGroup.addActor(goChongZhi);

		// 充值2元，抽奖
		MyImgButton button_gold = new MyImgButton(firstRechargeAtlas.findRegion("027"),
				firstRechargeAtlas.findRegion("027"), 536, 386, "priview", 4);

		button_gold.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (isCanCharge) {
					// The day's payment must reach 2; the isDrawTwoRMB flag limits this draw to
					// one use until that flag is cleared elsewhere.
					if (MyData.gameData.getDayPay() >= 2) {
						if (!MyData.gameData.isDrawTwoRMB()) {
							// The flag is set and the record written before the animation plays,
							// so the chance is used up as soon as the draw starts, not when the
							// prize is claimed.
							isCanCharge = false;
							MyData.gameData.setDrawTwoRMB(true);
							GRecord.writeRecord(0, MyData.gameData);
							ballPlayer.setAnimation(State.animation2, false);
							// The prize panel appears only when the ball animation finishes; false
							// selects the gold amounts and labels.
							ballPlayer.setCompleteListener(new SkeletonModel.CompleteListener() {
								@Override
								public void complete() {
									initAward(false);
								}
							});
						} else {
							MyMainMenu.hint("今日抽奖机会已用完，明天再来吧~~", MyMainMenu.buyFont,
									Color.WHITE, 60f);
						}
					} else {
						// Below the threshold, these switches show a hint; otherwise the gift pack
						// from MyMainMenu is opened.
						if (MySwitch.isXiaoMi || MySwitch.isDXNoGift || MySwitch.isCaseA == 0)
							MyMainMenu.hint("充值金额不足2元！", MyMainMenu.buyFont, Color.WHITE, 60f);
						else
							MyMainMenu.me.initLibao2(false);
					}
				}
			}
		});
		firstGroup.addActor(button_gold);

		// 充值6元，抽奖
		MyImgButton button_diamond = new MyImgButton(firstRechargeAtlas.findRegion("028"),
				firstRechargeAtlas.findRegion("028"), 748, 386, "priview", 4);
		button_diamond.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (isCanCharge) {
					// Same flow as the 2 draw, but with a threshold of 6, the isDrawSixRMB flag,
					// and initAward(true) for the diamond amounts.
					if (MyData.gameData.getDayPay() >= 6) {
						if (!MyData.gameData.isDrawSixRMB()) {
							isCanCharge = false;
							MyData.gameData.setDrawSixRMB(true);
							GRecord.writeRecord(0, MyData.gameData);
							ballPlayer.setAnimation(State.animation2, false);
							ballPlayer.setCompleteListener(new SkeletonModel.CompleteListener() {
								@Override
								public void complete() {
									initAward(true);
								}
							});
						} else {
							MyMainMenu.hint("今日抽奖机会已用完，明天再来吧~~", MyMainMenu.buyFont,
									Color.WHITE, 60f);
						}
					} else {
						if (MySwitch.isXiaoMi || MySwitch.isDXNoGift || MySwitch.isCaseA == 0)
							MyMainMenu.hint("充值金额不足6元！", MyMainMenu.buyFont, Color.WHITE, 60f);
						else
							MyMainMenu.me.initLibao2(false);
					}
				}
			}
		});
		firstGroup.addActor(button_diamond);
		// 宝箱动画
		ui_shouchonghd_choujiang.create(img_box.getX() + 5, img_box.getY(), firstGroup);

		MyImgButton button_cancel = new MyImgButton(MyMainMenu.publicAtlas.findRegion("039"),
				MyMainMenu.publicAtlas.findRegion("039"), 808, 20, "cancel", 0);

		button_cancel.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Closing is blocked while a draw is running, so the panel cannot be removed
				// before initAward adds the prize panel.
				if (isCanCharge)
					exitGroup();
			}
		});
		firstGroup.addActor(button_cancel);
		addActor(firstGroup);
	}

	/** 初始化奖品 **/
	private void initAward(boolean isDiamond) {
		// Re-enables the main buttons as soon as the prize panel appears.
		isCanCharge = true;
		// MathUtils.random(int, int) includes both ends, so awardNum and headNum each fall in 0 to
		// 4; headNum only matters when awardNum is 3.
		awardNum = MathUtils.random(0, 4);
		headNum = MathUtils.random(0, 4);

		Group awardGroup = new Group();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		awardGroup.addActor(mengban);

		MyImage img_BG = new MyImage(firstRechargeAtlas.findRegion("001"), 424, 240, 4);
		awardGroup.addActor(img_BG);

		MyImage img_kuang = new MyImage(firstRechargeAtlas.findRegion("002"), 424, 240, 4);
		awardGroup.addActor(img_kuang);
		// 奖励物品
		if (awardNum == 3) {
			MyImage img_get = new MyImage(MyMainMenu.publicAtlas.findRegion("" + (86 + headNum)), 424, 240,
					4);
			awardGroup.addActor(img_get);
			MyImage img_getNum = new MyImage(
					firstRechargeAtlas.findRegion(isDiamond ? awardsNameDiamond[3] : awardsNameGold[3]), 424, 291,
					4);
			awardGroup.addActor(img_getNum);
			img_get.setScale(1.4f);
			img_get.setPosition(414, 220);
		} else {
			MyImage img_get = new MyImage(MyMainMenu.publicAtlas.findRegion(awards[awardNum]), 424, 240,
					4);
			awardGroup.addActor(img_get);
			MyImage img_getNum = new MyImage(
					firstRechargeAtlas.findRegion(isDiamond ? awardsNameDiamond[awardNum] : awardsNameGold[awardNum]),
					424, 290, 4);
			awardGroup.addActor(img_getNum);

			// Per-prize scale and offset tweaks for the icon; case 3 never reaches here, and other
			// cases keep the constructor's placement.
			switch (awardNum) {
			case 0:
				img_get.setScale(0.8f);
				img_get.setPosition(435, 247);
				break;
			case 1:
				img_get.setPosition(429, 230);
				break;
			case 2:
				img_get.setPosition(424, 230);
				break;
			case 4:
				img_get.setScale(0.8f);
				img_get.setPosition(438, 240);
				break;
			}
		}
		// 领取奖励
		MyImgButton button_get = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("021"),
				MyMainMenu.anniuAtlas.findRegion("021"), 424, 406, "get", 4);

		button_get.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Disabled at once so a second tap during the 0.3 s fade cannot grant the prize
				// twice.
				button_get.setTouchable(Touchable.disabled);
				getAward(isDiamond);
				exitGroupInside(awardGroup);
			}
		});
		awardGroup.addActor(button_get);
		firstGroup.addActor(awardGroup);
	}

	/** 领取奖励 **/
	private void getAward(boolean isDiamond) {
		// Adds to the saved totals, with the higher amount for the 6 draw; for example, awardNum 0
		// adds 1000 gold on the 2 draw and 3000 on the 6 draw.
		switch (awardNum) {
		case 0:
			MyData.gameData.setGold((isDiamond ? 3000 : 1000) + MyData.gameData.getGold());
			break;
		case 1:
			MyData.gameData.setShield((isDiamond ? 25 : 10) + MyData.gameData.getShield());
			break;
		case 2:
			MyData.gameData.setOpenRelay((isDiamond ? 5 : 2) + MyData.gameData.getOpenRelay());
			break;
		case 3:
			// headNum does not map to the fragment with the same number: 1 adds to RoleFrag3, 3 to
			// RoleFrag1, 2 to RoleFrag4 and 4 to RoleFrag2.
			switch (headNum) {
			case 0:
				MyData.gameData.setRoleFrag0((isDiamond ? 5 : 2) + MyData.gameData.getRoleFrag0());
				break;
			case 1:
				MyData.gameData.setRoleFrag3((isDiamond ? 5 : 2) + MyData.gameData.getRoleFrag3());
				break;
			case 2:
				MyData.gameData.setRoleFrag4((isDiamond ? 5 : 2) + MyData.gameData.getRoleFrag4());
				break;
			case 3:
				MyData.gameData.setRoleFrag1((isDiamond ? 5 : 2) + MyData.gameData.getRoleFrag1());
				break;
			case 4:
				MyData.gameData.setRoleFrag2((isDiamond ? 5 : 2) + MyData.gameData.getRoleFrag2());
				break;
			}
			break;
		case 4:
			MyData.gameData.setOpenDeathFly((isDiamond ? 8 : 4) + MyData.gameData.getOpenDeathFly());
			break;
		}
		// Saves the updated totals right after granting, matching the save made when the draw
		// began.
		GRecord.writeRecord(0, MyData.gameData);
	}

	/** 初始化游戏预览页面 **/
	protected void initPreview() {
		Group previewGroup = new Group();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		previewGroup.addActor(mengban);

		// Each image starts one 848-wide view off-screen (424 - 848 = -424 on the left, 424 + 848
		// = 1272 on the right), and both slide to x 424 in 0.3 s.
		MyImage img_view1 = new MyImage(firstRechargeAtlas.findRegion("024"), -424, 125, 4);
		previewGroup.addActor(img_view1);
		MyImage img_view2 = new MyImage(firstRechargeAtlas.findRegion("023"), 1272, 350, 4);
		previewGroup.addActor(img_view2);

		img_view1.addAction(Actions.moveBy(848, 0, 0.3f));
		img_view2.addAction(Actions.moveBy(-848, 0, 0.3f));

		MyImgButton button_cancel = new MyImgButton(MyMainMenu.publicAtlas.findRegion("039"),
				MyMainMenu.publicAtlas.findRegion("039"), 808, 20, "cancel", 0);

		button_cancel.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Slides the images back out while exitGroupInside fades and removes the panel
				// after the same 0.3 s.
				img_view1.addAction(Actions.moveBy(-848, 0f, 0.3f));
				img_view2.addAction(Actions.moveBy(848, 0f, 0.3f));
				exitGroupInside(previewGroup);
			}
		});
		previewGroup.addActor(button_cancel);
		firstGroup.addActor(previewGroup);
	}

	/** 退出界面 **/
	private void exitGroup() {
		ballPlayer.free();
		// Fades to 0.1 over 0.3 s; the removal is queued on this group after an equal delay so the
		// fade finishes first.
		firstGroup.addAction(Actions.alpha(0.1f, 0.3f));
		Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				// Detaches firstGroup, then this group from its parent, then clears this group's
				// children and actions.
				firstGroup.remove();
				remove();
				clear();
				return true;
			}
		});
		addAction(Actions.sequence(Actions.delay(0.3f), action_clear));
	}

	// 退出小的窗口
	private void exitGroupInside(final Group group) {
		group.addAction(Actions.alpha(0.1f, 0.3f));
		Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				group.remove();
				return true;
			}
		});
		// Queued on this outer group rather than on the faded one, so the delayed removal still
		// runs; after 0.3 s only the given sub-panel is detached and firstGroup stays.
		addAction(Actions.sequence(Actions.delay(0.3f), action_clear));
	}

}
