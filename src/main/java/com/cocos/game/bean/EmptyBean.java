/*
 * Empty base type that several payment data beans in this package extend.
 */
package com.cocos.game.bean;

public class EmptyBean {
}
