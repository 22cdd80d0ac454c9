package com.sellelor.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sellelor.sdk";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final String authserver = "https://prod.meeting.example";
  public static final String authserverOffline = "https://test.meeting.example";
  public static final String uniformserver = "https://prod.meeting.example";
  public static final String uniformserverOffline = "https://test.meeting.example";
  // Field from product flavor: phone
  public static final boolean isSDK = false;
  public static final String FLAVOR = "phone";
}
