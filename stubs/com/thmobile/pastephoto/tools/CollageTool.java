/*
 * Stand-in for the paste-photo library (not served by any registry): the tool that hands the
 * user on to a sticker maker.
 */
package com.thmobile.pastephoto.tools;

public class CollageTool {
    public interface StickerMakerListener {
        void onOpenStickerMaker();
    }
}
