/*
 * Empty type; UserInfo keeps one in a transient field, so Java serialization of UserInfo leaves it
 * out.
 */
package com.sellelor.confchat.biz.settings;

public class AuthToken
{
}
