/*
 * Public mutable holder for a message sender's id, avatar, gender and name.
 */
package com.module.im.message;

public class ImUserInfo {
    public long uid;
    public String head;
    public int gender;
    public String name;
}
