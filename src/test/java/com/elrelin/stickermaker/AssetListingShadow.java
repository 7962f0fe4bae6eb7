package com.elrelin.stickermaker;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Host fix for Robolectric 4.18.1: its AssetManager.list(dir) also returns the files of nested
 * folders ("a/b.png"). Android returns the folder's own entries only, which the app's bundled
 * folders (assets/packs/&lt;pack&gt;/...) rely on. Registered in robolectric.properties.
 */
@Implements(value = AssetManager.class, minSdk = 35)
public class AssetListingShadow extends ShadowArscAssetManager14 {
    /**
     * Cuts each entry down to its first path segment, so "a/b.png" becomes "a".
     */
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] entries = ShadowArscAssetManager14.nativeList(ptr, path);
        // A null listing is passed through unchanged.
        if (entries == null) return null;
        LinkedHashSet<String> own = new LinkedHashSet<>();
        // LinkedHashSet keeps the first-seen order and drops repeats, such as "a" for each of
        // several files inside it.
        for (String entry : entries) own.add(entry.contains("/") ? entry.substring(0, entry.indexOf('/')) : entry);
        return own.toArray(new String[0]);
    }
}
