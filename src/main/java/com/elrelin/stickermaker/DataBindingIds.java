package com.elrelin.stickermaker;

/**
 * Integer ids of the binding variables.
 */
public class DataBindingIds {

  /**
   * 0 means every variable at once; the name lookup gives "_all".
   */
  public static final int ALL = 0;

  public static final int VIEW_MODEL = 1;
}
