/*
 * Holds the single 848x480 stage, whose camera has y pointing down. One Group per GLayer is added
 * in enum order, so later layers draw above earlier ones. init must run before any other call; it
 * also installs the input chain with device keys ahead of the stage.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;

/** 848x480、y 轴向下的舞台，每层一个 Group */
public class GStage {
	private static Stage stage;
	/**
	 * Indexed by GLayer ordinal.
	 */
	private static final Group[] layers = new Group[GLayer.values().length];

	public static void init(Batch batch) {
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(true, 848, 480);
		// FitViewport keeps the aspect ratio and letterboxes other window shapes.
		stage = new Stage(new FitViewport(848, 480, camera), batch);
		for (GLayer layer : GLayer.values()) {
			layers[layer.ordinal()] = new Group();
			stage.addActor(layers[layer.ordinal()]);
		}
		Gdx.input.setInputProcessor(new InputMultiplexer(GDevice.keys, stage));
	}

	public static Stage getStage() {
		return stage;
	}

	public static void addToLayer(GLayer layer, Actor actor) {
		layers[layer.ordinal()].addActor(actor);
	}

	public static void removeActor(GLayer layer, Actor actor) {
		layers[layer.ordinal()].removeActor(actor);
	}

	public static void clearLayer(GLayer layer) {
		layers[layer.ordinal()].clearChildren();
	}

	/**
	 * Removes only children; the layer groups stay on the stage.
	 */
	public static void clearAllLayers() {
		for (GLayer layer : GLayer.values())
			clearLayer(layer);
	}
}
