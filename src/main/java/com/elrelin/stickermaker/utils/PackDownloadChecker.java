package com.elrelin.stickermaker.utils;

import android.content.Context;
import android.net.Uri;

import com.elrelin.stickermaker.midmodel.MidStickerPack;
import com.elrelin.stickermaker.whatsappbasecode.StickerPack;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The local pack store: every saved pack by identifier, kept as JSON under the stickerbook
 * preference and read back through MidStickerPack.
 */
public final class PackDownloadChecker {
    /**
     * Gson cannot rebuild a Uri from its fields, so every Uri is written as its string form and
     * parsed back. The hierarchy adapter also covers Uri's concrete subclasses.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeHierarchyAdapter(Uri.class, (JsonSerializer<Uri>) (uri, type, c) -> new JsonPrimitive(uri.toString()))
            .registerTypeHierarchyAdapter(Uri.class, (JsonDeserializer<Uri>) (json, type, c) -> Uri.parse(json.getAsString()))
            .create();
    /**
     * Null until init or refresh runs. Every call except isDownloaded needs it loaded first.
     */
    private static Map<String, StickerPack> packs;

    private PackDownloadChecker() {
    }

    /** Loads the store once; later calls keep what is in memory. */
    public static synchronized void init(Context context) {
        if (packs == null) refresh(context);
    }

    /** Reads the store again from storage. */
    public static synchronized void refresh(Context context) {
        // Replaced before reading, so an empty preference leaves an empty store.
        packs = new LinkedHashMap<>();
        String json = SharePreferenceUtil.INSTANCE.getStickerbook();
        if (json.isEmpty()) return;
        List<MidStickerPack> saved = gson.fromJson(json, new TypeToken<List<MidStickerPack>>() {}.getType());
        // If a saved list repeats an identifier, the later record wins and keeps the first one's
        // place in the order.
        for (MidStickerPack mid : saved) {
            StickerPack pack = mid.toStickerPack();
            packs.put(pack.getIdentifier(), pack);
        }
    }

    /** Adds the pack, or replaces the saved one with the same identifier, and writes the store. */
    public static synchronized void saveStickerPack(StickerPack pack) {
        // A replaced pack keeps its old place in the order.
        packs.put(pack.getIdentifier(), pack);
        write();
    }

    /** Removes the pack from the store, and its folder of images. */
    public static synchronized void deleteStickerPack(Context context, StickerPack pack) {
        // The record is written out before the folder goes, so the store never lists a pack whose
        // folder was deleted.
        packs.remove(pack.getIdentifier());
        write();
        FileUtils.delete(pack.packFolder(context));
    }

    private static void write() {
        // Packs are written as StickerPack and read back as MidStickerPack, so their field names
        // must match.
        SharePreferenceUtil.INSTANCE.setStickerbook(gson.toJson(new ArrayList<>(packs.values())));
    }

    public static synchronized StickerPack getStickerPack(String identifier) {
        return packs.get(identifier);
    }

    public static synchronized Collection<StickerPack> getAllStickerPacks() {
        // This is a copy, so callers can iterate it while the store changes.
        return new ArrayList<>(packs.values());
    }

    public static synchronized boolean isDownloaded(String identifier) {
        // Answers false before the store is loaded, and does not fail.
        return packs != null && packs.containsKey(identifier);
    }
}
