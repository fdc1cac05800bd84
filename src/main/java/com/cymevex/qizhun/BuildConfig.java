package com.cymevex.qizhun;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cymevex.qizhun";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "45383730363933";
  public static final int VERSION_CODE = 173;
  public static final String VERSION_NAME = "1.1.8";
}
