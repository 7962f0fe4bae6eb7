/*
 * Holds the fields of a sticker pack and converts the pack, together with its stickers, into a
 * StickerPack.
 */
package com.elrelin.stickermaker.midmodel;

import android.net.Uri;

import com.elrelin.stickermaker.whatsappbasecode.Sticker;
import com.elrelin.stickermaker.whatsappbasecode.StickerPack;

import java.util.ArrayList;
import java.util.List;

public class MidStickerPack {

    String identifier;
    String name;
    String publisher;
    String imageDataVersion;
    /**
     * The optional contact and link fields default to empty strings rather than null.
     */
    String publisherEmail = "";
    String publisherWebsite = "";
    String privacyPolicyWebsite = "";
    String licenseAgreementWebsite = "";
    Uri trayIconUri;
    /**
     * This is the default tray image file name, used unless another value is assigned within the
     * package.
     */
    String trayImageFile = "trayimage";
    String iosAppStoreLink = "";
    private List<MidSticker> stickers;
    private long totalSize;
    private boolean isWhitelisted;

    /**
     * Converts each MidSticker in order through toSticker; a null or empty source gives an empty
     * list, never null.
     */
    private List<Sticker> getListSticker(List<MidSticker> src) {
        List<Sticker> listSticker = new ArrayList<>();
        if (src != null && src.size() > 0) {
            for (MidSticker midSticker : src) {
                listSticker.add(midSticker.toSticker());
            }
        }
        return listSticker;
    }

    public StickerPack toStickerPack() {
        // Arguments are passed by position and most are Strings, so this order must match the
        // StickerPack constructor exactly; swapping two of them would still compile.
        return new StickerPack(this.identifier,
                this.name,
                this.publisher,
                this.trayImageFile,
                this.trayIconUri,
                this.publisherEmail,
                this.publisherWebsite,
                this.privacyPolicyWebsite,
                this.licenseAgreementWebsite,
                this.imageDataVersion,
                getListSticker(this.stickers));
    }
}
