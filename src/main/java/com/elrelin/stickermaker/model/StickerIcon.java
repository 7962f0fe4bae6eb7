/*
 * Plain holder for one sticker icon: a name, a thumb string, a full string and a fromAssets flag,
 * all stored exactly as given.
 */
package com.elrelin.stickermaker.model;

public class StickerIcon {
    private String name;
    private String thumb;
    private String full;
    private boolean fromAssets;

    public StickerIcon() {
    }

    /**
     * Thumb comes before full, and both are Strings, so swapped arguments would still compile.
     */
    public StickerIcon(String name, String thumb, String full, boolean fromAssets) {
        this.name = name;
        this.thumb = thumb;
        this.full = full;
        this.fromAssets = fromAssets;
    }

    public String getFull() {
        return full;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isFromAssets() {
        return fromAssets;
    }

    public void setFromAssets(boolean fromAssets) {
        this.fromAssets = fromAssets;
    }
}
