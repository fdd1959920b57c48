/*
 * Declares the operations an implementing class must supply, including sending a pay code,
 * pausing, exiting, updating score and spend, and returning a channel ID; no behaviour or call
 * order is defined here.
 */
package com.sg.synefen.core.util;

public interface PayInterface {
	void send(int pay_code);
	void moreGame();
	void about();
	void Compensation();
	void FriendsRank();
	void callMe();
	void showDialog();
	void pause() ;
	void updateScore();
	boolean canSendAgain();
	void updateSpend(String pay);
	void TencentSDK(int click);
	void loading360();
	void getName();
	void goToForum(int level);
	void WDJAdvertisement(int i);
	String getChannelID();
	void exit();
	void refreshPNG(String path);
}
