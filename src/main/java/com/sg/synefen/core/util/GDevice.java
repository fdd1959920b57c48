/*
 * Routes the back key, the menu key and a set of chosen key codes to one listener. The keys
 * processor sits ahead of the stage in the input multiplexer, so a key it consumes never reaches
 * the stage.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;

/** 设备的返回键、菜单键和自定义键交给监听器 */
public class GDevice {
	private static GDeviceKeyListener listener;
	private static int[] customKeys = {};

	static final InputAdapter keys = new InputAdapter() {
		@Override
		public boolean keyDown(int keycode) {
			// Until a listener is set, every key passes through to the stage.
			if (listener == null)
				return false;
			// Back is tested first, then menu, then the custom codes. Returning true stops later
			// processors from seeing the key.
			if (keycode == Keys.BACK && listener.catchBack) {
				listener.runBackKey();
				return true;
			}
			if (keycode == Keys.MENU && listener.catchMenu) {
				listener.runMenuKey();
				return true;
			}
			for (int key : customKeys) {
				if (key == keycode) {
					listener.runCustomKey(keycode);
					return true;
				}
			}
			return false;
		}
	};

	public static void setDeviceKeyListener(int[] customKeys, GDeviceKeyListener listener) {
		// The array is stored without copying, so later changes to the caller's array take effect.
		GDevice.customKeys = customKeys;
		GDevice.listener = listener;
		// Tells the backend to keep back and menu from the system when the listener wants them,
		// for example so back does not close the app on Android.
		Gdx.input.setCatchKey(Keys.BACK, listener.catchBack);
		Gdx.input.setCatchKey(Keys.MENU, listener.catchMenu);
	}

	public abstract static class GDeviceKeyListener {
		private final boolean catchBack, catchMenu;

		public GDeviceKeyListener(boolean catchBack, boolean catchMenu) {
			this.catchBack = catchBack;
			this.catchMenu = catchMenu;
		}

		public abstract void runCustomKey(int customKeyCode);

		public abstract void runMenuKey();

		public abstract void runBackKey();
	}
}
