/*
 * Draws an integer as a row of digit images cut from one strip, with a fixed gap between digits,
 * and sizes the actor to fit.
 */
package com.sg.synefen.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** 用图片中横排的 0-9 十帧画出数字 */
public class GNumSprite extends Actor {
	private final TextureRegion[] digits = new TextureRegion[10];
	private final int spacing;
	private int num;

	public GNumSprite(TextureRegion region, int num, int spacing) {
		// Each digit takes one tenth of the region's U span; for example, a 200-pixel strip yields
		// ten 20-pixel regions.
		float width = (region.getU2() - region.getU()) / 10;
		for (int i = 0; i < 10; i++) {
			digits[i] = new TextureRegion(region);
			digits[i].setU(region.getU() + width * i);
			digits[i].setU2(region.getU() + width * (i + 1));
		}
		this.spacing = spacing;
		setNum(num);
	}

	public void setNum(int num) {
		this.num = num;
		// Width and height are recomputed on every change, so the bounds match the drawn digits.
		setSize(getNumImageWidth(), digits[0].getRegionHeight());
	}

	public float getNumImageWidth() {
		int count = String.valueOf(num).length();
		// For example, 305 with 20-pixel digits and spacing 2 gives 3*20 + 2*2 = 64.
		return count * digits[0].getRegionWidth() + (count - 1) * spacing;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		float x = getX();
		for (char c : String.valueOf(num).toCharArray()) {
			// Subtracting '0' from a character gives the index of its digit image.
			TextureRegion digit = digits[c - '0'];
			batch.draw(digit, x, getY());
			x += digit.getRegionWidth() + spacing;
		}
		// Resets the batch tint so later actors are not drawn in this one's colour.
		batch.setColor(Color.WHITE);
	}
}
