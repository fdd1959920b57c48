/*
 * Wraps one lazily created libGDX AssetManager for atlases, fonts and sounds. Atlases and fonts
 * are loaded flipped to match the y-down stage camera. Every get call loads a missing asset
 * synchronously before returning it, so callers never receive an unloaded asset but may block the
 * render thread.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader.BitmapFontParameter;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader.TextureAtlasParameter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/** 资源管理：图集和字体按 y 轴向下翻转载入，get 时未载入的先载入 */
public class GAssetsManager {
	private static AssetManager manager;
	/**
	 * The true argument flips atlas regions vertically.
	 */
	private static final TextureAtlasParameter ATLAS = new TextureAtlasParameter(true);
	private static final BitmapFontParameter FONT = new BitmapFontParameter();
	static {
		// Font glyphs are flipped the same way as atlases; otherwise text would appear upside down
		// on the y-down stage.
		FONT.flip = true;
	}

	private static AssetManager manager() {
		if (manager == null)
			manager = new AssetManager();
		return manager;
	}

	public static boolean isLoaded(String path) {
		return manager().isLoaded(path);
	}

	public static void loadTextureAtlas(String name) {
		// Only queues the atlas; it is not loaded until the manager is updated or a get call asks
		// for it.
		manager().load(GRes.getTextureAtlasPath(name), TextureAtlas.class, ATLAS);
	}

	public static TextureAtlas getTextureAtlas(String name) {
		return get(GRes.getTextureAtlasPath(name), TextureAtlas.class, ATLAS);
	}

	public static BitmapFont getBitmapFont(String name) {
		return get("font/" + name, BitmapFont.class, FONT);
	}

	public static Sound getSound(String name) {
		return get("sound/" + name, Sound.class, null);
	}

	private static <T> T get(String path, Class<T> type, AssetLoaderParameters<T> parameter) {
		if (!manager().isLoaded(path, type)) {
			manager().load(path, type, parameter);
			// Blocks until this one asset and its dependencies are loaded.
			manager().finishLoadingAsset(path);
		}
		return manager().get(path, type);
	}
}
