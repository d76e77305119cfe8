package com.elvavel.hadeeth.nawawi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
