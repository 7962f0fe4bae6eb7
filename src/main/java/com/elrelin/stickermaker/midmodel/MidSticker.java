/*
 * Holds one sticker's file name, size, uri and emojis, and converts it to a Sticker, which
 * receives everything except the size.
 */
package com.elrelin.stickermaker.midmodel;

import android.net.Uri;

import com.elrelin.stickermaker.whatsappbasecode.Sticker;

import java.util.List;

public class MidSticker {

    String fileName;
    long fileSize;
    Uri uri;
    List<String> emojis;

    public Sticker toSticker() {
        return new Sticker(this.fileName, this.uri, this.emojis);
    }
}
