/*
 * An Image placed at construction, either centred on the given point or with a corner on it.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class MyImage extends Image {
	/** anchor 4：图片中心在 (x, y)；0：左上角在 (x, y) */
	public MyImage(TextureRegion region, float x, float y, int anchor) {
		super(region);
		// Any anchor other than 4 is treated like 0; on the y-down stage, the corner at (x, y) is
		// the top-left one.
		if (anchor == 4)
			setPosition(x, y, Align.center);
		else
			setPosition(x, y);
	}
}
