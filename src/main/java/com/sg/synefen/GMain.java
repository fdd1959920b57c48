/*
 * Application entry point. It sets up the shared stage, loads or creates the save, builds the
 * three reusable screens and starts on the loading screen. Static me and payInter let screens
 * reach the game and the payment interface. render clears to black before the current screen
 * draws.
 */
package com.sg.synefen;

import java.time.LocalDate;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.PayInterface;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.scene.MyLoadAssets;
import com.sg.synefen.gameLogic.scene.MyLoading;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MyRank;

public class GMain extends Game {
	public static GMain me;
	public static PayInterface payInter;
	public static GScreen loadAssets, menu, rank;

	public GMain(PayInterface payInter) {
		me = this;
		GMain.payInter = payInter;
	}

	@Override
	public void create() {
		// The stage must exist before any screen is created or shown, because screens add actors
		// to its layers.
		GStage.init(new SpriteBatch());
		MyGameData record = GRecord.readRecord(0, MyGameData.class);
		// Record 0 holds the save; when none is stored, a fresh MyGameData with zeroed fields is
		// used.
		MyData.gameData = record != null ? record : new MyGameData();
		// Passes today's epoch day, so a save from an earlier day has its daily totals reset here.
		MyData.gameData.startDay(LocalDate.now().toEpochDay());
		loadAssets = new MyLoadAssets();
		menu = new MyMainMenu();
		rank = new MyRank();
		setScreen(new MyLoading());
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		super.render();
	}

	@Override
	public void resize(int width, int height) {
		// Keeps the 848x480 virtual stage fitted to the new window, with the camera re-centred.
		GStage.getStage().getViewport().update(width, height, true);
		super.resize(width, height);
	}
}
