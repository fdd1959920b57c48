/*
 * A scene2d Group with nothing added.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

public class GGroupEx extends Group {
}
