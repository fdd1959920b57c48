/*
 * Saves each numbered record as a JSON string in the "synefen" preferences under "record" plus its
 * number, for example "record0". Writes flush at once, and reading a missing record returns null.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;

/** 存档：每个编号一份 JSON，存在程序的 Preferences 里 */
public class GRecord {
	private static Preferences preferences() {
		return Gdx.app.getPreferences("synefen");
	}

	public static void writeRecord(int id, Object data) {
		Preferences preferences = preferences();
		preferences.putString("record" + id, new Json().toJson(data));
		preferences.flush();
	}

	public static <T> T readRecord(int id, Class<T> type) {
		String json = preferences().getString("record" + id, null);
		return json == null ? null : new Json().fromJson(type, json);
	}
}
