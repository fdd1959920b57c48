/*
 * Tests the first-charge panel opened by the ui layer's firstCharge button. A draw needs the day's
 * payment to reach a tier; a paid draw reveals one prize page whose get grants once. The preview
 * slides in and out, the corner button closes the top page, and a new day zeroes the day's payment
 * and draw flag but keeps gold.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sg.synefen.GameTest;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;

class FirstChargeTest extends GameTest {
	private MyFirstChargeGroup openPanel() {
		tap(layer(GLayer.ui).findActor("firstCharge"));
		// The panel is the newest child of the top layer right after the tap.
		return (MyFirstChargeGroup) layer(GLayer.top).getChildren().peek();
	}

	private static MyGameData record() {
		return GRecord.readRecord(0, MyGameData.class);
	}

	private static int[] prizes(MyGameData data) {
		// Indexed by awardNum: gold, shield, openRelay, the summed role fragments, openDeathFly.
		return new int[] { data.getGold(), data.getShield(), data.getOpenRelay(),
				data.getRoleFrag0() + data.getRoleFrag1() + data.getRoleFrag2() + data.getRoleFrag3() + data.getRoleFrag4(),
				data.getOpenDeathFly() };
	}

	private String hintText() {
		// Hints are Labels pushed last onto the most layer.
		Actor hint = layer(GLayer.most).getChildren().peek();
		return ((Label) hint).getText().toString();
	}

	@Test
	void paidDrawFromPressToPrize() {
		MySwitch.isShowActivity = true;
		startToMenu(platform(true));
		frames(0.5f);
		tap(MyMainMenu.me.libaoTop.findActor("no"));
		frames(0.4f);
		MyFirstChargeGroup panel = openPanel();

		// (536, 386) is a draw button; with nothing paid it opens a gift popup, and that popup's
		// paid yes raises dayPay to 30.
		tapAt(536, 386);
		frames(0.5f);
		tap(MyMainMenu.me.libaoTop.findActor("yes"));
		assertEquals(30f, record().getDayPay());

		int pages = panel.firstGroup.getChildren().size;
		// The paid press saves drawTwoRMB at once, but the prize page appears only between 0.5 and
		// 1.2 s later.
		tapAt(536, 386);
		assertTrue(record().isDrawTwoRMB());
		frames(0.5f);
		assertEquals(pages, panel.firstGroup.getChildren().size);
		frames(0.7f);
		Group award = (Group) panel.firstGroup.getChildren().peek();
		int[] before = prizes(record());
		// Expected gain for the drawn slot, e.g. awardNum 0 adds 1000 gold and awardNum 4 adds 4
		// to openDeathFly.
		before[panel.awardNum] += new int[] { 1000, 10, 2, 2, 4 }[panel.awardNum];
		tap(award.findActor("get"));
		// The second get grants nothing more.
		tap(award.findActor("get"));
		assertArrayEquals(before, prizes(record()));

		frames(0.4f);
		tapAt(536, 386);
		assertEquals("今日抽奖机会已用完，明天再来吧~~", hintText());
	}

	@Test
	void notEnoughPaidShowsHintOrGiftOffer() {
		startToMenu(platform(false));
		openPanel();
		// (748, 386) is the 6-yuan tier; unpaid, its hint rises and fades and is gone within 1.1
		// s.
		tapAt(748, 386);
		Actor hint = layer(GLayer.most).getChildren().peek();
		assertEquals("充值金额不足6元！", hintText());
		float y = hint.getY();
		frames(0.5f);
		assertTrue(hint.getY() < y && hint.getColor().a < 1);
		frames(0.6f);
		assertNull(hint.getParent());

		// With isCaseA 2, the other draw button opens a new gift popup instead of a hint.
		MySwitch.isCaseA = 2;
		MyGift before = MyMainMenu.me.libaoTop;
		tapAt(536, 386);
		assertNotSame(before, MyMainMenu.me.libaoTop);
		assertNotNull(MyMainMenu.me.libaoTop.getStage());
	}

	@Test
	void previewSlidesAndCancelCloses() {
		startToMenu(platform(false));
		MyFirstChargeGroup panel = openPanel();
		int pages = panel.firstGroup.getChildren().size;
		// (639, 118) adds a preview page that slides until its child 1 is centred at x 424, half
		// of 848.
		tapAt(639, 118);
		Group preview = (Group) panel.firstGroup.getChildren().peek();
		assertEquals(pages + 1, panel.firstGroup.getChildren().size);
		frames(0.4f);
		assertEquals(424, preview.getChild(1).getX(Align.center), 0.01f);
		// (828, 39) closes the topmost page: first the preview, then the panel itself.
		tapAt(828, 39);
		frames(0.4f);
		assertNull(preview.getParent());

		tapAt(828, 39);
		frames(0.4f);
		assertNull(panel.getParent());
	}

	@Test
	void nextDayStartsTodaysDrawsAfresh() {
		MyGameData data = new MyGameData();
		// A record started yesterday with 30 paid and the draw used; loading it today zeroes
		// dayPay and drawTwoRMB but keeps the 500 gold.
		data.startDay(LocalDate.now().toEpochDay() - 1);
		data.setDayPay(30);
		data.setDrawTwoRMB(true);
		data.setGold(500);
		GRecord.writeRecord(0, data);
		start(platform(false));
		assertEquals(0f, MyData.gameData.getDayPay());
		assertFalse(MyData.gameData.isDrawTwoRMB());
		assertEquals(500, MyData.gameData.getGold());

		// A record from today keeps its dayPay across a restart.
		MyData.gameData.setDayPay(6);
		GRecord.writeRecord(0, MyData.gameData);
		start(platform(false));
		assertEquals(6f, MyData.gameData.getDayPay());
	}
}
