/*
 * An empty final class declaring no fields or methods.
 */
package com.sellelor.sdk.live.room.player.control;

public final class ControlHolderC {

}
