/*
 * Holds the SDK build version string that the init methods pass to the controller.
 */
package com.sellelor.sdk.control.sdk;

public class QSRemoteControllerSdkVersion {

	public static final String BUILD = "1.0.25";
}
