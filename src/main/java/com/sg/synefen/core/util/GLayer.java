/*
 * Layer order, used as indexes into the stage's layer groups; most draws on top.
 */
package com.sg.synefen.core.util;

/** 舞台的层，按此顺序绘制 */
public enum GLayer {
	ui, top, most
}
