package com.elrelin.stickermaker;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.personal.sticker.maker.wastickerapps";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 90;
  public static final String VERSION_NAME = "8.1.0";
  public static final String CONTENT_PROVIDER_CLASS = "com.personal.sticker.maker.wastickerapps.WhatsAppLicensedCode.StickerContentProvider";
  public static final String CONTENT_PROVIDER_AUTHORITY = APPLICATION_ID + ".stickercontentprovider";
}
