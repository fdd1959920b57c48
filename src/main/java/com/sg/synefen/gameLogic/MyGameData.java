/*
 * Holds the player save, which GRecord writes whole as record 0 through libGDX Json, so every
 * non-static field is saved, including the public one. Plain getters and setters carry the values,
 * and arrays hold per-role levels, per-mount levels, medal states and purchase flags. startDay
 * resets the daily values when the save comes from an earlier day. The static fields are not saved
 * and start at their defaults on every launch.
 */
package com.sg.synefen.gameLogic;

/** 玩家存档，由 GRecord 保存 */
public class MyGameData {
	/**
	 * Counts of currencies and items; MyRank adds to several of these without saving.
	 */
	private int gold, diamond, power, shield, openRelay, openDeathFly, wing;
	private int spendRMB, activeValue, giftNum, roleSelectId, mountSelectId, title;
	private int roleFrag0, roleFrag1, roleFrag2, roleFrag3, roleFrag4;
	/**
	 * The fixed sizes set the id ranges: role levels 0 to 2, mount levels 0 to 3 and medals 0 to
	 * 30. A larger id throws. On load, Json replaces these arrays with the saved ones.
	 */
	private int[] roleLev = new int[3], mountLev = new int[4], medal = new int[31];
	/**
	 * Purchase flags for roles 0 to 5 and mounts 0 to 3.
	 */
	private boolean[] rolePurchased = new boolean[6], mountPurchased = new boolean[4];
	private boolean VIP, getVipLibao, getWeiXinLiBao, buyGGHDLibao, buyTiYanLiBao, takeMount, petTeach;
	/**
	 * Public, but still saved with the rest.
	 */
	public int isGoRankBuyCahoZhi;
	// 今日数据：存档在以后的某天读入时重新开始
	private long day;
	private float dayPay;
	private boolean drawTwoRMB, drawSixRMB;

	/**
	 * Static, so Json skips them and they last only for the current run.
	 */
	private static int buyNumber;
	private static boolean partPay, SMSPay;

	/** 存档的日期不是 today 时，今日充值和两次抽奖重新开始 */
	public void startDay(long today) {
		// day is an epoch day and is 0 in a fresh save. For example, a save stamped 19000 loaded
		// with today 19001 gets dayPay 0 and both draw flags cleared; loaded again on 19001, it
		// keeps them. The reset stays in memory until the record is next written.
		if (day != today) {
			day = today;
			dayPay = 0;
			drawTwoRMB = drawSixRMB = false;
		}
	}

	public static int getBuyNumber() { return buyNumber; }
	public static void addBuyNumber() { buyNumber++; }
	public static boolean getPartPay() { return partPay; }
	public static void setPartPay(boolean partPay) { MyGameData.partPay = partPay; }
	public static boolean getSMSPay() { return SMSPay; }
	public static void setSMSPay(boolean SMSPay) { MyGameData.SMSPay = SMSPay; }

	public int getGold() { return gold; }
	public void setGold(int gold) { this.gold = gold; }
	public int getDiamond() { return diamond; }
	public void setDiamond(int diamond) { this.diamond = diamond; }
	public int getPower() { return power; }
	public void setPower(int power) { this.power = power; }
	public int getShield() { return shield; }
	public void setShield(int shield) { this.shield = shield; }
	public int getOpenRelay() { return openRelay; }
	public void setOpenRelay(int openRelay) { this.openRelay = openRelay; }
	public int getOpenDeathFly() { return openDeathFly; }
	public void setOpenDeathFly(int openDeathFly) { this.openDeathFly = openDeathFly; }
	public int getWing() { return wing; }
	public void setWing(int wing) { this.wing = wing; }
	public int getSpendRMB() { return spendRMB; }
	public void setSpendRMB(int spendRMB) { this.spendRMB = spendRMB; }
	public int getActiveValue() { return activeValue; }
	public void setActiveValue(int activeValue) { this.activeValue = activeValue; }
	public int getGiftNum() { return giftNum; }
	public void setGiftNum(int giftNum) { this.giftNum = giftNum; }
	public int getRoleSelectId() { return roleSelectId; }
	public void setRoleSelectId(int roleSelectId) { this.roleSelectId = roleSelectId; }
	public void setMountSelectId(int mountSelectId) { this.mountSelectId = mountSelectId; }
	public void setTitle(int title) { this.title = title; }
	public int getRoleFrag0() { return roleFrag0; }
	public void setRoleFrag0(int roleFrag0) { this.roleFrag0 = roleFrag0; }
	public int getRoleFrag1() { return roleFrag1; }
	public void setRoleFrag1(int roleFrag1) { this.roleFrag1 = roleFrag1; }
	public int getRoleFrag2() { return roleFrag2; }
	public void setRoleFrag2(int roleFrag2) { this.roleFrag2 = roleFrag2; }
	public int getRoleFrag3() { return roleFrag3; }
	public void setRoleFrag3(int roleFrag3) { this.roleFrag3 = roleFrag3; }
	public int getRoleFrag4() { return roleFrag4; }
	public void setRoleFrag4(int roleFrag4) { this.roleFrag4 = roleFrag4; }
	/**
	 * Direct accessors for role levels 0 to 2.
	 */
	public int getRoleLev_0() { return roleLev[0]; }
	public void setRoleLev_0(int lev) { roleLev[0] = lev; }
	public int getRoleLev_1() { return roleLev[1]; }
	public void setRoleLev_1(int lev) { roleLev[1] = lev; }
	public int getRoleLev_2() { return roleLev[2]; }
	public void setRoleLev_2(int lev) { roleLev[2] = lev; }
	/**
	 * id must be 0 to 2, the range of roleLev.
	 */
	public void setRoleLev(int id, int lev) { roleLev[id] = lev; }
	/**
	 * id must be 0 to 3.
	 */
	public void setMountLev(int id, int lev) { mountLev[id] = lev; }
	/**
	 * id must be 0 to 30.
	 */
	public void setMedal(int id, int state) { medal[id] = state; }
	/**
	 * Accessors for roles 1 to 5, the five that MyMainMenu.isRoleAllBuy reads.
	 */
	public boolean isRolePurchased_1() { return rolePurchased[1]; }
	public void setRolePurchased_1(boolean bought) { rolePurchased[1] = bought; }
	public boolean isRolePurchased_2() { return rolePurchased[2]; }
	public void setRolePurchased_2(boolean bought) { rolePurchased[2] = bought; }
	public boolean isRolePurchased_3() { return rolePurchased[3]; }
	public void setRolePurchased_3(boolean bought) { rolePurchased[3] = bought; }
	public boolean isRolePurchased_4() { return rolePurchased[4]; }
	public void setRolePurchased_4(boolean bought) { rolePurchased[4] = bought; }
	public boolean isRolePurchased_5() { return rolePurchased[5]; }
	public void setRolePurchased_5(boolean bought) { rolePurchased[5] = bought; }
	/**
	 * Mounts 0 to 3, all read by MyMainMenu.isMountAllBuy.
	 */
	public boolean isMountPurchased_0() { return mountPurchased[0]; }
	public void setMountPurchased_0(boolean bought) { mountPurchased[0] = bought; }
	public boolean isMountPurchased_1() { return mountPurchased[1]; }
	public void setMountPurchased_1(boolean bought) { mountPurchased[1] = bought; }
	public boolean isMountPurchased_2() { return mountPurchased[2]; }
	public void setMountPurchased_2(boolean bought) { mountPurchased[2] = bought; }
	public boolean isMountPurchased_3() { return mountPurchased[3]; }
	public void setMountPurchased_3(boolean bought) { mountPurchased[3] = bought; }
	public boolean isVIP() { return VIP; }
	public void setVIP(boolean VIP) { this.VIP = VIP; }
	public boolean isGetVipLibao() { return getVipLibao; }
	public void setGetVipLibao(boolean getVipLibao) { this.getVipLibao = getVipLibao; }
	public boolean isGetWeiXinLiBao() { return getWeiXinLiBao; }
	public void setGetWeiXinLiBao(boolean getWeiXinLiBao) { this.getWeiXinLiBao = getWeiXinLiBao; }
	public boolean isBuyGGHDLibao() { return buyGGHDLibao; }
	public void setBuyGGHDLibao(boolean buyGGHDLibao) { this.buyGGHDLibao = buyGGHDLibao; }
	public void setBuyTiYanLiBao(boolean buyTiYanLiBao) { this.buyTiYanLiBao = buyTiYanLiBao; }
	public void setTakeMount(boolean takeMount) { this.takeMount = takeMount; }
	public boolean isPetTeach() { return petTeach; }
	public void setIsGoRankBuyCahoZhi(int count) { isGoRankBuyCahoZhi = count; }
	/**
	 * Today's payment total, cleared by startDay on a new day.
	 */
	public float getDayPay() { return dayPay; }
	public void setDayPay(float dayPay) { this.dayPay = dayPay; }
	public boolean isDrawTwoRMB() { return drawTwoRMB; }
	public void setDrawTwoRMB(boolean drawTwoRMB) { this.drawTwoRMB = drawTwoRMB; }
	public boolean isDrawSixRMB() { return drawSixRMB; }
	public void setDrawSixRMB(boolean drawSixRMB) { this.drawSixRMB = drawSixRMB; }
}
