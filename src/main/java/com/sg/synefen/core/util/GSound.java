/*
 * Plays a sound once, loading it first if needed.
 */
package com.sg.synefen.core.util;

public class GSound {
	public static void playSound(String name) {
		GAssetsManager.getSound(name).play();
	}
}
