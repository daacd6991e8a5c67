package com.syrerio.nokialauncher;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syrerio.nokialauncher";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 86;
  public static final String VERSION_NAME = "3.9";
}
