/*
 * Channel switches kept as public static fields that any code reads and writes directly; GameTest
 * sets every one back to 0 or false before each test.
 */
package com.sg.synefen.gameLogic.scene;

/** 渠道开关 */
public class MySwitch {
	public static boolean isJudgeAB = true;
	/** 计费界面的样式 0-5，由联网策略决定 */
	public static int isCaseA, isABCD, isPayWay, isSimId;
	public static boolean isB, isTouchAnyWhere, isYDjd, isWali, isOtherPayYiMao, isShowActivity;
	public static boolean isMGC, isAdvertisement, isXiaoMi, isDXNoGift, isDXSDK, isYDUser, isOppo;
	public static boolean isJINLI, isJINLISHOP, addParty, isWeiXinPay, isRanking, isStatistics;
	public static boolean isYYLB, isAddTenLibao, isNotice2;
}
