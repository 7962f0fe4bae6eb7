/*
 * Singleton holding two checks of the running Android API level through INSTANCE. Each compares
 * SDK_INT to a version code, counting that version itself as newer.
 */
package com.elrelin.stickermaker.utils;

import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class SdkChecks {
    @NotNull
    public static final SdkChecks INSTANCE;

    private SdkChecks() {
    }

    public final boolean isAndroidQOrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public final boolean isAndroid13OrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    static {
        INSTANCE = new SdkChecks();
    }
}
