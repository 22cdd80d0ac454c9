/*
 * Subclasses the androidx FileProvider and adds nothing, so it inherits all of its behavior.
 */
package com.sellelor.confchat.activity.chat;

import androidx.core.content.FileProvider;

public class GNetIMSDKFileProvider extends FileProvider{
}
