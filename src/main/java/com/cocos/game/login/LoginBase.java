/*
 * Abstract base type with no members and no behavior of its own.
 */
package com.cocos.game.login;

public abstract class LoginBase {
}
