/*
 * Asks each installed WhatsApp app whether it has added a pack, by querying that app's
 * whitelist-check provider with this app's provider authority and the pack identifier. The first
 * app that answers yes settles it. Apps that aren't installed are skipped, so with neither
 * installed the answer is false.
 */
package com.elrelin.stickermaker.whatsappbasecode;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.elrelin.stickermaker.BuildConfig;

/**
 * Whether WhatsApp already has a pack: each installed WhatsApp answers through its whitelist
 * provider.
 */
public final class WhitelistUtils {
    static final String[] WHATSAPP_PACKAGES = {"com.whatsapp", "com.whatsapp.w4b"};

    private WhitelistUtils() {
    }

    public static boolean isWhitelisted(Context context, String identifier) {
        for (String whatsApp : WHATSAPP_PACKAGES) {
            if (isInstalled(context, whatsApp) && isWhitelistedBy(context, whatsApp, identifier)) return true;
        }
        return false;
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is the
            // only check made here.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean isWhitelistedBy(Context context, String whatsApp, String identifier) {
        Uri query = new Uri.Builder().scheme("content").authority(whatsApp + ".provider.sticker_whitelist_check")
                .appendPath("is_whitelisted")
                .appendQueryParameter("authority", BuildConfig.CONTENT_PROVIDER_AUTHORITY)
                .appendQueryParameter("identifier", identifier)
                .build();
        try (Cursor cursor = context.getContentResolver().query(query, null, null, null, null)) {
            // A null or empty cursor counts as no; any value other than 1 in the result column
            // also counts as no, and a cursor without that column throws.
            return cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        }
    }
}
