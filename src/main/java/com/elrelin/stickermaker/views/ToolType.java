/*
 * Tool kinds a toolbar can select; NONE means no tool is highlighted.
 */
package com.elrelin.stickermaker.views;

public enum ToolType {
    CUTOUT, BACKGROUND, ART, TEXT, EFFECT, IMAGE, NONE
}
