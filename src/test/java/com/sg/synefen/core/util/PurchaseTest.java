/*
 * Drives the real menu with a platform mock that records each id and answers paid or unpaid at
 * once. The tests then check the ids sent, the record saved in slot 0 and which gift popups are on
 * stage. They cover popup buttons and close areas, what happens after a failed purchase, the
 * pay-way pickers, the countdown tip, the second-pay and YDJD rules, and a paid pass over ids 0 to
 * 42.
 */
package com.sg.synefen.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.GameTest;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.scene.MyGift;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MySwitch;

class PurchaseTest extends GameTest {
	/**
	 * Reads slot 0 fresh each call; null while nothing has been saved since preferences were
	 * cleared.
	 */
	private static MyGameData record() {
		return GRecord.readRecord(0, MyGameData.class);
	}

	private String menuBar(int item) {
		// Child 1 of the menu bar shows the diamond count, as the asserts read it.
		return ((Label) MyMainMenu.menuBar.getChild(item)).getText().toString();
	}

	@Test
	void popupYesAsksThePlatformAndStaysOpen() {
		MySwitch.isShowActivity = true;
		startToMenu(platform(false));
		MyGift gift = MyMainMenu.me.libaoTop;
		frames(0.5f);
		tap(gift.findActor("yes"));
		frames(0.4f);
		// An unpaid answer leaves the popup open and saves no record.
		assertEquals(List.of((int) GMessage.PP_GIFTStwo), sent);
		assertNotNull(gift.getStage());
		assertNull(record());

		tap(gift.findActor("no"));
		frames(0.4f);
		assertNull(gift.getStage());
		tap(layer(GLayer.ui).findActor("vip"));
		frames(0.5f);
		tap(MyMainMenu.vipEx.findActor("yes"));
		tap(MyMainMenu.vipEx.findActor("no"));
		frames(0.4f);
		assertNull(MyMainMenu.vipEx);
		tap(layer(GLayer.ui).findActor("weixin"));
		// By source, as the paid VIP test confirms: 8 from the gift's yes, 32 from the VIP popup's
		// yes, 30 from the WeiXin button.
		assertEquals(List.of(8, 32, 30), sent);
		assertTrue(GMessage.isCanSend);
	}

	@Test
	void tapAnywhereCloseAreaAndSendRemove() {
		MySwitch.isPayWay = 1;
		startToMenu(platform(false));
		MyGift.isCaseA = 1;
		MyMainMenu.me.initLibao2(false);
		MyGift gift = MyMainMenu.me.libaoTop;
		frames(0.5f);
		// With isPayWay 1, a tap outside the buttons buys the pack (id 8) but leaves the popup
		// open.
		tapAt(100, 240);
		assertEquals(List.of(8), sent);
		gift.setSendRemove(true);
		// With sendRemove set, the same tap buys and then removes the popup within a frame.
		tapAt(100, 240);
		frames(0.1f);
		assertEquals(List.of(8, 8), sent);
		assertNull(gift.getStage());

		MyMainMenu.me.initLibao2(true);
		gift = MyMainMenu.me.libaoTop;
		gift.setSendRemove(true);
		frames(0.5f);
		tap(gift.findActor("yes"));
		// This pack's yes sends only after the closing frames: nothing right after the tap, then
		// id 10 after 0.4 s.
		assertEquals(2, sent.size());
		frames(0.4f);
		assertEquals(List.of(8, 8, 10), sent);

		MyMainMenu.me.initLibao2(false);
		gift = MyMainMenu.me.libaoTop;
		frames(0.5f);
		// (670, 20) is the close area: the popup goes and nothing is sent.
		tapAt(670, 20);
		frames(0.4f);
		assertNull(gift.getStage());
		assertEquals(3, sent.size());

		MySwitch.isPayWay = 0;
		MyMainMenu.me.initLibao2(false);
		frames(0.5f);
		tapAt(100, 240);
		// With isPayWay back at 0, a tap outside the buttons no longer buys.
		assertEquals(3, sent.size());
	}

	@Test
	void paidPacksGrantRoleAndMount() {
		startToMenu(platform(true));
		// A paid id 7 saves the first role and selects it, leaves gold at 8888 and diamonds at
		// 200, and shows a hint built from BUY_INFO[7].
		GMessage.send(GMessage.PP_GIFTSone);
		assertTrue(record().isRolePurchased_1());
		assertEquals(1, record().getRoleSelectId());
		assertEquals(8888, record().getGold());
		assertEquals("钻石 200", menuBar(1));
		assertEquals(GMessage.BUY_INFO[7] + ",赛罗奥特曼",
				((Label) layer(GLayer.most).getChildren().peek()).getText().toString());

		MyMainMenu.me.initLibao2(false);
		MyGift gift = MyMainMenu.me.libaoTop;
		frames(0.5f);
		// The paid default gift (id 8) unlocks the first mount, adds 400 diamonds (200 to 600) and
		// closes the popup.
		tap(gift.findActor("yes"));
		assertTrue(record().isMountPurchased_1());
		assertEquals(600, record().getDiamond());
		assertEquals("钻石 600", menuBar(1));
		assertNull(gift.getStage());
		assertEquals(List.of(7, 8), sent);
	}

	@Test
	void paidVipAndWeiXinGift() {
		startToMenu(platform(true));
		// Once the WeiXin gift is bought, its button hides and buyLabel shows.
		tap(layer(GLayer.ui).findActor("weixin"));
		assertTrue(record().isGetWeiXinLiBao());
		assertFalse(MyMainMenu.me.yes_WeiXinButton.isVisible());
		assertTrue(MyMainMenu.me.buyLabel.isVisible());

		tap(layer(GLayer.ui).findActor("vip"));
		MyGift before = MyMainMenu.vipEx;
		frames(0.5f);
		tap(before.findActor("yes"));
		assertTrue(record().isVIP());
		// Buying VIP replaces vipEx with a new popup. That popup's yes claims the VIP gift with no
		// platform call, so only 30 and 32 are sent.
		assertNotSame(before, MyMainMenu.vipEx);
		frames(0.5f);
		tap(MyMainMenu.vipEx.findActor("yes"));
		assertTrue(record().isGetVipLibao());
		assertEquals(List.of(30, 32), sent);
	}

	@Test
	void failedPurchaseRetriesOnceThenRoutes() {
		MySwitch.isABCD = 1;
		MySwitch.isPayWay = 1;
		startToMenu(platform(false));
		// With isABCD 1 and isPayWay 1, an unpaid id 2 is sent once more and then dropped, leaving
		// isCanSend true and buyFirst 0.
		GMessage.send(GMessage.PP_DIAMOND2);
		assertEquals(List.of(2, 2), sent);
		assertTrue(GMessage.isCanSend);
		assertEquals(0, GMessage.buyFirst);

		MySwitch.isABCD = 0;
		MyMainMenu.isGo = true;
		MyMainMenu.rankId = 1;
		// With isABCD 0, a failure while isGo is set and rankId is 1 sends once, switches to the
		// rank screen and sets isRanking, saving nothing.
		GMessage.send(GMessage.PP_GIFTSone);
		assertEquals(List.of(2, 2, 7), sent);
		assertSame(GMain.rank, GMain.me.getScreen());
		assertTrue(MySwitch.isRanking);
		assertNull(record());
	}

	@Test
	void pickersSendTheChosenWay() {
		MySwitch.isJINLI = true;
		startToMenu(platform(false));
		// With isJINLI set, JINLI ids open the payWayJINLI picker instead of sending. weixin sets
		// isWeiXinPay and zhifubao clears it, each sending its id (36, then 37). quxiao closes the
		// picker unsent and clears part pay.
		GMessage.send(GMessage.PP_JINLIHAOHUA);
		tap(GMessage.payWayJINLI.findActor("weixin"));
		assertTrue(MySwitch.isWeiXinPay);
		assertNull(GMessage.payWayJINLI.getParent());
		GMessage.send(GMessage.PP_JINLICHAOZHI);
		tap(GMessage.payWayJINLI.findActor("zhifubao"));
		assertFalse(MySwitch.isWeiXinPay);
		GMessage.send(GMessage.PP_JINLIZUANSHI255);
		MyGameData.setPartPay(true);
		tap(GMessage.payWayJINLI.findActor("quxiao"));
		assertFalse(MyGameData.getPartPay());
		assertNull(GMessage.payWayJINLI.getParent());
		// A non-JINLI id goes straight out as 2 with no picker.
		GMessage.send(GMessage.PP_DIAMOND2);
		assertEquals(List.of(36, 37, 2), sent);

		// addPayWay(n) opens payWay for id n; sms sets SMS pay and disanfang clears it, and both
		// send n and close the picker.
		GMessage.addPayWay(5);
		tap(GMessage.payWay.findActor("sms"));
		assertTrue(MyGameData.getSMSPay());
		GMessage.addPayWay(6);
		tap(GMessage.payWay.findActor("disanfang"));
		assertFalse(MyGameData.getSMSPay());
		assertNull(GMessage.payWay.getParent());
		assertEquals(List.of(36, 37, 2, 5, 6), sent);
	}

	@Test
	void tipCountsDownOrGoesOnItsButton() {
		startToMenu(platform(false));
		// A tip opened with false carries a GNumSprite counter and removes itself after about 10
		// s: still there at 9.95 s, gone by 10.1 s.
		GMessage.addTiShi(false, "tip");
		GGroupEx tip = GMessage.tsGroup;
		assertInstanceOf(GNumSprite.class, tip.getChildren().peek());
		frames(9.95f);
		assertNotNull(tip.getParent());
		frames(0.15f);
		assertNull(tip.getParent());

		GMessage.addTiShi(false, "tip");
		tap(GMessage.tsGroup.findActor("no"));
		assertNull(GMessage.tsGroup.getParent());
		GMessage.addTiShi(false, "tip");
		tip = GMessage.tsGroup;
		// Opening a new tip removes the one already shown.
		GMessage.addTiShi(true, "tip");
		assertNull(tip.getParent());
	}

	@Test
	void secondPayGiftAndYDJDRules() throws Exception {
		MySwitch.addParty = true;
		// buyNumber is a private static field, so reflection sets the purchase count directly.
		Field bought = MyGameData.class.getDeclaredField("buyNumber");
		bought.setAccessible(true);
		bought.set(null, 2);
		assertTrue(GMessage.isShowSecondPay(false, 20, 0));
		assertFalse(GMessage.isShowSecondPay(true, 15, 0));
		MySwitch.isJINLI = true;
		// Under isJINLI, third arguments 40 and, with isJINLISHOP, 34 still show the offer; 35
		// with 30 does not.
		assertTrue(GMessage.isShowSecondPay(false, 11, 40));
		MySwitch.isJINLISHOP = true;
		assertTrue(GMessage.isShowSecondPay(false, 11, 34));
		assertFalse(GMessage.isShowSecondPay(false, 30, 35));
		bought.set(null, 3);
		// Three purchases, or addParty off with none, hide the offer in these cases.
		assertFalse(GMessage.isShowSecondPay(false, 30, 0));
		MySwitch.addParty = false;
		bought.set(null, 0);
		assertFalse(GMessage.isShowSecondPay(false, 30, 0));

		// Each row pairs an isCaseA value with whether autoAddGift is true: 2 and 7 add a gift, 0
		// and 4 do not.
		int[][] autoAdd = { { 0, 0 }, { 2, 1 }, { 4, 0 }, { 7, 1 } };
		for (int[] row : autoAdd) {
			MyGift.isCaseA = row[0];
			assertEquals(row[1] == 1, MyGift.autoAddGift());
		}
		MySwitch.isPayWay = 1;
		// isYDJD holds with isPayWay 1 only while isSimId is 0.
		assertTrue(MyGift.isYDJD());
		MySwitch.isSimId = 1;
		assertFalse(MyGift.isYDJD());
	}

	@Test
	void everyIdSucceedsAgainstMenuAndRank() {
		startToMenu(platform(true));
		int counted = MyGameData.getBuyNumber();
		// All ids 0 to 42 are sent with paid answers; buyNumber grows only for ids whose
		// JINLI_PRICE exceeds 15.
		for (int id = 0; id <= 42; id++) {
			int diamond = MyData.gameData.getDiamond();
			GMessage.send(id);
			if (id == 42)
				assertEquals(diamond + 150, record().getDiamond());
			if (GMessage.JINLI_PRICE[id] > 15)
				counted++;
		}
		assertEquals(43, sent.size());
		assertEquals(counted, MyGameData.getBuyNumber());
		assertTrue(record().isVIP() && MyMainMenu.isRoleAllBuy() && MyMainMenu.isMountAllBuy());
		assertEquals(10, record().getWing());
		MySwitch.isRanking = true;
		// With isRanking set, a paid diamond pack puts nothing on the top layer.
		GMessage.send(GMessage.PP_DIAMOND1);
		assertEquals(0, layer(GLayer.top).getChildren().size);
	}
}
