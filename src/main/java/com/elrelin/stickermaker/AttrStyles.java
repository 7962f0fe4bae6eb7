package com.elrelin.stickermaker;

import com.personal.sticker.maker.wastickerapps.R;

/**
 * The attribute sets of the app's own custom views, for obtainStyledAttributes.
 */
public final class AttrStyles {
    private AttrStyles() {
    }

    public static final class Styleable {
        /** 0: highlight colour. */
        public static final int[] DesignToolView = R.styleable.DesignToolView;
        /** 0: background colour, 1: icon, 2: title. */
        public static final int[] ItemToolView = R.styleable.ItemToolView;

        private Styleable() {
        }
    }
}
