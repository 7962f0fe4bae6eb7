/*
 * A background thread that asks WhitelistUtils, one pack at a time, whether each pack is
 * whitelisted and stores the answer on that pack through setIsWhitelisted.
 */
package com.elrelin.stickermaker.ui.edit;

import com.elrelin.stickermaker.whatsappbasecode.StickerPack;
import com.elrelin.stickermaker.whatsappbasecode.WhitelistUtils;

import java.util.ArrayList;

class WhitelistThread extends Thread {

    final SaveCallback saveCallback;
    final ArrayList<StickerPack> packs;

    WhitelistThread(SaveCallback callback, ArrayList<StickerPack> list) {
        saveCallback = callback;
        packs = list;
    }

    @Override
    public void run() {
        for (StickerPack stickerPack : packs) {
            stickerPack.setIsWhitelisted(WhitelistUtils.isWhitelisted(saveCallback.activity, stickerPack.getIdentifier()));
        }
    }
}
