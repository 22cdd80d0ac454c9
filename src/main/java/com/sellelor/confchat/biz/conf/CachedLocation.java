/*
 * Plain holder for one cached position fix: coordinates, accuracy, labels and update time.
 */
package com.sellelor.confchat.biz.conf;

public class CachedLocation {

	public String address = "";
	public String name = "";
	public double accuracy;
	public double longitude;
	public double latitude;
	public double altitude;
	public long updateTime;

}
