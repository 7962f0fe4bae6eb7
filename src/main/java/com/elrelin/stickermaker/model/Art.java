package com.elrelin.stickermaker.model;

/**
 * An image of the bundled art assets: its file name and its path under the art folder.
 */
public class Art {
    /**
     * Both fields are fixed at construction, so an Art never changes.
     */
    private final String name;
    private final String path;

    public Art(String name, String path) {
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
