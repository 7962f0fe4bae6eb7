package com.elrelin.stickermaker;

import com.elrelin.stickermaker.utils.SharePreferenceUtil;
import com.google.firebase.FirebaseApp;
import com.lanbenix.adsmodule.AdsApplication;
import com.lanbenix.adsmodule.InterstitialAdManager;

/**
 * Start-up that the rest of the app relies on and nothing else runs.
 */
public class StickerApplication extends AdsApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences are set up before any screen reads them through SharePreferenceUtil.
        SharePreferenceUtil.INSTANCE.initialize(this);
        FirebaseApp.initializeApp(this);
        InterstitialAdManager.getInstance().initialize(this);
    }
}
