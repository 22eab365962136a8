/*
 * Declares an abstract class with no fields or methods.
 */
package com.module.player;

public abstract class PlayerUtil {
}
