/*
 * Starts the game in an 848x480 desktop window, the same size as the stage, so it shows one to
 * one. GMain receives a PlatformStub as its payment interface.
 */
package com.sg.synefen.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.sg.synefen.GMain;
import com.sg.synefen.stub.PlatformStub;

/** 桌面启动：848x480 的窗口，平台 SDK 用 stubs/ 中的替身 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("synefen");
		config.setWindowedMode(848, 480);
		new Lwjgl3Application(new GMain(new PlatformStub()), config);
	}
}
