/*
 * Plain holder for a sticker category: a display name, a drawable and its list of StickerIcon
 * entries, set through the full constructor or the setters.
 */
package com.elrelin.stickermaker.model;

import android.graphics.drawable.Drawable;

import java.util.List;

public class StickerCategory {
    private Drawable drawable;
    private String name;
    /**
     * The list is stored and returned as given, with no copy, so changes the caller makes to it
     * show up here.
     */
    private List<StickerIcon> list;

    public StickerCategory() {
    }

    public StickerCategory(String name, Drawable drawable, List<StickerIcon> list) {
        this.name = name;
        this.drawable = drawable;
        this.list = list;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public List<StickerIcon> getList() {
        return list;
    }

    public void setList(List<StickerIcon> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
