package org.webrtc.tang;

/**
 * 当前APP的构建配置
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  @Deprecated
  public static final String APPLICATION_ID = "org.webrtc.tang";
  public static final String BUILD_TYPE = "debug"; // 构建类型
  public static final String FLAVOR = ""; // 风格
  public static final int VERSION_CODE = 20200330;// 版本号
  public static final String VERSION_NAME = "1.0.5";// 版本名
  public static final String LIBRARY_PACKAGE_NAME = "org.webrtc.tang";

}
