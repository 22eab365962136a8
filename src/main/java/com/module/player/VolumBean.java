/*
 * Holds one public int field named type and has no behavior.
 */
package com.module.player;

public class VolumBean {

    public int type;

}
