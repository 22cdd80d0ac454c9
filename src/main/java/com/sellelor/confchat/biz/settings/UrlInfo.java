/*
 * Empty type; UserInfo keeps one in a transient field, which Java serialization leaves out, and
 * its toString prints null in its place.
 */
package com.sellelor.confchat.biz.settings;

public class UrlInfo {
}
