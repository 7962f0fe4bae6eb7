package com.elrelin.stickermaker.model;

import android.graphics.Path;

import com.xiaopo.flying.sticker.CanvasBackground;

/**
 * A background shape: its outline (this path, for the shape list), its name and the shape the
 * canvas clips its background to.
 */
public class BGShape extends Path {
    private final String name;
    private final CanvasBackground.Shape shape;

    public BGShape(Path path, String name, CanvasBackground.Shape shape) {
        // The outline is copied from path, so later changes to that path do not reach this shape.
        super(path);
        this.name = name;
        this.shape = shape;
    }

    public String getName() {
        return name;
    }

    public CanvasBackground.Shape getShape() {
        return shape;
    }
}
