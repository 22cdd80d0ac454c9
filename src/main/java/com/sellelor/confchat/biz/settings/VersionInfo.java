/*
 * Serializable description of an app upgrade package: version numbers, package name and SDK
 * bounds, size, download url, checksum and upgrade flags. Equality and hash depend only on
 * versionName, so two records with the same name but a different versionCode or url are equal, and
 * two with null names are equal too. canAutoPrompt starts true and isForceUpgrade false unless
 * set.
 */
package com.sellelor.confchat.biz.settings;

import java.io.Serializable;

public class VersionInfo	 implements Serializable
{
	/**
	 * Public here, unlike the private serialVersionUID of the sibling classes; the value must stay
	 * fixed for stored objects to deserialize.
	 */
	public static final long serialVersionUID = -2613098381092652166L;

	public int    versionCode;          //内部版本号
	public String versionName;          //版本显示名称
	public String appName;              //应用名称
	public String apkName;              //APK名称
	public String packageName;          //APK packageName
	public int    minSdkVersion;        //最小支持的SDK版本
	public int    maxSdkVersion;        //最大支持的SDK版本
	public int    targetSdkVersion;     //编译时优化的SDK版本
	public long   size;                 //升级包大小
	public String description;          //升级描述
	public String url;                  //下载路径
	public String checkSum;             //校验和
	public long   timestamp;            //升级包生成时间
	public boolean isForceUpgrade;        //是否强制升级
	public boolean canAutoPrompt = true;  //是否支持升级提醒

	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}

		if(!(o instanceof VersionInfo)) {
			return false;
		}

		VersionInfo vo = (VersionInfo)o;
		return (versionName != null)? versionName.equals(vo.versionName) : vo.versionName == null;
	}

	@Override
	public int hashCode() {
		return (versionName != null)? versionName.hashCode(): 0;
	}

	@Override
	public String toString() {
		// Lists every field, in declaration order.
		return "VersionInfo [versionCode=" + versionCode + ", versionName="
				+ versionName + ", appName=" + appName + ", apkName=" + apkName
				+ ", packageName=" + packageName + ", minSdkVersion="
				+ minSdkVersion + ", maxSdkVersion=" + maxSdkVersion
				+ ", targetSdkVersion=" + targetSdkVersion + ", size=" + size
				+ ", description=" + description + ", url=" + url
				+ ", checkSum=" + checkSum + ", timestamp=" + timestamp
                + ", isForceUpgrade=" + isForceUpgrade
				+ ", canAutoPrompt=" + canAutoPrompt + "]";
	}
}
