/*
 * Checks under Robolectric that a metadata query to StickerContentProvider returns the one sticker
 * pack saved through PackDownloadChecker, with its identifier and name in the expected columns.
 */
package com.personal.sticker.maker.wastickerapps.WhatsAppLicensedCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.elrelin.stickermaker.BuildConfig;
import com.elrelin.stickermaker.utils.PackDownloadChecker;
import com.elrelin.stickermaker.whatsappbasecode.StickerPack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerContentProviderTest {

    @Test
    public void aMetadataQueryAsWhatsAppMakesItReturnsTheSavedPacks() {
        Application app = ApplicationProvider.getApplicationContext();
        PackDownloadChecker.refresh(app);
        // The pack is saved before the provider is set up, so the query below must find a pack
        // stored before the provider existed.
        PackDownloadChecker.saveStickerPack(new StickerPack("p1", "Mine", "me"));
        // Registers the provider under the build's authority, so the resolver sends the content
        // URI built below to it.
        Robolectric.setupContentProvider(StickerContentProvider.class, BuildConfig.CONTENT_PROVIDER_AUTHORITY);

        Uri metadata = Uri.parse("content://" + BuildConfig.CONTENT_PROVIDER_AUTHORITY + "/metadata");
        try (Cursor cursor = app.getContentResolver().query(metadata, null, null, null, null)) {
            // Exactly one row is expected, so a leftover or duplicated pack would fail the test
            // here.
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals("p1", cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals("Mine", cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_name")));
        }
    }
}
