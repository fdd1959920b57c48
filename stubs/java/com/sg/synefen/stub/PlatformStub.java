package com.sg.synefen.stub;

import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.PayInterface;

/**
 * Stand-in for the platform SDK (billing and the rest of PayInterface), not the real one. A
 * purchase is always answered unpaid, through GMessage.sendFail(); every other call only prints
 * what was asked.
 */
public class PlatformStub implements PayInterface {
	public void send(int pay_code) {
		System.out.println("platform stand-in: send " + pay_code + " -> unpaid");
		GMessage.sendFail();
	}

	private void asked(String call) {
		System.out.println("platform stand-in: " + call);
	}

	public void moreGame() { asked("moreGame"); }
	public void about() { asked("about"); }
	public void Compensation() { asked("Compensation"); }
	public void FriendsRank() { asked("FriendsRank"); }
	public void callMe() { asked("callMe"); }
	public void showDialog() { asked("showDialog"); }
	public void pause() { asked("pause"); }
	public void updateScore() { asked("updateScore"); }
	public boolean canSendAgain() { asked("canSendAgain"); return false; }
	public void updateSpend(String pay) { asked("updateSpend " + pay); }
	public void TencentSDK(int click) { asked("TencentSDK " + click); }
	public void loading360() { asked("loading360"); }
	public void getName() { asked("getName"); }
	public void goToForum(int level) { asked("goToForum " + level); }
	public void WDJAdvertisement(int i) { asked("WDJAdvertisement " + i); }
	public String getChannelID() { asked("getChannelID"); return null; }
	public void exit() { asked("exit"); }
	public void refreshPNG(String path) { asked("refreshPNG " + path); }
}
