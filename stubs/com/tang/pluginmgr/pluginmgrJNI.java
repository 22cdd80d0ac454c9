// Stands in for the SWIG JNI class of the native plugin manager (not rebuilt): handles for the objects it
// creates and the values it was given back on reads, kept in the meeting engine stand-in's object table.
package com.tang.pluginmgr;

import com.tang.meetingsdk.meetingsdkJNI;

public class pluginmgrJNI {

  public static long PluginInfo_id_get(long jarg1, PluginInfo jarg2) {
    return meetingsdkJNI.Engine.child(jarg1, "id");
  }
  public static void PluginInfo_id_set(long jarg1, PluginInfo jarg2, long jarg3) {
    meetingsdkJNI.Engine.set(jarg1, "id", jarg3);
  }
  public static String PluginInfo_name_get(long jarg1, PluginInfo jarg2) {
    return (String) meetingsdkJNI.Engine.get(jarg1, "name", "");
  }
  public static void PluginInfo_name_set(long jarg1, PluginInfo jarg2, String jarg3) {
    meetingsdkJNI.Engine.set(jarg1, "name", jarg3);
  }
  public static String PluginInfo_version_get(long jarg1, PluginInfo jarg2) {
    return (String) meetingsdkJNI.Engine.get(jarg1, "version", "");
  }
  public static void PluginInfo_version_set(long jarg1, PluginInfo jarg2, String jarg3) {
    meetingsdkJNI.Engine.set(jarg1, "version", jarg3);
  }
  public static long ReferenceHelper_CreateString() {
    return meetingsdkJNI.Engine.create();
  }
  public static void ReferenceHelper_DeleteString(long jarg1) {
  }
  public static String ReferenceHelper_Value4String(long jarg1) {
    return "";
  }
  public static void TangPluginInstallCallback_OnInstallProgress(long jarg1, TangPluginInstallCallback jarg2, String jarg3, long jarg4) {
  }
  public static void TangPluginInstallCallback_OnInstallResult(long jarg1, TangPluginInstallCallback jarg2, String jarg3, int jarg4) {
  }
  public static void TangPluginInstallCallback_change_ownership(TangPluginInstallCallback jarg1, long jarg2, boolean jarg3) {
  }
  public static void TangPluginInstallCallback_director_connect(TangPluginInstallCallback jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    meetingsdkJNI.Engine.connect(jarg2, jarg1);
  }
  public static String UpgradeInfo_downloadBackup_get(long jarg1, UpgradeInfo jarg2) {
    return (String) meetingsdkJNI.Engine.get(jarg1, "downloadBackup", "");
  }
  public static void UpgradeInfo_downloadBackup_set(long jarg1, UpgradeInfo jarg2, String jarg3) {
    meetingsdkJNI.Engine.set(jarg1, "downloadBackup", jarg3);
  }
  public static String UpgradeInfo_downloadServer_get(long jarg1, UpgradeInfo jarg2) {
    return (String) meetingsdkJNI.Engine.get(jarg1, "downloadServer", "");
  }
  public static void UpgradeInfo_downloadServer_set(long jarg1, UpgradeInfo jarg2, String jarg3) {
    meetingsdkJNI.Engine.set(jarg1, "downloadServer", jarg3);
  }
  public static String UpgradeInfo_env_get(long jarg1, UpgradeInfo jarg2) {
    return (String) meetingsdkJNI.Engine.get(jarg1, "env", "");
  }
  public static void UpgradeInfo_env_set(long jarg1, UpgradeInfo jarg2, String jarg3) {
    meetingsdkJNI.Engine.set(jarg1, "env", jarg3);
  }
  public static String UpgradeInfo_upgradeServer_get(long jarg1, UpgradeInfo jarg2) {
    return (String) meetingsdkJNI.Engine.get(jarg1, "upgradeServer", "");
  }
  public static void UpgradeInfo_upgradeServer_set(long jarg1, UpgradeInfo jarg2, String jarg3) {
    meetingsdkJNI.Engine.set(jarg1, "upgradeServer", jarg3);
  }
  public static String UpgradeInfo_upgradeTempPath_get(long jarg1, UpgradeInfo jarg2) {
    return (String) meetingsdkJNI.Engine.get(jarg1, "upgradeTempPath", "");
  }
  public static void UpgradeInfo_upgradeTempPath_set(long jarg1, UpgradeInfo jarg2, String jarg3) {
    meetingsdkJNI.Engine.set(jarg1, "upgradeTempPath", jarg3);
  }
  public static void delete_PluginInfo(long jarg1) {
    meetingsdkJNI.Engine.free(jarg1);
  }
  public static void delete_ReferenceHelper(long jarg1) {
    meetingsdkJNI.Engine.free(jarg1);
  }
  public static void delete_TangPluginInstallCallback(long jarg1) {
    meetingsdkJNI.Engine.free(jarg1);
  }
  public static void delete_UpgradeInfo(long jarg1) {
    meetingsdkJNI.Engine.free(jarg1);
  }
  public static long new_PluginInfo() {
    return meetingsdkJNI.Engine.create();
  }
  public static long new_ReferenceHelper() {
    return meetingsdkJNI.Engine.create();
  }
  public static long new_TangPluginInstallCallback() {
    return meetingsdkJNI.Engine.create();
  }
  public static long new_UpgradeInfo() {
    return meetingsdkJNI.Engine.create();
  }
}
