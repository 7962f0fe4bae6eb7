/*
 * Holds a pack's metadata and stickers, and copies every image it is given into the pack's folder
 * through the content resolver. The short constructor leaves the tray unset, the one taking a tray
 * URI copies it at once, and the full one is for a pack whose files are already in place. Gson
 * stores the fields as they are, apart from isWhitelisted.
 */
package com.elrelin.stickermaker.whatsappbasecode;

import android.content.Context;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A sticker pack as WhatsApp takes it. Its tray and stickers are copied into the pack's own
 * folder, filesDir/&lt;identifier&gt;, because callers delete their sources. Field names follow
 * MidStickerPack, the record the pack store reads back.
 */
public class StickerPack {
    String identifier;
    String name;
    String publisher;
    String trayImageFile;
    @SerializedName("trayIconUri")
    Uri trayImageUri;
    String publisherEmail;
    String publisherWebsite;
    String privacyPolicyWebsite;
    String licenseAgreementWebsite;
    String imageDataVersion;
    List<Sticker> stickers;
    /**
     * Set from outside after asking WhatsApp; Gson skips transient fields, so a pack read back
     * from the store starts as false.
     */
    transient boolean isWhitelisted;

    public StickerPack(String identifier, String name, String publisher) {
        // Tray unset, empty contact fields, image data version "1" and no stickers.
        this(identifier, name, publisher, null, null, "", "", "", "", "1", new ArrayList<>());
    }

    public StickerPack(String identifier, String name, String publisher, Uri trayImageUri,
                       String publisherEmail, String publisherWebsite, String privacyPolicyWebsite,
                       String licenseAgreementWebsite, Context context) {
        this(identifier, name, publisher, null, null, publisherEmail, publisherWebsite,
                privacyPolicyWebsite, licenseAgreementWebsite, "1", new ArrayList<>());
        setTrayImageUri(context, trayImageUri);
    }

    public StickerPack(String identifier, String name, String publisher, String trayImageFile,
                       Uri trayImageUri, String publisherEmail, String publisherWebsite,
                       String privacyPolicyWebsite, String licenseAgreementWebsite,
                       String imageDataVersion, List<Sticker> stickers) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.trayImageUri = trayImageUri;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.imageDataVersion = imageDataVersion;
        // download threads add stickers while the store writes the pack out
        this.stickers = new CopyOnWriteArrayList<>(stickers);
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getTrayImageFile() {
        return trayImageFile;
    }

    public Uri getTrayImageUri() {
        return trayImageUri;
    }

    public String getImageDataVersion() {
        return imageDataVersion;
    }

    public List<Sticker> getStickers() {
        // Returns a snapshot: later additions don't show in it, and changes to it don't reach the
        // pack.
        return new ArrayList<>(stickers);
    }

    public boolean getIsWhitelisted() {
        return isWhitelisted;
    }

    public void setIsWhitelisted(boolean isWhitelisted) {
        this.isWhitelisted = isWhitelisted;
    }

    /** Copies the stream, which this consumes, as the tray image. */
    public void setTrayImageUri(Context context, InputStream input) {
        // The tray always gets this one name, so setting it again overwrites the earlier file in
        // the pack's folder.
        trayImageFile = "trayimage.png";
        trayImageUri = copyIn(context, input, trayImageFile);
    }

    public void setTrayImageUri(Context context, Uri uri) {
        setTrayImageUri(context, open(context, uri));
    }

    /** The tray was already written into the pack's folder. */
    public void setTrayImageUriFromStore(Uri uri) {
        // The last path segment becomes the file name, which the content provider compares with
        // the name WhatsApp asks for.
        trayImageFile = uri.getLastPathSegment();
        trayImageUri = uri;
    }

    public synchronized void addSticker(Uri uri, Context context) {
        // Prefixing the sticker count keeps names apart when sources share a name: with two
        // stickers, .../cat.png becomes 2-cat.png, and if that file exists a zero is prepended
        // until it doesn't, giving 02-cat.png.
        String fileName = stickers.size() + "-" + uri.getLastPathSegment();
        while (new File(packFolder(context), fileName).exists()) fileName = "0" + fileName;
        stickers.add(new Sticker(fileName, copyIn(context, open(context, uri), fileName), new ArrayList<>()));
    }

    /** The sticker was already written into the pack's folder. */
    public void addStickerFromStore(String name, Uri uri, Context context) {
        stickers.add(new Sticker(name, uri, new ArrayList<>()));
    }

    public void removeAllStickers() {
        stickers.clear();
    }

    /**
     * Created on the first copy by copyIn; PackDownloadChecker removes it when the pack is
     * deleted.
     */
    public File packFolder(Context context) {
        return new File(context.getFilesDir(), identifier);
    }

    private static InputStream open(Context context, Uri uri) {
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (IOException e) {
            // An unreadable source becomes an unchecked exception, so callers of addSticker and
            // the URI tray setter see IllegalArgumentException.
            throw new IllegalArgumentException("cannot read " + uri, e);
        }
    }

    private Uri copyIn(Context context, InputStream input, String fileName) {
        File folder = packFolder(context);
        // Creates the folder if it is missing; an existing one is left as is.
        folder.mkdirs();
        File file = new File(folder, fileName);
        // Both streams are closed on exit, the caller's input included, even when copying fails.
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
        return Uri.fromFile(file);
    }

    /**
     * Stickers are compared as lists, so their order matters; the other pack's snapshot equals
     * this list when the elements match in order.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StickerPack)) return false;
        StickerPack other = (StickerPack) o;
        return Objects.equals(identifier, other.identifier) && Objects.equals(name, other.name)
                && Objects.equals(publisher, other.publisher) && Objects.equals(trayImageUri, other.trayImageUri)
                && stickers.equals(other.getStickers());
    }

    @Override
    public int hashCode() {
        // Only identifier and name are hashed, both among the fields equals compares.
        return Objects.hash(identifier, name);
    }
}
