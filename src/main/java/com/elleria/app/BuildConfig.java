package com.elleria.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elleria.employee";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 140;
  public static final String VERSION_NAME = "1.50.20";
  public static final boolean ENCRYPTED_PREFERENCES = true;
}
