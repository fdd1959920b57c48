/*
 * Base for game tests. A static block starts one headless libGDX application per JVM with a GL
 * mock that accepts every call, and each test begins with cleared preferences and reset switches.
 * Subclasses start GMain with a PayInterface mock from platform and advance the game through
 * frames in 0.05-second renders. They tap by turning stage coordinates into screen ones. Purchases
 * reach GMessage's success or fail path inside the mock's send call, and their ids collect in
 * sent.
 */
package com.sg.synefen;

import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.PayInterface;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MySwitch;

/** Runs the game without a window: headless libGDX with a GL that accepts every call. */
public abstract class GameTest {
	static {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate means the headless loop never calls render, so only frames() advances
		// the game.
		config.updatesPerSecond = -1;
		config.preferencesDirectory = ".prefs-synefen-test/";
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		// Every GL call succeeds: any IntBuffer argument gets 1 in slot 0, so generated handles
		// and status queries read 1, int returns are 1 and strings are empty.
		Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
			for (Object argument : invocation.getArguments())
				if (argument instanceof IntBuffer)
					((IntBuffer) argument).put(0, 1);
			Class<?> type = invocation.getMethod().getReturnType();
			return type == int.class ? 1 : type == String.class ? "" : RETURNS_DEFAULTS.answer(invocation);
		});
	}

	/** Ids the platform was asked for, in order. */
	protected final List<Integer> sent = new ArrayList<>();

	@BeforeEach
	void freshGame() throws Exception {
		// Flushing after clear also empties the saved preferences, not just the in-memory copy.
		Gdx.app.getPreferences("synefen").clear();
		Gdx.app.getPreferences("synefen").flush();
		// Every public static field goes back to 0 or false, including isJudgeAB, which is
		// declared true.
		for (Field field : MySwitch.class.getFields())
			if (Modifier.isStatic(field.getModifiers()))
				field.set(null, field.getType() == int.class ? 0 : false);
		GMessage.isCanSend = true;
		MyMainMenu.isGo = false;
	}

	/** A platform that records each purchase and answers it paid or unpaid. */
	protected PayInterface platform(boolean paid) {
		PayInterface pay = mock(PayInterface.class);
		// The answer runs inside send, so GMessage has already seen success or failure when send
		// returns, and tests can assert without playing frames.
		doAnswer(invocation -> {
			sent.add(invocation.getArgument(0));
			if (paid)
				GMessage.sendSuccess();
			else
				GMessage.sendFail();
			return null;
		}).when(pay).send(anyInt());
		return pay;
	}

	protected void start(PayInterface pay) {
		GMain game = new GMain(pay);
		game.create();
		game.resize(848, 480);
	}

	/** Starts the game and plays frames until the main menu shows. */
	protected void startToMenu(PayInterface pay) {
		start(pay);
		// Gives up after 50 rounds of 0.1 s (5 s of game time) without failing; callers assert on
		// the screen themselves.
		for (int i = 0; i < 50 && GMain.me.getScreen() != GMain.menu; i++)
			frames(0.1f);
	}

	protected void frames(float seconds) {
		// Rounds to whole 0.05 s steps: 0.5 gives 10 renders, 9.95 gives 199 and 0.01 gives none.
		for (int i = 0; i < Math.round(seconds / 0.05f); i++)
			GMain.me.getScreen().render(0.05f);
	}

	protected Group layer(GLayer layer) {
		// Assumes the root's children were added in GLayer order, so the ordinal is the child
		// index.
		return (Group) GStage.getStage().getRoot().getChild(layer.ordinal());
	}

	/** Touches down and up at the actor's centre, as a finger does. */
	protected void tap(Actor actor) {
		Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tapAt(point.x, point.y);
	}

	protected void tapAt(float x, float y) {
		Stage stage = GStage.getStage();
		Vector2 screen = stage.stageToScreenCoordinates(new Vector2(x, y));
		// Uses pointer 0 and button 0; screen coordinates are truncated to ints.
		stage.touchDown((int) screen.x, (int) screen.y, 0, 0);
		stage.touchUp((int) screen.x, (int) screen.y, 0, 0);
	}
}
