/*
 * An InputListener with nothing added.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.InputListener;

public class MyInputListener extends InputListener {
}
