/*
 * An image that acts as a button by showing the down image while pressed, and carries a name so it
 * can be found by name. standOut adds an endless pulse.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

/** 按下时显示 down 的图片按钮 */
public class MyImgButton extends MyImage {
	public MyImgButton(TextureRegion up, TextureRegion down, float x, float y, String name, int anchor) {
		super(up, x, y, anchor);
		setName(name);
		final Drawable upDrawable = getDrawable();
		final Drawable downDrawable = new TextureRegionDrawable(down);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true claims the touch, so touchUp is delivered and restores the up
				// image.
				setDrawable(downDrawable);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				setDrawable(upDrawable);
			}
		});
	}

	public MyImgButton(TextureRegion region, float x, float y, String name, int anchor) {
		// With one image, the pressed look is the same as the normal one.
		this(region, region, x, y, name, anchor);
	}

	/** 一直放大到 scale 再缩回 */
	public void standOut(float scale) {
		// Scaling about the centre keeps the button in place while it grows. For example, scale
		// 1.2 grows to 120% over 0.5 s, shrinks back over 0.5 s, and repeats.
		setOrigin(Align.center);
		addAction(Actions.forever(Actions.sequence(Actions.scaleTo(scale, scale, 0.5f), Actions.scaleTo(1, 1, 0.5f))));
	}
}
