/*
 * Asks a remote server, by HTTP GET through libGDX's network module, for the answer string
 * belonging to one channel, and reports the outcome through a Request subclass. sendRequest builds
 * the URL, and the listener turns every ending (a 200 reply, another status, an error, a cancel)
 * into a success or fail call.
 */
package com.sg;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpMethods;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

/** 向开关服务器查询渠道的联网策略，不占用渲染线程 */
public class ChannelClient {
	/**
	 * Subclasses supply the channel and receive the outcome. libGDX calls the listener off the
	 * render thread, so implementations that touch the scene should pass that work on with
	 * Gdx.app.postRunnable.
	 */
	public abstract static class Request {
		private final String channel;

		public Request(String channel) {
			this.channel = channel;
		}

		/** answer 为 payWay_case，如 1_2 */
		public abstract void success(String answer) throws Exception;

		/** error 为 HTTP 状态码，没有应答时为负数 */
		public abstract void fail(int error);
	}

	public static void sendRequest(final Request request, String url, int timeoutMs) {
		HttpRequest http = new HttpRequest(HttpMethods.GET);
		// The channel is URL-encoded as UTF-8 and appended as the channel query parameter; a null
		// channel is sent as the text "null".
		http.setUrl(url + "?channel=" + URLEncoder.encode(String.valueOf(request.channel), StandardCharsets.UTF_8));
		http.setTimeOut(timeoutMs);
		Gdx.net.sendHttpRequest(http, new HttpResponseListener() {
			public void handleHttpResponse(HttpResponse response) {
				int status = response.getStatus().getStatusCode();
				String answer = response.getResultAsString();
				if (status != 200) {
					request.fail(status);
					return;
				}
				// Trimming drops surrounding whitespace and line breaks, so a body of "1_2\n"
				// arrives as "1_2". If success throws, the error is printed and fail then gets
				// 200.
				try {
					request.success(answer.trim());
				} catch (Exception e) {
					e.printStackTrace();
					request.fail(status);
				}
			}

			// Transport errors and cancellation both report -1, so callers cannot tell them apart.
			public void failed(Throwable t) {
				request.fail(-1);
			}

			public void cancelled() {
				request.fail(-1);
			}
		});
	}
}
