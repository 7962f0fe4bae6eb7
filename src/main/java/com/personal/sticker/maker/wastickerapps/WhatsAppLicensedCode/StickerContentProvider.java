package com.personal.sticker.maker.wastickerapps.WhatsAppLicensedCode;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.elrelin.stickermaker.BuildConfig;
import com.elrelin.stickermaker.utils.PackDownloadChecker;
import com.elrelin.stickermaker.whatsappbasecode.Sticker;
import com.elrelin.stickermaker.whatsappbasecode.StickerPack;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Hands the saved packs to WhatsApp: their metadata, their stickers and the image files, at the
 * paths WhatsApp asks for.
 */
public class StickerContentProvider extends ContentProvider {
    /**
     * Match codes that MATCHER returns for the four path shapes.
     */
    private static final int METADATA = 1, METADATA_SINGLE_PACK = 2, STICKERS = 3, STICKER_FILE = 4;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        String authority = BuildConfig.CONTENT_PROVIDER_AUTHORITY;
        MATCHER.addURI(authority, "metadata", METADATA);
        MATCHER.addURI(authority, "metadata/*", METADATA_SINGLE_PACK);
        MATCHER.addURI(authority, "stickers/*", STICKERS);
        MATCHER.addURI(authority, "stickers_asset/*/*", STICKER_FILE);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // the pack store is read once the app has started, after the providers were created
        PackDownloadChecker.init(getContext());
        // A stickers_asset path matches STICKER_FILE, which query doesn't handle, so it falls
        // through to the default case and throws.
        switch (MATCHER.match(uri)) {
            case METADATA:
                return packsCursor(PackDownloadChecker.getAllStickerPacks());
            case METADATA_SINGLE_PACK:
                StickerPack pack = PackDownloadChecker.getStickerPack(uri.getLastPathSegment());
                // An unknown identifier gives an empty cursor rather than an error.
                return packsCursor(pack == null ? Collections.emptyList() : Collections.singletonList(pack));
            case STICKERS:
                // Likewise, stickersCursor turns a missing pack into a cursor with no rows.
                return stickersCursor(PackDownloadChecker.getStickerPack(uri.getLastPathSegment()));
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    private static Cursor packsCursor(Collection<StickerPack> packs) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"sticker_pack_identifier", "sticker_pack_name",
                "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
                "sticker_pack_publisher_email", "sticker_pack_publisher_website",
                "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website",
                "image_data_version", "whatsapp_will_not_cache_stickers", "animated_sticker_pack"});
        for (StickerPack pack : packs) {
            // The tray is given by file name, which WhatsApp then requests under stickers_asset.
            // The link and contact columns are filled with empty strings, and both flag columns
            // are 0.
            cursor.addRow(new Object[] {pack.getIdentifier(), pack.getName(), pack.getPublisher(),
                    pack.getTrayImageFile(), "", "", "", "", "", "", pack.getImageDataVersion(), 0, 0});
        }
        return cursor;
    }

    private static Cursor stickersCursor(StickerPack pack) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"sticker_file_name", "sticker_emoji"});
        List<Sticker> stickers = pack == null ? Collections.emptyList() : pack.getStickers();
        for (Sticker sticker : stickers) {
            // Emojis are joined with commas, so ["a", "b"] becomes "a,b" and an empty list gives
            // an empty string.
            cursor.addRow(new Object[] {sticker.getImageFileName(), String.join(",", sticker.getEmojis())});
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        // The identifier segment is read only after the path has matched, so shorter paths never
        // index past the segments.
        StickerPack pack = MATCHER.match(uri) == STICKER_FILE ? PackDownloadChecker.getStickerPack(segments.get(1)) : null;
        if (pack == null) throw new FileNotFoundException(uri.toString());
        String name = segments.get(2);
        // The tray is checked first; a sticker with the same name then overrides it, and among
        // several such stickers the last one wins.
        Uri file = name.equals(pack.getTrayImageFile()) ? pack.getTrayImageUri() : null;
        for (Sticker sticker : pack.getStickers()) if (sticker.getImageFileName().equals(name)) file = sticker.getUri();
        if (file == null) throw new FileNotFoundException(uri.toString());
        // The URI stored by copyIn is a file URI, so its path is the image's place on disk; the
        // file is always opened read-only, whatever mode is asked for.
        return ParcelFileDescriptor.open(new File(file.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case METADATA:
                return "vnd.android.cursor.dir/vnd." + BuildConfig.CONTENT_PROVIDER_AUTHORITY + ".metadata";
            case METADATA_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + BuildConfig.CONTENT_PROVIDER_AUTHORITY + ".metadata";
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + BuildConfig.CONTENT_PROVIDER_AUTHORITY + ".stickers";
            case STICKER_FILE:
                // Every image file, the tray included, is reported as WebP.
                return "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are refused here; packs change only through the pack store.
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
