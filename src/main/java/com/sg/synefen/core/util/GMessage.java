/*
 * Runs in-app purchases for the game. Parallel tables indexed by pay point id (0 to 42) hold
 * names, reward texts, prices and per-channel codes. send either shows a payment-method picker or
 * calls sendPayWay directly. sendPayWay records payIndex and starts the payment through
 * GMain.payInter, or, in test mode, grants it at once. The platform side answers through
 * sendSuccess or sendFail. sendSuccess applies the rewards for payIndex to MyData.gameData, saves
 * and shows a hint. sendFail may retry once, otherwise it tells the calling screen. isCanSend is
 * cleared when a payment starts and set again by sendSuccess or by a final sendFail. addTiShi
 * shows a notice that closes itself through getCountAction.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyMount;
import com.sg.synefen.gameLogic.MyRole;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MyRank;
import com.sg.synefen.gameLogic.scene.MySwitch;

/**
 * Every member is static, so the tables, payIndex and the isCanSend and buyFirst flags form one
 * state shared by the whole game.
 */
public class GMessage {
	/** 计费点编号，用作各计费表的下标 */
	public static final byte PP_TYGIFTS = 0, PP_DIAMOND1 = 1, PP_DIAMOND2 = 2,
			PP_DIAMOND3 = 3, PP_DIAMOND4 = 4, PP_DIAMOND5 = 5,
			PP_DIAMOND6 = 6, PP_GIFTSone = 7, PP_GIFTStwo = 8;
	/**
	 * Ids 9 and 10 repeat the rewards of 7 and 8 for the rank screen, and 11 and 12 repeat them
	 * once more. sendSuccess gives each its own case. The cases differ in whether they call
	 * buyMount or buyRoleSuccess, refresh the menu bar or report to MyRank.
	 */
	public static final byte PP_GIFTSoneRANK = 9, PP_GIFTStwoRank = 10,
			PP_GIFTSoneGG = 11, PP_GIFTStwoGG = 12;
	/**
	 * Ids 13 to 18 share the level-up text in BUY_INFO, but sendSuccess has no case for them. A
	 * success for one of them only runs the shared hint, save and counter steps after the switch.
	 */
	public static final byte PP_ROLEMAXmbys = 13, PP_ROLEMAXsl = 14,
			PP_ROLEMAXbly = 15;
	public static final byte PP_ZUOJIMAXytds = 16, PP_ZUOJIMAXgttq = 17,
			PP_ZUOJIMAXlosw = 18;
	/**
	 * Id 19 is the level-up id that sendSuccess does handle: it raises the selected role's level
	 * by 20, up to a per-role cap.
	 */
	public static final byte PP_ROLEMAXRANK = 19;
	/**
	 * Ids 20 to 22 are one offer in three forms. 20 refreshes the main menu bar, 21 reports to
	 * MyRank and 22 does neither. All three mark role 1 as purchased without checking whether it
	 * is already owned.
	 */
	public static final byte PP_TeHuiLibao = 20;
	public static final byte PP_TeHuiLibaoRANK = 21;
	public static final byte PP_TeHuiLibaoGG = 22;
	/**
	 * Ids 23 to 26 re-grant the diamonds and spendRMB of ids 1 to 4, and 27 re-grants the trial
	 * pack of id 0. None of them refreshes a screen.
	 */
	public static final byte PP_DiamondCompensation1 = 23,
			PP_DiamondCompensation2 = 24, PP_DiamondCompensation3 = 25,
			PP_DiamondCompensation4 = 26, PP_TYLBCompensation = 27;
	/**
	 * 28 and 29 also carry the trial pack of id 0. 28 clears the top layer. 29 reports to MyRank
	 * and grants mount 0 only when MySwitch.isYDUser is set.
	 */
	public static final byte PP_TYGIFTSGG = 28, PP_TYGIFTSRank = 29;
	/**
	 * 30 adds no spendRMB in sendSuccess. 31 is a sponsor pack that gives role 1 first and role 2
	 * after that, as its case shows.
	 */
	public static final byte PP_WeiXinLiBao = 30, PP_GGHuoDongLiBao = 31;
	/**
	 * 32 turns on VIP, 33 marks roles 1 to 5 as purchased and 34 marks mounts 0 to 3, each in a
	 * single step.
	 */
	public static final byte PP_GGVIP = 32, PP_GGRoles = 33, PP_GGMounts = 34;
	/**
	 * send routes ids above 35 and below 40 (36 to 39) to the isJINLI picker. In sendSuccess, 36
	 * and 37 share their cases with 8 and 7, and 38 and 39 share theirs with 4 and 2.
	 */
	public static final byte PP_CoolGift = 35, PP_JINLIHAOHUA = 36,
			PP_JINLICHAOZHI = 37;
	public static final byte PP_JINLIZUANSHI255 = 38, PP_JINLIZUANSHI65 = 39;
	/**
	 * 40 and 41 both call MyRank.rebornSuccess. 41 also adds items and, under isJINLI, calls
	 * FriendsRank. A failure or cancel of 41 reports heroicGiftFail.
	 */
	public static final byte PP_REBORN = 40, PP_REBORN_8yuan = 41;
	/**
	 * 42 is the highest id, so a table read for every id needs 43 entries. BUY_INFO, BUY_NAME,
	 * BUY_PRICE and JINLI_PRICE have 43.
	 */
	public static final byte PP_AllProp = 42;

	/**
	 * sendSuccess reads BUY_INFO[payIndex] for its closing hint and appends whatever name the case
	 * stored in addHint. For example, a first purchase of id 0 shows entry 0 followed by the mount
	 * name set in case 0.
	 */
	public static final String[] BUY_INFO = {
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",// 0体验礼包
			"获得20钻石",// 20钻
			"获得65钻石",// 65钻
			"获得180钻石",// 180钻
			"获得255钻石",// 255钻
			"获得900钻石",// 68元
			"获得2480钻石",// 168元

			"200钻,8888金,10能量10灵魂燃烧10护盾5生命接力",
			"钻石x400",// 赞助A
			"200钻,8888金,10能量10灵魂燃烧10护盾5生命接力",
			"钻石x400",// 赞助B
			"200钻,8888金,10能量10灵魂燃烧10护盾5生命接力",
			"钻石x400",// 赞助C

			"升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！",

			"100钻,3000金币,能量x5", "100钻,3000金币,能量x5",
			"100钻,3000金币,能量x5", "获得20钻石", "获得65钻石", "获得180钻石", "获得255钻石",
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",//
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", //
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",//
			"100钻,3000金币,5能量",// 微信礼包
			"200钻,8888金,10能量10灵魂燃烧10护盾5生命接力",
			"开通VIP特权!",// VIP
			"获得奥特曼大礼包！",// 奥特曼大礼包
			"获得坐骑大礼包！",// 坐骑大礼包

			"150钻,5000金币,能量X5,防护罩X5,灵魂燃烧X5,生命接力X2",// 畅爽礼包
			"获得钻石x400。",// 豪华礼包
			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",// 超值礼包

			"获得255钻石。",// 255钻
			"获得65钻石。",// 65钻
			"原地复活",// 复活
			"原地复活,获得灵魂燃烧x1,钻石x50,死亡接力x1,护盾x2",// 8元复活
			"获得钻石x150,金币x5000,护盾x5,灵魂燃烧x5,究极神翼x10" };// 全道具礼包

	/**
	 * Codes in id order; an empty string means the id has none. Unlike the other tables this field
	 * is not final, so the array reference can be swapped at run time.
	 */
	public static String[] DXWF_CODE = {
			"5080392", // 体验礼包
			"5074266", // 20钻
			"TOOL14",// 65钻
			"5074268", // 180钻
			"5074269", // 255钻

			"", "", // 900 2480钻
			"5074265", // 25元
			"5074264", // 30元
			"5074265", // 赞助
			"5074264", // 赞助
			"5074265", // 赞助
			"5074264", // 赞助
			"", "", "", "", "", "", "", "", "", "", //
			"5074266", // 20
			"TOOL14",// 65
			"5074268", // 180
			"5074269", // 255
			"5080392", // 体验礼包
			"5080392", // 体验礼包
			"5080392", // 体验礼包
			"", // 微信礼包
			"5074265", // 200钻
			"TOOL13",// vip
			"TOOL11", "TOOL12", "TOOL15", "", "", "", "",
			"TOOL16", // 复活
			"TOOL17", // 8元复活
			"TOOL18" };// 全道具礼包
	/**
	 * Another code table in the same id order. Several ids share one code (7, 9 and 11 hold the
	 * same value), and empty strings mark ids without one.
	 */
	public static final String[] PP_DXOnly = { "5144925",// 体验礼包
			"5144921",// 20
			"TOOL8",// 65
			"5144923",// 180
			"5144924",// 255
			"", "", // 900 2480钻
			"5144920",// 25
			"5144919",// 30
			"5144920",// 赞助
			"5144919",// 赞助
			"5144920",// 赞助
			"5144919",// 赞助
			"", "", "", "", "", "", "", "", "", "", //
			"5144921",// 20
			"TOOL8",// 65
			"5144923",// 180
			"5144924",// 255
			"5144925",// 体验礼包
			"5144925",// 体验礼包
			"5144925",// 体验礼包
			"", // 微信礼包
			"5144920", // 200钻
			"TOOL11",// VIP
			"TOOL9", // 奥特曼
			"TOOL10",// 坐骑
			"TOOL12", "", "", "", "",
			"TOOL13",// 复活
			"TOOL14",// 8元复活
			"TOOL15" };// 全道具礼包

	/**
	 * This table and PP_BAIDU308 each have 41 entries, covering ids 0 to 40. They agree at most
	 * positions and differ at some ids, such as 0 and 2.
	 */
	public static final String[] PP_BAIDU306 = { "010", "003", "011", "005",
			"006", "", "", "002", "001", "002", "001", "002", "001",
			"", "", "", "", "", "", "", "", "", "",
			"003", "011", "005", "006",
			"010", "010", "010", "", "002", "012", "013", "014", "015", "",
			"", "", "", "000" };
	public static final String[] PP_BAIDU308 = { "012", "003", "004", "005",
			"006", "", "", "002", "001", "002", "001", "002", "001",
			"", "", "", "", "", "", "", "", "", "",
			"003", "004", "005", "006",
			"012", "012", "012", "", "002", "010", "008", "009", "011", "",
			"", "", "", "013" };

	/**
	 * 43 entries in id order. Several ids share one code. Ids 36 to 39 hold "0" rather than an
	 * empty string.
	 */
	public static final String[] payCode_sgmm_0203 = { "30000933020307",
			"30000933020303", "30000933020304", "30000933020305",
			"30000933020306", "", "", "30000933020302", "30000933020301",
			"30000933020302", "30000933020301", "30000933020302",
			"30000933020301",
			"", "", "", "", "", "", "", "", "", "",
			"30000933020303", "30000933020304", "30000933020305",
			"30000933020306", "30000933020307", "30000933020307",
			"30000933020307", "", "30000933020302", "30000933020310",
			"30000933020308", "30000933020309", "30000933020311", "0", "0", "0",
			"0", "30000933020312", "30000933020313", "30000933020314" };

	/**
	 * Display names per id. The entries at ids 5, 6, 13 to 22 and 30 are empty, while BUY_NAME
	 * names those ids.
	 */
	public static final String[] PP_NAME = {
			"体验礼包",// 体验礼包
			"钻石x20", "钻石x65", "钻石x180", "钻石x255", "", "",

			"超值礼包", "豪华礼包",// 20
			"超值礼包",
			"豪华礼包",// 20
			"超值礼包",
			"豪华礼包",// 20
			"", "", "", "", "", "", "", "", "", "",
			"钻石x20",// 20
			"钻石x60",// 65
			"钻石x180",// 180
			"钻石x255",// 255
			"体验礼包",// 体验礼包
			"体验礼包",// 体验礼包
			"体验礼包",// 体验礼包
			"",
			"超值礼包",
			"VIP特权",
			"奥特曼大礼包",
			"坐骑大礼包",
			"畅爽礼包",
			"豪华礼包",
			"超值礼包",
			"钻石x255",// 255
			"钻石x65",// 65
			"原地复活",
			"英勇礼包",
			"过关礼包" };

	/**
	 * TOOL-style codes per id, 41 entries covering ids 0 to 40. Id 33 holds "0" and the entries at
	 * ids 5, 6, 13 to 22, 30 and 36 to 39 are empty.
	 */
	public static final String[] PP_DXXiaomi = { "TOOL7", "TOOL3", "TOOL9",
			"TOOL5", "TOOL6", "", "", "TOOL2", "TOOL1", "TOOL2", "TOOL1",
			"TOOL2", "TOOL1",
			"", "", "", "", "", "", "", "", "", "",
			"TOOL3", "TOOL9", "TOOL5", "TOOL6", "TOOL7", "TOOL7", "TOOL7",
			"", "TOOL2", "TOOL11", "0", "TOOL10", "TOOL12", "", "", "", "",
			"TOOL13" };

	/**
	 * Like PP_DXXiaomi, this table has 41 entries, covering ids 0 to 40, with "0" at id 33.
	 */
	public static final String[] PP_xiaomiYD = { "008", "003", "009", "005",
			"006", "", "", "002", "001", "002", "001", "002", "001",
			"", "", "", "", "", "", "", "", "", "",
			"003", "009", "005", "006",
			"008", "008", "008", "", "002", "011", "0", "010", "012", "", "",
			"", "", "013" };
	/**
	 * 41 entries, covering ids 0 to 40. YDJD_CODE below covers all 43 ids.
	 */
	public static final String[] YDJD_CODE_210 = { "007", "003", "011", "005",
			"006", "", "", "002", "001", "002", "001", "002", "001",
			"", "", "", "", "", "", "", "", "", "",
			"003", "011", "005", "006",
			"007", "007", "007", "", "002", "012", "013", "014", "015", "",
			"", "", "", "016" };

	/**
	 * Price per id, 43 entries. sendSuccess adds BUY_PRICE[payIndex] to the day's pay total. Ids
	 * priced 0 here, such as 13 to 22 and 30, leave that total unchanged.
	 */
	public static final float[] BUY_PRICE = { 0.1f, 2f, 6f, 15f, 20f, 68f,
			168f,

			25f, 30f, 25f, 30f, 25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
			0f, 2f, 6f, 15f, 20f, 0.1f, 0.1f, 0.1f, 0f, 25f, 6f, 20f, 15f, 15f,
			24f, 20f, 16f, 4.8f, 2f, 8f, 20f };
	/**
	 * Same as BUY_PRICE except that ids 5 and 6 are 0. sendSuccess uses this table, not BUY_PRICE,
	 * for the purchase counter, so a success for id 5 adds 68 to the day total but is never
	 * counted as a purchase above 15.
	 */
	public static final float[] JINLI_PRICE = { 0.1f, 2f, 6f, 15f, 20f, 0f, 0f,

	25f, 30f, 25f, 30f, 25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 2f,
			6f, 15f, 20f, 0.1f, 0.1f, 0.1f, 0f, 25f, 6f, 20f, 15f, 15f, 24f, 20f, 16f,
			4.8f, 2f, 8f, 20f };
	/**
	 * Holds the same value as JINLI_PRICE at every position.
	 */
	public static final float[] AIBEI_PRICE = { 0.1f, 2f, 6f, 15f, 20f, 0f, 0f,

	25f, 30f, 25f, 30f, 25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 2f, 6f,
			15f, 20f, 0.1f, 0.1f, 0.1f, 0f, 25f, 6f, 20f, 15f, 15f, 24f, 20f, 16f,
			4.8f, 2f, 8f, 20f };
	/**
	 * Differs from AIBEI_PRICE only at ids 0 and 27 to 29, which hold 1 instead of 0.1.
	 */
	public static final float[] AIBEI_PRICE_YiYuan = { 1f, 2f, 6f, 15f, 20f,
			0f, 0f,

			25f, 30f, 25f, 30f, 25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
			0f, 2f, 6f, 15f, 20f, 1f, 1f, 1f, 0f, 25f, 6f, 20f, 15f, 15f, 24f,
			20f, 16f, 4.8f, 2f, 8f, 20f };
	/**
	 * One integer per id in the same order. Ids that share a reward share a value: 1 and 23 both
	 * hold 3, and 0 and 27 to 29 all hold 7.
	 */
	public static final int[] BUY_AIBEI = { 7, 3, 4, 5, 6, 0, 0,

	2, 1, 2, 1, 2, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 4, 5, 6, 7, 7, 7,
			0, 2, 10, 8, 9, 11, 0, 0, 0, 0, 12, 13, 14 };
	/**
	 * Whole-number prices, 42 entries covering ids 0 to 41. The 0.1 entries of BUY_PRICE appear
	 * here as 1.
	 */
	public static final int[] BUY_PRICE_BD = { 1, 2, 6, 15, 20, 0, 0,

	25, 30, 25, 30, 25, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 6, 15, 20, 1, 1, 1,
			0, 25, 6, 20, 15, 15, 0, 0, 0, 0, 2, 8 };

	/**
	 * 36 entries, covering ids 0 to 35.
	 */
	public static final int[] PP_PRICE360 = { 1, 2, 6, 15, 20, 0, 0,

	25, 30, 25, 30, 25, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 6, 15, 20, 1, 1, 1,
			0, 25, 6, 20, 15, 15 };
	/**
	 * Same length as PP_PRICE360. Ids 7, 9 and 11 hold 20 instead of 25.
	 */
	public static final int[] PP_PRICE3601 = { 1, 2, 6, 15, 20, 0, 0,

	20, 30, 20, 30, 20, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 6, 15, 20, 1, 1, 1,
			0, 25, 6, 20, 15, 15 };
	/**
	 * 36 entries, covering ids 0 to 35. Unlike the other price tables, ids 13 to 22 and 30 are
	 * non-zero here.
	 */
	public static final int[] BUY_PRICE_UUC = { 100, 200, 600, 1500, 2000,
			6800, 16800,

			2500, 3000, 2500, 3000, 2500, 3000, 3000, 3000, 3000, 3000, 3000,
			3000, 3000, 1000, 1000, 1000, 200, 600, 1500, 2000, 100, 100, 100,
			600, 2500, 600, 2000, 1500, 1500 };

	/**
	 * 36 entries, covering ids 0 to 35.
	 */
	public static final String[] PP_BDJD = { "012", "003", "004", "005", "006",
			"", "", "002", "001", "002", "001", "002", "001",
			"", "", "", "", "", "", "", "", "", "",
			"003", "004", "005", "006", "012", "012",
			"012", "", "002", "010", "008", "009", "011" };

	/**
	 * 41 entries, covering ids 0 to 40. Empty strings mark ids without a code.
	 */
	public static final String[] PAYCODE_BD = { "2540", "2536", "2537", "2538",
			"2539", "", "", "2535", "2534", "2535", "2534", "2535", "2534",
			"", "", "", "", "", "", "", "", "", "",
			"2536", "2537", "2538", "2539",
			"2540", "2540", "2540", "", "2535", "6386", "6384", "6385", "7756",
			"", "", "", "", "11196" };

	/**
	 * Holds the same names as PP_NAME, entry for entry, 43 in all.
	 */
	public static final String[] PP_NAME_JINlI = {//
	"体验礼包",// 体验礼包
			"钻石x20", "钻石x65", "钻石x180", "钻石x255", "", "",
			"超值礼包", "豪华礼包",// 20
			"超值礼包", "豪华礼包",// 20
			"超值礼包", "豪华礼包",// 20
			"", "", "", "", "", "", "", "", "", "",
			"钻石x20",// 20
			"钻石x60",// 65
			"钻石x180",// 180
			"钻石x255",// 255
			"体验礼包",// 体验礼包
			"体验礼包",// 体验礼包
			"体验礼包",// 体验礼包
			"", "超值礼包", "VIP特权", "奥特曼大礼包", "坐骑大礼包", "畅爽礼包", "豪华礼包", "超值礼包", "钻石x255",// 255
			"钻石x65",// 65
			"原地复活", "英勇礼包", "过关礼包" };

	/**
	 * 43 entries, so every id from 0 to 42 has a position.
	 */
	public static final String[] YDJD_CODE = { "007", "003", "004", "005",
			"006",//
			"", "", "002", "001", "002", "001", "002", "001",
			"", "", "", "", "", "", "", "", "", "",
			"003", "004", "005", "006", "007", "007",
			"007", "", "002", "010",//
			"008", "009", "011", "001", "002", "006", "004", "014", "016", "015" };

	/**
	 * 43 entries. Ids 40 to 42 hold "000".
	 */
	public static final String[] YDJD_CODEKG = { "007", "003", "011", "005",
			"006",
			"", "", "002", "001", "002", "001", "002", "001",
			"", "", "", "", "", "", "", "", "", "",
			"003", "004", "005", "006", "007", "007", "007",
			"", "002", "012",
			"013", "014", "015",
			"", "", "", "", "000", "000", "000"
	};
	/**
	 * 43 entries. The last three, for ids 40 to 42, are "017" to "019".
	 */
	public static final String[] LT_CODE = { "007", "003", "015", "005", "006",//
			"", "", "002", "001", "002", "001", "002", "001",
			"", "", "", "", "", "", "", "", "", "",
			"003", "015", "005", "006", "007", "007",
			"007", "", "002", "014", "012", "013", "016", "", "", "", "", "017",
			"018", "019" };

	/**
	 * 41 entries, covering ids 0 to 40, with "0" at id 33 as in the other TOOL- and digit-code
	 * tables.
	 */
	public static final String[] PP_xiaomiLT = { "007", "003", "009", "005",
			"006",//
			"", "", "002", "001", "002", "001", "002", "001",
			"", "", "", "", "", "", "", "", "", "",
			"003", "009", "005", "006", "007", "007",
			"007", "", "002", "011", "0",//
			"010", "012", "", "", "", "", "013" };

	/**
	 * When true, sendPayWay calls sendSuccess directly and skips GMain.payInter, so purchases are
	 * granted without a payment.
	 */
	public static boolean isTest;

	/**
	 * Picker shown by addPayWay. It is kept so that the next call can remove and clear it before
	 * building a new one.
	 */
	static GGroupEx payWay;
	/**
	 * Picker shown by addPayWayJINLI, kept for the same replace-on-next-call reason as payWay.
	 */
	static GGroupEx payWayJINLI;

	public static boolean isShowPayCg = true;
	public static boolean isShowPay = false;

	/**
	 * Built once when the class is first loaded, so MySwitch.isYYLB must already hold its final
	 * value by then; a later change does not alter these entries. sendSuccess passes
	 * BUY_NAME[payIndex] to updateSpend when statistics are on.
	 */
	public static final String[] BUY_NAME = {
			MySwitch.isYYLB ? "一元礼包" : "体验礼包",// 0体验礼包
			"钻石x20",// 20钻
			"钻石x65",// 65钻
			"钻石x180",// 180钻
			"钻石x255",// 255钻
			"钻石x900",// 68元
			"钻石x2480",// 168元

			"超值礼包",
			"豪华礼包",// 赞助A
			"超值礼包",
			"豪华礼包",// 赞助B
			"超值礼包",
			"豪华礼包",// 赞助C

			"强力升级", "强力升级", "强力升级", "强力升级", "强力升级", "强力升级", "强力升级",

			"特惠礼包", "特惠礼包", "特惠礼包", "钻石x20", "钻石x60", "钻石x180", "钻石x255",
			MySwitch.isYYLB ? "一元礼包" : "体验礼包",//
			MySwitch.isYYLB ? "一元礼包" : "体验礼包", //
			MySwitch.isYYLB ? "一元礼包" : "体验礼包",//
			"微信礼包",// 微信礼包
			"超值礼包",
			"VIP特权",// VIP
			"奥特曼大礼包",// 奥特曼大礼包
			"坐骑大礼包",// 坐骑大礼包

			"畅爽礼包",// 畅爽礼包
			"豪华礼包",
			"超值礼包",
			"钻石x255",// 255钻
			"钻石x65",// 65钻
			"原地复活",// 复活
			"英勇礼包",// 8元复活
			"过关礼包",// 全道具礼包
	};
	
	/**
	 * Reward texts in the same id order as BUY_INFO, mostly in a longer worded form.
	 */
	public static final String[] BUY_INFO2 = {
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",// 0体验礼包
			"获得20钻石。",// 20钻
			"获得65钻石。",// 65钻
			"获得180钻石。",// 180钻
			"获得255钻石。",// 255钻
			"获得900钻石。",// 68元
			"获得2480钻石。",// 168元

			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
			"获得钻石x400。",// 赞助A
			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
			"获得钻石x400。",// 赞助B
			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
			"获得钻石x400。",// 赞助C

			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",
			"升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！", "升20级！获得3000金币！",

			"获得钻石x100,金币x3000,能量x5。", "获得钻石x100,金币x3000,能量x5。",
			"获得钻石x100,金币x3000,能量x5。", "获得20钻石。", "获得65钻石。", "获得180钻石。", "获得255钻石。",//
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",//
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", //
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",//
			"获得钻石x100,金币x3000,能量x5。",// 微信礼包
			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
			"开通VIP特权!",// VIP
			"获得奥特曼大礼包！",// 奥特曼大礼包
			"获得坐骑大礼包！",// 坐骑大礼包

			"150钻,5000金币,能量X5,防护罩X5,灵魂燃烧X5,生命接力X2",// 畅爽礼包
			"获得钻石x400。",// 豪华礼包
			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",// 超值礼包

			"获得255钻石。",// 255钻
			"获得65钻石。",// 65钻
			"原地复活",// 复活
			"原地复活,获得灵魂燃烧x1,钻石x50,死亡接力x1,护盾x2",// 8元复活
			"获得钻石x150,金币x5000,护盾x5,灵魂燃烧x5,究极神翼x10" };// 全道具礼包

	/**
	 * Id of the payment in progress. sendSuccess and sendFail use it as the index into the tables
	 * and as their switch key, so it must still hold the id sent when the platform answers.
	 */
	public static int payIndex;
	/**
	 * Cleared when sendPayWay starts a payment; set again at the end of sendSuccess and in the
	 * final branch of sendFail. While it is false, sendPayWay updates payIndex but starts nothing.
	 */
	public static boolean isCanSend = true;
	/**
	 * JINLI_PRICE of the last successful id. A value above 15 adds one to the buy counter that
	 * isShowSecondPay checks.
	 */
	static float buyPrice;
	private static AndroidMessage message;

	/**
	 * Replaces any stored callback, and a null argument is stored as is.
	 */
	public static void setMessage(AndroidMessage m) {
		message = m;

	}

	private static int cost;

	public static int getCost() {
		return cost;
	}

	/**
	 * The answer depends on the isJINLI switches, the price, MySwitch.addParty and a buy count
	 * below 3; the isShow argument is not read. For example, with isJINLI, isJINLISHOP, index 7,
	 * price 25, addParty and 2 earlier buys, the result is true.
	 */
	public static boolean isShowSecondPay(boolean isShow, float price, int index) {
		// With isJINLISHOP, ids 35 and above skip this branch. They reach the last return, which
		// needs !isJINLI and therefore gives false.
		if (MySwitch.isJINLI && MySwitch.isJINLISHOP && index < 35) {
			return price > 10 && MySwitch.addParty
					&& MyGameData.getBuyNumber() < 3;
		}
		// Without isJINLISHOP, any id above price 10 qualifies, for instance a 15 pack.
		if (MySwitch.isJINLI && !(MySwitch.isJINLISHOP)) {
			return price > 10 && MySwitch.addParty
					&& MyGameData.getBuyNumber() < 3;
		}
		// Outside isJINLI the price must exceed 15, so a 15 pack gives false and a 20 pack gives
		// true when the other two conditions hold.
		return !MySwitch.isJINLI && price > 15 && MySwitch.addParty
				&& MyGameData.getBuyNumber() < 3;
	}

	/**
	 * Entry point for a purchase by id.
	 */
	public static void send(int id) {
		System.out.println("是否为第三方支付：" + MyGameData.getPartPay());
		// Under isJINLI the picker opens when third-party pay is set, when the id is 36 to 39, or
		// when isPayWay is 2. For example, id 38 always gets the picker, and id 40 goes straight
		// to sendPayWay unless one of the other two conditions holds.
		if (MySwitch.isJINLI
				&& (MyGameData.getPartPay() || (id > 35 && id < 40) || MySwitch.isPayWay == 2)) {
			addPayWayJINLI(id);
		} else {
			sendPayWay(id);
		}
	}

	/**
	 * Starts a payment for id. payIndex is written before the isCanSend check.
	 */
	private static void sendPayWay(int id) {
		payIndex = id;
		if (isCanSend) {
			// Cleared before either branch, so that sendSuccess, which sets it back to true,
			// leaves it open even when it runs synchronously in test mode.
			isCanSend = false;
			if (isTest) {
				sendSuccess();
			} else {
				// The outcome comes back later through sendSuccess or sendFail, which read
				// payIndex.
				GMain.payInter.send(id);
			}
		}
	}

	/**
	 * Notice currently shown by addTiShi. It is kept so that the next call removes it first.
	 */
	static GGroupEx tsGroup;

	/**
	 * Removes any earlier notice. Passing false builds and shows a new one; passing true only
	 * removes.
	 */
	public static void addTiShi(boolean show, String content) {
		if (tsGroup != null) {
			tsGroup.remove();
			tsGroup.clear();
		}
		if (!show) {
			tsGroup = new GGroupEx();
			// The group sits at 194,380 and the child positions below are relative to it; for
			// example, contentLabel is centred on x 214 of the group.
			tsGroup.setPosition(194, 380);
			tsGroup.setSize(460, 100);

			MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("qdkz"), 230, 50, 4);
			MyImgButton qdButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("qd"), MyMainMenu.publicAtlas.findRegion("qd"), 320, 50, "no", 0);
			Label contentLabel = new Label(content, new Label.LabelStyle(MyMainMenu.zx1, Color.ORANGE));
			contentLabel.setPosition(214 - contentLabel.getWidth() / 2.0f, 12);
			// Digit sprite for the countdown. It is stored in the static timeNum because
			// getCountAction writes to that field, so it must be assigned before the action is
			// created on the next line.
			timeNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("041"), 5, -3);
			// tsGroup already refers to the new group here, so the countdown removes this notice
			// and not an earlier one.
			timeNum.addAction(getCountAction(5, tsGroup));// 动作
			timeNum.setColor(Color.ORANGE);
			timeNum.setPosition(424 - timeNum.getNumImageWidth() / 2.0f - 196, 72);

			Label giftTip01 = new Label("如有任何疑问请联系客服\n客服电话：000-00000000\n详见主菜单客服",
					new Label.LabelStyle(GAssetsManager.getBitmapFont("ting.fnt"), Color.WHITE));
			giftTip01.setPosition(124 - giftTip01.getWidth() / 2.0f, 33);

			Label giftTip03 = new Label("秒后消失", new Label.LabelStyle(GAssetsManager.getBitmapFont("ting.fnt"), Color.ORANGE));
			giftTip03.setPosition(424 - giftTip03.getWidth() / 2 - 150, 80);

			tsGroup.addActor(timeNum);
			tsGroup.addActor(base);
			tsGroup.addActor(qdButton);
			tsGroup.addActor(contentLabel);
			tsGroup.addActor(giftTip01);
			tsGroup.addActor(giftTip03);
			// timeNum is already a child, so adding it again does nothing; toFront moves it to the
			// end of the child list, so it draws above the frame image added after it.
			timeNum.toFront();
			// Added to the most layer, so the notice draws above the ui and top layers.
			GStage.addToLayer(GLayer.most, tsGroup);
			qdButton.addListener(new MyInputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// The confirm button closes the notice before the countdown ends. The
					// countdown action then keeps running on the detached sprite until it reaches
					// 0.
					GStage.removeActor(GLayer.most, tsGroup);
				}
			});
		}
	}

	/**
	 * Sprite the countdown action writes to. addTiShi sets it before creating the action.
	 */
	private static GNumSprite timeNum;

	/**
	 * Counts time*100 down by 2 per call, ignoring interval, so the duration is counted in calls,
	 * not seconds. For time 5: 500 becomes 498 on the first call and shows 4, and the value first
	 * drops below 100 on call 201 (repeat 98), which shows 0, removes group and returns true.
	 */
	public static Action getCountAction(final int time, final Group group) {
		Action timeAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			// 剩余计数，每帧减 2，除以 100 为显示的秒数
			int repeat = time * 100;

			@Override
			public boolean run(float interval, Actor actor) {
				repeat -= 2;
				// Integer division truncates toward zero, so repeat values 100 to 199 show 1, and
				// -2 (reached on the first call when time is 0) shows 0 and ends at once.
				int seconds = repeat / 100;
				timeNum.setNum(seconds);
				// The value must hit exactly 0. For a negative time it starts below 0 and only
				// decreases, so it never returns true.
				if (seconds == 0) {
					if (group != null) {
						group.remove();

					}
					// Returning true marks the countdown as done; false keeps it running for
					// another call.
					return true;
				}
				return false;
			}
		});
		return timeAction;
	}



	/**
	 * Shows a two-way picker for payID and replaces any earlier one. The choice is stored through
	 * MyGameData.setSMSPay before sendPayWay runs.
	 */
	public static void addPayWay(final int payID) {
		if (payWay != null) {
			payWay.remove();
			payWay.clear();
		}
		payWay = new GGroupEx();
		payWay.setPosition(194, 380);
		payWay.setSize(370, 230);
		GShapeSprite mengban = new GShapeSprite();
		// The offsets cancel the group position 194,380, so the dark rectangle starts at the layer
		// origin and spans 848 by 480 beneath the buttons.
		mengban.createRectangle(true, -194, -380, 848, 480);
		mengban.setPosition(0, 0);
		mengban.setColor(new Color(469216));

		MyImage base = new MyImage(MyMainMenu.anniuAtlas.findRegion("qdkz"),
				230, 50, 4);
		MyImgButton disanfang = new MyImgButton(
				MyMainMenu.anniuAtlas.findRegion("partypay"),
				MyMainMenu.anniuAtlas.findRegion("partypay"), 230, 24, "disanfang",
				0);
		MyImgButton sms = new MyImgButton(
				MyMainMenu.anniuAtlas.findRegion("sms"),
				MyMainMenu.anniuAtlas.findRegion("sms"), 59, 24, "sms", 0);
		MyImage content = new MyImage(MyMainMenu.anniuAtlas.findRegion("xuanze"),
				234, -10, 4);

		// Added first so it draws behind the frame and buttons.
		payWay.addActor(mengban);
		payWay.addActor(base);
		payWay.addActor(disanfang);
		payWay.addActor(sms);
		payWay.addActor(content);
		GStage.addToLayer(GLayer.most, payWay);
		sms.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The picker is taken off the stage before payment starts, and the flag is set
				// before sendPayWay so it is in place when the id is handed on.
				GStage.removeActor(GLayer.most, payWay);
				MyGameData.setSMSPay(true);
				sendPayWay(payID);
				System.out.println("MyGameData.getSMSPay11:"+MyGameData.getSMSPay());
			}
		});

		disanfang.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Same order as the sms button, with the flag set to false for the other route.
				GStage.removeActor(GLayer.most, payWay);
				MyGameData.setSMSPay(false);
				sendPayWay(payID);
			}
		});

	}
/**
 * 金立 
 * */	
	public static void addPayWayJINLI(final int payID) {
		// Builds the isJINLI payment picker and replaces any earlier one. Only the weixin,
		// zhifubao and quxiao buttons have listeners.
		if (payWayJINLI != null) {
			payWayJINLI.remove();
			payWayJINLI.clear();
		}
		payWayJINLI = new GGroupEx();
		// Sits lower than the addPayWay picker, at 194,180; the rectangle below uses -194,-180 to
		// start at the layer origin in the same way.
		payWayJINLI.setPosition(194, 180);
		payWayJINLI.setSize(370, 230);
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, -194, -180, 848, 480);
		mengban.setColor(new Color(469216));

		MyImage base = new MyImage(MyMainMenu.anniuAtlas.findRegion("qdkz"),
				230, 50, 4);
		MyImgButton zhifubao = new MyImgButton(
				MyMainMenu.anniuAtlas.findRegion("ico_zhifubao"),
				MyMainMenu.anniuAtlas.findRegion("ico_zhifubao"), 255, 4,
				"zhifubao", 0);
		MyImgButton zhifubaoicon = new MyImgButton(
				MyMainMenu.anniuAtlas.findRegion("ico_zhifubao2"),
				MyMainMenu.anniuAtlas.findRegion("ico_zhifubao2"), 259, 90,
				"ico_zhifubao2", 0);
		MyImgButton quxiao = new MyImgButton(
				MyMainMenu.anniuAtlas.findRegion("quxiao"),
				MyMainMenu.anniuAtlas.findRegion("quxiao"), 375, -46,
				"quxiao", 0);
		MyImgButton weixin = new MyImgButton(
				MyMainMenu.anniuAtlas.findRegion("ico_weixin"),
				MyMainMenu.anniuAtlas.findRegion("ico_weixin"), 130, 4,
				"weixin", 0);
		MyImgButton weixinicon = new MyImgButton(
				MyMainMenu.anniuAtlas.findRegion("ico_weixin2"),
				MyMainMenu.anniuAtlas.findRegion("ico_weixin2"), 123, 90,
				"ico_weixin2", 0);
		MyImage content = new MyImage(MyMainMenu.anniuAtlas.findRegion("xuanze"),
				234, -26, 4);

		payWayJINLI.addActor(mengban);
		payWayJINLI.addActor(base);
		payWayJINLI.addActor(zhifubao);
		payWayJINLI.addActor(zhifubaoicon);
		payWayJINLI.addActor(weixin);
		payWayJINLI.addActor(weixinicon);
		payWayJINLI.addActor(quxiao);
		payWayJINLI.addActor(content);
		GStage.addToLayer(GLayer.most, payWayJINLI);
		// Cancel never reaches sendPayWay, so isCanSend was never cleared and needs no reset here.
		quxiao.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.most, payWayJINLI);
				// Clears third-party pay, so the next send decides again from the other
				// conditions.
				MyGameData.setPartPay(false);
				// Id 41 is reported to MyRank as a failed purchase here, just as sendFail does for
				// that id.
				if(payID==41){
					MyRank.me.heroicGiftFail();
					System.out.println("金立八元复活失败");
				}
				// 从排行榜跳转过来的
				if (MyMainMenu.isGo
						&& MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
					// Returns to the rank screen when the purchase was opened from there, matching
					// what sendFail and sendSuccess do in that case.
					MyMainMenu.me.setScreen(GMain.rank);
				}
			}
		});

		weixin.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.most, payWayJINLI);
				// Stored before sendPayWay so the chosen method is set when the id goes to
				// GMain.payInter.
				MySwitch.isWeiXinPay = true;
				sendPayWay(payID);
				System.out.println("MyGameData.getSMSPay11:"+MyGameData.getSMSPay());
			}
		});

		zhifubao.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.most, payWayJINLI);
				// false selects the other method; the flag is the only difference from the weixin
				// button.
				MySwitch.isWeiXinPay = false;
				sendPayWay(payID);
			}
		});

	}
	
	/**
	 * Called when payment for payIndex succeeds. It applies the rewards of that id, saves, shows
	 * the hint and re-opens isCanSend.
	 */
	public static void sendSuccess() {
		// Resets the retry marker so a later failure may retry again.
		buyFirst = 0;
		System.out.println("payIndex" + payIndex);
		// The day total uses BUY_PRICE, while each case below adds its own fixed spendRMB amount;
		// for id 39 these are 4.8 and 6.
		MyData.gameData.setDayPay(MyData.gameData.getDayPay()
				+ BUY_PRICE[payIndex]);
		String addHint = "";
		if (MySwitch.isStatistics)
			GMain.payInter.updateSpend(BUY_NAME[payIndex]);
		switch (payIndex) {
		case 0:// 体验礼包
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
			MyData.gameData.setShield(MyData.gameData.getShield() + 1);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
			// The mount is granted and selected only on the first purchase; a repeat keeps the
			// other rewards and adds no name to the hint.
			if (!MyData.gameData.isMountPurchased_0()) {
				MyMainMenu.me.buyMount(new MyMount(0, 1));
				MyMainMenu.saveMedalData(18, 0);
				MyData.gameData.setMountPurchased_0(true);
				MyData.gameData.setMountSelectId(0);
				MyData.gameData.setTakeMount(true);
				addHint = ",亚特迪斯";
			}
			MyData.gameData.setBuyTiYanLiBao(true);

			// Saves at once, before the shared save after the switch; the top layer is cleared and
			// the menu bar rebuilt to show the new totals.
			GRecord.writeRecord(0, MyData.gameData);
			GStage.clearLayer(GLayer.top);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;

		case 1:// 20钻
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			// Outside ranking the menu bar is rebuilt to show the new diamonds. In ranking, MyRank
			// is told only when isCaseA is non-zero.
			if (!MySwitch.isRanking) {
				GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
				MyMainMenu.me.initMenuBar();
			}
			if (MySwitch.isRanking && (MySwitch.isCaseA != 0))
				MyRank.me.buyLibaoSuccess();
			break;
		case 2:
		// 2 and 39 share this case and grant the same 65 diamonds and 6 spendRMB.
		case 39:// 65钻
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);
			if (!MySwitch.isRanking) {
				GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
				MyMainMenu.me.initMenuBar();
			}
			if (MySwitch.isRanking && (MySwitch.isCaseA != 0))
				MyRank.me.buyLibaoSuccess();
			break;
		case 3:// 180钻
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
			if (!MySwitch.isRanking) {
				GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
				MyMainMenu.me.initMenuBar();
			}

			if (MySwitch.isRanking && (MySwitch.isCaseA != 0))
				MyRank.me.buyLibaoSuccess();
			break;
		case 4:// 255钻
		// 4 and 38 share this case and grant the same 255 diamonds and 20 spendRMB.
		case 38:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);
			if (!MySwitch.isRanking) {
				GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
				MyMainMenu.me.initMenuBar();
			}

			if (MySwitch.isRanking && (MySwitch.isCaseA != 0))
				MyRank.me.buyLibaoSuccess();
			break;
		// Ids 5 and 6 refresh the menu bar without checking the ranking switch.
		case 5:// 900钻
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 68);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 900);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case 6:// 2480钻
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 168);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2480);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case 7:// 赞助A
		case 37:// 金立超值礼包
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
			MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
			MyData.gameData.setPower(MyData.gameData.getPower() + 10);
			MyData.gameData.setShield(MyData.gameData.getShield() + 10);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
			MyMainMenu.saveMedalData(9, 0);
			// With isAddTenLibao set, the pack gives mount 1 if it is not owned. Otherwise it
			// gives role 1, or role 2 once role 1 is owned, and selects the one given.
			if (MySwitch.isAddTenLibao) {
				if (!MyData.gameData.isMountPurchased_1()) {
					MyMainMenu.me.buyMount(new MyMount(1, 1));
					MyMainMenu.saveMedalData(20, 0);
					MyData.gameData.setMountPurchased_1(true);
				}
			} else {
				if (!MyData.gameData.isRolePurchased_1()) {
					MyData.gameData.setRolePurchased_1(true);
					MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
					MyMainMenu.saveMedalData(14, 0);
					MyData.gameData.setRoleSelectId(1);
					addHint = ",赛罗奥特曼";
					if (MyMainMenu.me.libaoTop != null) {
						MyMainMenu.me.libaoTop.remove();
					}

				} else if (!MyData.gameData.isRolePurchased_2()) {
					MyData.gameData.setRolePurchased_2(true);
					MyMainMenu.me.buyRoleSuccess(new MyRole(2, 1, 0));
					MyMainMenu.saveMedalData(16, 0);
					MyData.gameData.setRoleSelectId(2);
					addHint = ",贝利亚奥特曼";
					if (MyMainMenu.me.libaoTop != null) {
						MyMainMenu.me.libaoTop.remove();
					}
					// Clears the sale when the current sale is 4, after role 2 is granted here.
					if (MyMainMenu.saleID == 4)
						MyMainMenu.me.clearSale();
				}
			}

			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			// 从排行榜跳转过来的
			if (MyMainMenu.isGo
					&& MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
				// The counter is raised only for purchases opened from the rank screen, just
				// before returning there.
				MyData.gameData.setIsGoRankBuyCahoZhi(MyData.gameData.isGoRankBuyCahoZhi + 1);
				MyMainMenu.me.setScreen(GMain.rank);
			}
			break;
		case 8:// 赞助B
		case 36:// 金立豪华礼包
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
			// Only without isAddTenLibao does this pack add mount 1, or mount 2 once mount 1 is
			// owned; with the switch set it gives the 400 diamonds alone.
			if (!MySwitch.isAddTenLibao) {

				if (!MyData.gameData.isMountPurchased_1()) {
					MyMainMenu.me.buyMount(new MyMount(1, 1));
					MyMainMenu.saveMedalData(20, 0);
					MyData.gameData.setMountPurchased_1(true);
					MyData.gameData.setMountSelectId(1);
					MyData.gameData.setTakeMount(true);
					addHint = ",钢铁天球";
					if (MyMainMenu.me.libaoTop != null) {
						GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
					}
				} else if (!MyData.gameData.isMountPurchased_2()) {
					MyMainMenu.me.buyMount(new MyMount(2, 1));
					MyMainMenu.saveMedalData(22, 0);
					MyData.gameData.setMountPurchased_2(true);
					MyData.gameData.setMountSelectId(2);
					MyData.gameData.setTakeMount(true);
					addHint = ",雷欧狮王";
					if (MyMainMenu.me.libaoTop != null) {
						GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
					}
					if (MyMainMenu.saleID == 5)
						MyMainMenu.me.clearSale();
				}
			}
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;

		// Rank-screen form of id 7. It sets ownership flags and medals but does not call buyMount
		// or buyRoleSuccess or change the selection.
		case 9:// 赞助A排行榜
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
			MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
			MyData.gameData.setPower(MyData.gameData.getPower() + 10);
			MyData.gameData.setShield(MyData.gameData.getShield() + 10);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
			MyMainMenu.saveMedalData(9, 0);
			if (MySwitch.isAddTenLibao) {
				if (!MyData.gameData.isMountPurchased_1()) {
					MyMainMenu.saveMedalData(20, 0);
					MyData.gameData.setMountPurchased_1(true);
				}
			} else {
				if (!MyData.gameData.isRolePurchased_1()) {
					MyData.gameData.setRolePurchased_1(true);
					MyMainMenu.saveMedalData(14, 0);
					addHint = ",赛罗奥特曼";
				} else if (!MyData.gameData.isRolePurchased_2()) {
					MyData.gameData.setRolePurchased_2(true);
					MyMainMenu.saveMedalData(16, 0);
					addHint = ",贝利亚奥特曼";
					// After role 2, saleID points to 5 while mount 2 is unowned and to 0 once it
					// is owned.
					if (!MyData.gameData.isMountPurchased_2())
						MyMainMenu.saleID = 5;
					else
						MyMainMenu.saleID = 0;
				}

			}
			MyRank.me.buyLibaoSuccess();
			break;
		case 10:// 赞助B排行榜

			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);

			// Rank-screen form of id 8. It uses the same flag-only grants and ends by notifying
			// MyRank.
			if (!MySwitch.isAddTenLibao) {
				if (!MyData.gameData.isMountPurchased_1()) {

					MyMainMenu.saveMedalData(20, 0);
					MyData.gameData.setMountPurchased_1(true);
					addHint = ",钢铁天球";
				} else if (!MyData.gameData.isMountPurchased_2()) {
					MyMainMenu.saveMedalData(22, 0);
					MyData.gameData.setMountPurchased_2(true);
					addHint = ",雷欧狮王";
					// After mount 2, saleID points to 4 while role 2 is unowned and to 0 once it
					// is owned.
					if (!MyData.gameData.isRolePurchased_2())
						MyMainMenu.saleID = 4;
					else
						MyMainMenu.saleID = 0;
				}
			}
			MyRank.me.buyLibaoSuccess();
			break;

		case 11:// 赞助A 开关版
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
			MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
			MyData.gameData.setPower(MyData.gameData.getPower() + 10);
			MyData.gameData.setShield(MyData.gameData.getShield() + 10);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);

			// Same grants as id 7, but the menu bar is not rebuilt and no rank return is made.
			if (MySwitch.isAddTenLibao) {
				if (!MyData.gameData.isMountPurchased_1()) {
					MyMainMenu.me.buyMount(new MyMount(1, 1));
					MyMainMenu.saveMedalData(20, 0);
					MyData.gameData.setMountPurchased_1(true);
				}
			} else {
				if (!MyData.gameData.isRolePurchased_1()) {
					MyData.gameData.setRolePurchased_1(true);
					MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
					MyMainMenu.saveMedalData(14, 0);
					MyData.gameData.setRoleSelectId(1);
					addHint = ",赛罗奥特曼";
				} else if (!MyData.gameData.isRolePurchased_2()) {
					MyData.gameData.setRolePurchased_2(true);
					MyMainMenu.me.buyRoleSuccess(new MyRole(2, 1, 0));
					MyMainMenu.saveMedalData(16, 0);
					MyData.gameData.setRoleSelectId(2);
					addHint = ",贝利亚奥特曼";
					if (MyMainMenu.saleID == 4)
						MyMainMenu.me.clearSale();
				}
			}
			MyMainMenu.saveMedalData(9, 0);
			break;
		case 12:// 赞助B 开关版
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);

			// Same grants as id 8, and the unlocked mount is also selected and ridden.
			if (!MySwitch.isAddTenLibao) {
				if (!MyData.gameData.isMountPurchased_1()) {
					MyMainMenu.me.buyMount(new MyMount(1, 1));
					MyMainMenu.saveMedalData(20, 0);
					MyData.gameData.setMountPurchased_1(true);
					MyData.gameData.setMountSelectId(1);
					MyData.gameData.setTakeMount(true);
					addHint = ",钢铁天球";
					if (!MySwitch.isDXSDK) {
						if (MyMainMenu.me.libaoTop != null) {
							GStage.removeActor(GLayer.top,
									MyMainMenu.me.libaoTop);
						}
					} else {
						if (MyMainMenu.me.libaoTop != null) {
							GStage.removeActor(GLayer.top,
									MyMainMenu.me.libaoTop);
						}
					}
				} else if (!MyData.gameData.isMountPurchased_2()) {
					MyMainMenu.me.buyMount(new MyMount(2, 1));
					MyMainMenu.saveMedalData(22, 0);
					MyData.gameData.setMountPurchased_2(true);
					MyData.gameData.setMountSelectId(2);
					MyData.gameData.setTakeMount(true);
					addHint = ",雷欧狮王";
					if (!MySwitch.isDXSDK) {
						if (MyMainMenu.me.libaoTop != null) {
							GStage.removeActor(GLayer.top,
									MyMainMenu.me.libaoTop);
						}
					} else {
						if (MyMainMenu.me.libaoTop != null) {
							GStage.removeActor(GLayer.top,
									MyMainMenu.me.libaoTop);
						}
					}
					if (MyMainMenu.saleID == 5)
						MyMainMenu.me.clearSale();
				}
			}
			break;

		case 19:// 升级
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
			// Role ids 0, 1 and 2 have caps of 80, 100 and 120. For example, role 1 at level 90
			// becomes min(100, 110) = 100. Any other role id gets no level change but still
			// receives the rest of this case.
			switch (MyData.gameData.getRoleSelectId()) {
			case 0:
				MyData.gameData.setRoleLev_0(Math.min(80, MyData.gameData.getRoleLev_0() + 20));
				break;
			case 1:
				MyData.gameData.setRoleLev_1(Math.min(100, MyData.gameData.getRoleLev_1() + 20));
				break;
			case 2:
				MyData.gameData.setRoleLev_2(Math.min(120, MyData.gameData.getRoleLev_2() + 20));
				break;

			default:
				break;
			}
			// A gift is added only if activity was below 600 before the increase. At 550 it
			// becomes 600 with one gift added; at 600 it stays 600 with no gift.
			if (MyData.gameData.getActiveValue() < 600) {
				MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
			}
			MyData.gameData.setActiveValue(Math.min( MyData.gameData.getActiveValue() + 100,600));
			MyMainMenu.saveMedalData(13, 0);
			MyMainMenu.saveMedalData(15, 0);
			MyMainMenu.saveMedalData(17, 0);
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			break;

		case 20:// 特惠礼包
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			MyData.gameData.setPower(MyData.gameData.getPower() + 5);
			// Set without checking earlier ownership, so buying again repeats buyRoleSuccess for
			// role 1.
			MyData.gameData.setRolePurchased_1(true);
			MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
			MyMainMenu.saveMedalData(14, 0);
			MyMainMenu.saveMedalData(9, 0);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case 21:// 特惠排行榜
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			MyData.gameData.setPower(MyData.gameData.getPower() + 5);
			MyData.gameData.setRolePurchased_1(true);
			MyMainMenu.saveMedalData(14, 0);
			MyMainMenu.saveMedalData(9, 0);
			MyRank.me.buyLibaoSuccess();

			break;
		case 22:// 特惠礼包 开关版
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			MyData.gameData.setPower(MyData.gameData.getPower() + 5);
			MyData.gameData.setRolePurchased_1(true);

			MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
			MyMainMenu.saveMedalData(14, 0);
			MyMainMenu.saveMedalData(9, 0);
			break;
		// Compensation cases change only the stored totals; the hint and save after the switch
		// make the change visible.
		case 23:// 钻石补偿 20钻
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			break;
		case 24:// 钻石补偿 65钻
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);

			break;
		case 25:// 钻石补偿 180钻
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);

			break;
		case 26:// 钻石补偿 255钻
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);

			break;
		case 27:// 体验礼包补偿
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
			MyData.gameData.setShield(MyData.gameData.getShield() + 1);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
			MyData.gameData.setBuyTiYanLiBao(true);

			// Grants the mount only if it is not owned yet, as case 0 does.
			if (!MyData.gameData.isMountPurchased_0()) {
				MyMainMenu.me.buyMount(new MyMount(0, 1));
				MyMainMenu.saveMedalData(18, 0);
				MyData.gameData.setMountPurchased_0(true);
				MyData.gameData.setMountSelectId(0);
				MyData.gameData.setTakeMount(true);
				addHint = ",亚特迪斯";
			}
			break;
		case 28:// 体验礼包 开关版

			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
			MyData.gameData.setShield(MyData.gameData.getShield() + 1);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
			if (!MyData.gameData.isMountPurchased_0()) {
				MyMainMenu.me.buyMount(new MyMount(0, 1));
				MyMainMenu.saveMedalData(18, 0);
				MyData.gameData.setMountPurchased_0(true);
				MyData.gameData.setMountSelectId(0);
				MyData.gameData.setTakeMount(true);
				addHint = ",亚特迪斯";
			}
			MyData.gameData.setBuyTiYanLiBao(true);

			// Clears the top layer but does not rebuild the menu bar.
			GStage.clearLayer(GLayer.top);
			break;
		case 29:// 体验礼包排行榜
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
			MyData.gameData.setShield(MyData.gameData.getShield() + 1);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
			MyData.gameData.setBuyTiYanLiBao(true);

			// The mount is added only for isYDUser, and only as a flag and medal, without buyMount
			// or selection.
			if (MySwitch.isYDUser) {
				if (!MyData.gameData.isMountPurchased_0()) {
					MyMainMenu.saveMedalData(18, 0);
					MyData.gameData.setMountPurchased_0(true);
					addHint = ",亚特迪斯";
				}
			}
			MyRank.me.buyLibaoSuccess();

			break;
		case 30:// 微信礼包
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			MyData.gameData.setPower(MyData.gameData.getPower() + 5);
			MyData.gameData.setGetWeiXinLiBao(true);
			// With isNotice2 the notice button is shown. Otherwise a code chosen by a MySwitch
			// flag is appended to the hint and buyLabel is shown.
			if (MySwitch.isNotice2) {
				MyMainMenu.me.goNotice.setVisible(true);
			} else {
				if (MySwitch.isOppo) {
					addHint = ",抽奖码：oppoatm";
				} else {
					addHint = ",抽奖码：ATMPK";
				}

				MyMainMenu.me.buyLabel.setVisible(true);
			}
			// The button is hidden in both branches, so this offer cannot be started again from
			// it.
			MyMainMenu.me.yes_WeiXinButton.setVisible(false);
			break;
		case 31:// 赞助活动礼包
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
			MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
			MyData.gameData.setPower(MyData.gameData.getPower() + 10);
			MyData.gameData.setShield(MyData.gameData.getShield() + 10);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);

			// The first purchase of this pack gives role 1, or role 2 once role 1 is owned; later
			// purchases can give only role 2.
			if (!MyData.gameData.isBuyGGHDLibao()) {
				if (!MyData.gameData.isRolePurchased_1()) {
					MyData.gameData.setRolePurchased_1(true);
					MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
					MyMainMenu.saveMedalData(14, 0);
					MyData.gameData.setRoleSelectId(1);
					addHint = ",赛罗奥特曼";
				} else if (!MyData.gameData.isRolePurchased_2()) {
					MyData.gameData.setRolePurchased_2(true);
					MyMainMenu.saveMedalData(16, 0);
					MyData.gameData.setRoleSelectId(2);
					addHint = ",贝利亚奥特曼";
					if (MyMainMenu.saleID == 4)
						MyMainMenu.me.clearSale();
				}
				MyData.gameData.setBuyGGHDLibao(true);
			} else {

				if (!MyData.gameData.isRolePurchased_2()) {
					MyData.gameData.setRolePurchased_2(true);
					MyMainMenu.saveMedalData(16, 0);
					MyData.gameData.setRoleSelectId(2);
					addHint = ",贝利亚奥特曼";
					if (MyMainMenu.saleID == 4)
						MyMainMenu.me.clearSale();
				}
			}
			MyMainMenu.saveMedalData(9, 0);
			break;
		case 32:// VIP
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
			MyData.gameData.setVIP(true);
			// The VIP panel is rebuilt only if it is already on screen.
			if (MyMainMenu.vipEx != null) {
				GStage.removeActor(GLayer.top, MyMainMenu.vipEx);
				MyMainMenu.initVIP();
			}
			break;

		case 33:// 奥特曼大礼包

			// All five role flags are set at once, whatever was owned before.
			MyData.gameData.setRolePurchased_1(true);
			MyData.gameData.setRolePurchased_2(true);
			MyData.gameData.setRolePurchased_3(true);
			MyData.gameData.setRolePurchased_4(true);
			MyData.gameData.setRolePurchased_5(true);
			MyMainMenu.saveMedalData(14, 0);
			MyMainMenu.saveMedalData(16, 0);
			MyMainMenu.saveMedalData(30, 0);

			if (MyMainMenu.roleOrMountgift != null)
				GStage.removeActor(GLayer.top, MyMainMenu.roleOrMountgift);
			if (MyMainMenu.saleID == 4) {
				MyMainMenu.me.clearSale();
			}
			if (MyMainMenu.me.addXRoleEnergy)
				MyMainMenu.me.title(2);
			break;
		case 34:// 坐骑大礼包

			// All four mount flags are set at once, and the sale is cleared when it points to 5.
			MyData.gameData.setMountPurchased_0(true);
			MyData.gameData.setMountPurchased_1(true);
			MyData.gameData.setMountPurchased_2(true);
			MyData.gameData.setMountPurchased_3(true);
			MyMainMenu.saveMedalData(18, 0);
			MyMainMenu.saveMedalData(20, 0);
			MyMainMenu.saveMedalData(22, 0);
			if (MyMainMenu.roleOrMountgift != null)
				GStage.removeActor(GLayer.top, MyMainMenu.roleOrMountgift);
			if (MyMainMenu.saleID == 5) {
				MyMainMenu.me.clearSale();
			}
			break;
		case 35:// 畅爽礼包
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 150);
			MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
			MyData.gameData.setPower(MyData.gameData.getPower() + 5);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
			MyData.gameData.setShield(MyData.gameData.getShield() + 5);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 2);
			// Refreshes the menu bar only when the main menu exists and modelType is 1 or 2.
			if (MyMainMenu.me != null
					&& (MyMainMenu.modelType == 1 || MyMainMenu.modelType == 2)) {
				GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
				MyMainMenu.me.initMenuBar();
			}
			if (MySwitch.isRanking)
				MyRank.me.buyLibaoSuccess();
			break;
		// Rebirth in place with no stored rewards; id 41 adds items to it.
		case 40:// 复活
			MyRank.rebornSuccess();
			System.out.println("复活成功");
			break;
		case 41:// 8元复活
			MyRank.rebornSuccess();
			if(MySwitch.isJINLI)
				GMain.payInter.FriendsRank();
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+50);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
			MyData.gameData.setShield(MyData.gameData.getShield()+2);
			System.out.println("8元复活成功");
			break;
		case 42:// 全道具礼包
			MyRank.me.getAllPropGiftSuccess();
			break;
		}
		// The hint text is BUY_INFO for the id plus any name collected in addHint, so BUY_INFO
		// also needs an entry for every id that can succeed.
		GSound.playSound("u_shoping.ogg");
		// The hint shows the BUY_INFO entry for the id plus any name the case added to addHint.
		MyMainMenu.hint(BUY_INFO[payIndex] + addHint, MyMainMenu.buyFont,
				Color.WHITE, 60);
		// Saves every success, including the ids with no case in the switch.
		GRecord.writeRecord(0, MyData.gameData);
		// Re-opened last, after rewards and save, so a new payment cannot start during the grant.
		isCanSend = true;
		// Uses JINLI_PRICE, so id 8 (30) adds one to the buy count, while id 3 (15) and id 5 (0 in
		// this table) do not.
		buyPrice = JINLI_PRICE[payIndex];
		if(buyPrice>15){
			MyGameData.addBuyNumber();//购买次数	
		}
		System.out.println("是否为第三方支付：" + MyGameData.getPartPay());
		// Clears third-party pay after each success, so the next send sees it unset unless it is
		// set again.
		MyGameData.setPartPay(false);
	}

	/**
	 * 0 means no retry has been made for the current payment; 1 means the current attempt is the
	 * retry. sendSuccess and the final branch of sendFail set it back to 0.
	 */
	static byte buyFirst = 0;

	/**
	 * Called when payment for payIndex fails.
	 */
	public static void sendFail() {
		System.out.println("0000:" + buyFirst);
		System.out.println("11111:" + ((MySwitch.isABCD == 1 || MySwitch.isABCD == 3)));
		System.out.println("3333:" + ((MySwitch.isPayWay == 1)));
		// 首次失败时重新发起一次计费
		if (buyFirst == 0
				&& (MySwitch.isABCD == 1 || MySwitch.isABCD == 3)
				&& MySwitch.isPayWay == 1 && MySwitch.isSimId == 0) {
			// Reached only on the first failure when isABCD is 1 or 3, isPayWay is 1 and isSimId
			// is 0. The second failure finds buyFirst at 1 and takes the final branch.
			buyFirst = 1;
			// Calls payInter directly, not through sendPayWay, so payIndex is unchanged and
			// isCanSend stays false during the retry.
			GMain.payInter.send(payIndex);
			System.out.println("又弹计费");
		} else {
			// Final failure: the retry marker resets, and the screen that started the purchase is
			// told according to the id.
			buyFirst = 0;
			// Ids with no case here, such as 0 or 8, only reset the flags below.
			switch (payIndex) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 38:
			case 39:
				if (MySwitch.isRanking && (MySwitch.isCaseA != 0))
					MyRank.me.buyLiBaoFail();
				break;
			case 7:// 赞助A 排行榜跳转
				// 从排行榜跳转过来的
				if (MyMainMenu.isGo
						&& MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
					// Goes back to the rank screen when the purchase was opened from there, as the
					// cancel button and sendSuccess do.
					MyMainMenu.me.setScreen(GMain.rank);
				}
				break;
			// The rank-screen ids 9, 10, 21 and 29 always report to MyRank, unlike 1 to 4 and 35,
			// which check the ranking switches first.
			case 9:
			case 10:
			case 29:
				MyRank.me.buyLiBaoFail();
				break;	
			case 21:
				MyRank.me.buyLiBaoFail();
				break;
			case 35:
				if (MySwitch.isRanking)
					MyRank.me.buyLiBaoFail();
				break;
			case 41:// 8元复活
				MyRank.me.heroicGiftFail();
				break;
			}
			// Re-opens sending and clears third-party pay, as the end of sendSuccess does.
			isCanSend = true;
			MyGameData.setPartPay(false);
		}
	}

	/**
	 * Callback type stored by setMessage.
	 */
	public interface AndroidMessage {
		void send();
	}
	
}
