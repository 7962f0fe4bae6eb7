/*
 * Holds one sticker's file name, content URI and emojis. Gson writes the file name under the key
 * fileName, and the content provider finds stickers by that name.
 */
package com.elrelin.stickermaker.whatsappbasecode;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * One sticker of a pack: its file in the pack's own folder.
 */
public class Sticker {
    @SerializedName("fileName")
    String imageFileName;
    Uri uri;
    List<String> emojis;

    public Sticker(String imageFileName, Uri uri, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.uri = uri;
        this.emojis = emojis;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public List<String> getEmojis() {
        return emojis;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Sticker)) return false;
        Sticker other = (Sticker) o;
        // Equality covers all three fields, with nulls compared as equal to each other.
        return Objects.equals(imageFileName, other.imageFileName) && Objects.equals(uri, other.uri)
                && Objects.equals(emojis, other.emojis);
    }

    @Override
    public int hashCode() {
        // Only the name and URI are hashed, a subset of what equals compares, so equal stickers
        // still hash alike.
        return Objects.hash(imageFileName, uri);
    }
}
