package com.galrinix.moibile_reporting_new;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galrinix.moibile_reporting_new";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 256;
  public static final String VERSION_NAME = "3.7.4";
}
