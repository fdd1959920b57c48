/*
 * Draws a filled rectangle, or a one-pixel outline, by stretching a shared 1x1 white texture
 * tinted with the actor's colour, and accepts hits only inside that rectangle. createRectangle
 * gives it a size, and the rectangle is offset from the actor's position.
 */
package com.sg.synefen.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/** 以自身颜色画出的矩形，位置相对于自身坐标，矩形内的点击由它接收 */
public class GShapeSprite extends Actor {
	/**
	 * Shared by all instances and made on the first draw, which runs on the render thread with a
	 * GL context.
	 */
	private static Texture pixel;
	private boolean filled;
	private final Rectangle rect = new Rectangle();

	public void createRectangle(boolean filled, float x, float y, float w, float h) {
		this.filled = filled;
		rect.set(x, y, w, h);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (pixel == null) {
			Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixmap.setColor(Color.WHITE);
			pixmap.fill();
			pixel = new Texture(pixmap);
			pixmap.dispose();
		}
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		float x = getX() + rect.x, y = getY() + rect.y;
		if (filled) {
			batch.draw(pixel, x, y, rect.width, rect.height);
		} else {
			// The outline is drawn as top and bottom strips, then left and right ones. For
			// example, rect (10, 10, 50, 20) on an actor at (100, 100) frames x 110..159 by y
			// 110..129.
			batch.draw(pixel, x, y, rect.width, 1);
			batch.draw(pixel, x, y + rect.height - 1, rect.width, 1);
			batch.draw(pixel, x, y, 1, rect.height);
			batch.draw(pixel, x + rect.width - 1, y, 1, rect.height);
		}
		batch.setColor(Color.WHITE);
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && getTouchable() != Touchable.enabled)
			return null;
		// Hit testing uses rect, not the actor's width and height, so a zero-size actor can still
		// be touched inside rect.
		return rect.contains(x, y) ? this : null;
	}
}
