package com.elrelin.stickermaker.ui.editor;

import v3.d_2;

/**
 * Intent extra keys shared by the editor and its callers; changing a value breaks any sender still
 * using the old string.
 */
public final class EditorExtraKeys {
    @d_2
    public static final String URI_KEY = "uri_key";
    @d_2
    public static final String CIRCLE_KEY = "circle_key";
}
