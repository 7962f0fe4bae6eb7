package com.elrelin.stickermaker.model;

/**
 * An image of the bundled background assets: its file name and its path under the background folder.
 */
public class Background {
    /**
     * The fields are final, so a Background is fixed once made.
     */
    private final String name;
    private final String path;

    public Background(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
