/*
 * Maps asset names to internal file paths; atlases live under "pack/".
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/** 资源名到内部路径 */
public class GRes {
	public static String getTextureAtlasPath(String name) {
		return "pack/" + name;
	}

	public static FileHandle openFileHandle(String name) {
		return Gdx.files.internal(name);
	}
}
