/*
 * Names the player backends that a caller can select.
 */
package com.module.player;

public enum PlayerType {
  TYPE_DA_NIU,
  TYPE_ANY_LIVE,
  TYPE_WEB_RTC,
  TYPE_FLUTTER,
  TYPE_IJK
}
