/*
 * Declares an empty final class with no fields or methods.
 */
package com.sellelor.confchat.activity.media.select;

public final class MediaSelectPlaceholder {
}
