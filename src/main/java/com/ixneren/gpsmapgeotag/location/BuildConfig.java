package com.ixneren.gpsmapgeotag.location;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixneren.gpsmapgeotag.location";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 32;
  public static final String VERSION_NAME = "4.2";
  public static final boolean LOGGING_ENABLED = true;
}
