/*
 * Holds two string constants, uri_key and circle_key, for use as keys.
 */
package com.elrelin.stickermaker.ui.editor;

import org.jetbrains.annotations.NotNull;

public final class EditorExtraKeys {
    @NotNull
    public static final String URI_KEY = "uri_key";
    @NotNull
    public static final String CIRCLE_KEY = "circle_key";
}
