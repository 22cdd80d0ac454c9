/*
 * Declares an empty final class with no members or behaviour.
 */
package com.cydelix.sdk.audiorouter;

public final class AudioRouterPlaceholder {
}
