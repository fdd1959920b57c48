/*
 * Base for screens that share the one stage: libGDX's show, render and hide drive init, run and
 * dispose. Screens are reused, so init runs each time a screen is shown.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sg.synefen.GMain;

/** 显示时 init()，每帧 run() 后舞台更新并绘制，隐藏时 dispose() */
public abstract class GScreen extends ScreenAdapter {
	public abstract void init();

	public abstract void run();

	public abstract void dispose();

	@Override
	public void show() {
		init();
	}

	@Override
	public void render(float delta) {
		// run goes first, so its changes are seen by this frame's act and draw.
		run();
		Stage stage = GStage.getStage();
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void hide() {
		dispose();
	}

	public void setScreen(GScreen screen) {
		GMain.me.setScreen(screen);
	}
}
