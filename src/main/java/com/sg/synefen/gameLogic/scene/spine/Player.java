/*
 * Builds SkeletonModel actors from spine/<name>.atlas and spine/<name>.json. The parsed
 * SkeletonData is cached by name in a static map, so later players of the same name share it.
 * createPlayer makes the actor and starts its animation; free only detaches it from its parent.
 */
package com.sg.synefen.gameLogic.scene.spine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

public class Player extends SkeletonModel {
	private static final ObjectMap<String, SkeletonData> skeletons = new ObjectMap<String, SkeletonData>();

	private Player(SkeletonData data, boolean premultipliedAlpha) {
		super(data, premultipliedAlpha);
	}

	/** 骨骼 name（spine/name.json 和 spine/name.atlas）播放 state 的演员 */
	public static Player createPlayer(String name, boolean premultipliedAlpha, State state, boolean loop) {
		// Only the first request for a name reads files. Nothing removes entries from this private
		// map, so cached data stays for the life of the class.
		SkeletonData data = skeletons.get(name);
		if (data == null) {
			TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("spine/" + name + ".atlas"));
			// The atlas is loaded first because SkeletonJson resolves region attachments through
			// it.
			data = new SkeletonJson(atlas).readSkeletonData(Gdx.files.internal("spine/" + name + ".json"));
			skeletons.put(name, data);
		}
		Player player = new Player(data, premultipliedAlpha);
		player.setAnimation(state, loop);
		return player;
	}

	public void free() {
		remove();
	}
}
