/*
 * Names the player kinds NONE, LIVE, RECORD and CALL.
 */
package com.sellelor.sdk.live.room.player

enum class QSPlayerType{
  NONE,
  LIVE,
  RECORD,
  CALL
}
