package com.sg.synefen.gameLogic.scene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.GameTest;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sun.net.httpserver.HttpServer;

class StartTest extends GameTest {
	private HttpServer server;

	/** The switch server of stubs/hosts (switch.example is this machine) answering with status and body. */
	private void switchServer(int status, String answer) throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
		server.createContext("/WebTest/GameQuery", exchange -> {
			// Only the query channel=desktop gets the answer; any other query gets an empty body
			// with the same status.
			byte[] body = (exchange.getRequestURI().getQuery().equals("channel=desktop") ? answer : "")
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	@AfterEach
	void stopServer() {
		if (server != null)
			server.stop(0);
	}

	private void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
		// Polls up to 100 times at 50 ms, about 5 s, then asserts once more so a timeout fails the
		// test.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
			Thread.sleep(50);
		assertTrue(condition.getAsBoolean());
	}

	@Test
	void logoThenLoadingThenMenu() {
		start(platform(false));
		assertInstanceOf(MyLoading.class, GMain.me.getScreen());
		// Loading holds one actor on the top layer; the menu arrives between 1.5 and 2.2 s, and
		// the top layer is then empty.
		assertEquals(1, layer(GLayer.top).getChildren().size);
		frames(1.5f);
		assertInstanceOf(MyLoading.class, GMain.me.getScreen());
		frames(0.7f);
		assertSame(GMain.menu, GMain.me.getScreen());
		assertTrue(GAssetsManager.isLoaded("pack/public.pack") && GAssetsManager.isLoaded("font/ting.fnt"));
		assertEquals(0, layer(GLayer.top).getChildren().size);
		assertEquals("金币 0", ((Label) MyMainMenu.menuBar.getChild(0)).getText().toString());
		assertEquals(1, MyMainMenu.modelType);
	}

	@Test
	void switchAnswerSetsTheStrategy() throws Exception {
		// The answer 1_1 gives isPayWay 1, isABCD 1 and isCaseA 2 and turns on isB and
		// isTouchAnyWhere; the menu then copies 2 into MyGift.isCaseA and shows the gift popup.
		switchServer(200, "1_1");
		MySwitch.isJudgeAB = true;
		start(platform(false));
		waitFor(() -> MySwitch.isPayWay == 1);
		assertEquals(1, MySwitch.isABCD);
		assertEquals(2, MySwitch.isCaseA);
		assertTrue(MySwitch.isB && MySwitch.isTouchAnyWhere);
		startToMenu(platform(false));
		assertEquals(2, MyGift.isCaseA);
		assertNotNull(MyMainMenu.me.libaoTop.getStage());
	}

	@Test
	void failedQueryFallsBackByActivity() throws Exception {
		MySwitch.isJudgeAB = true;
		// No server is listening yet, so the query fails and the preset 5 becomes 0.
		MySwitch.isCaseA = 5;
		start(platform(false));
		waitFor(() -> MySwitch.isCaseA == 0);

		// A 404 with isShowActivity on gives isCaseA 2 and leaves isPayWay 0.
		switchServer(404, "");
		MySwitch.isShowActivity = true;
		start(platform(false));
		waitFor(() -> MySwitch.isCaseA == 2);
		assertEquals(0, MySwitch.isPayWay);
	}
}
