/*
 * Current player of a room, as sent with api/doll/enter.
 */
package app.share.data.model;

import java.io.Serializable;

public class PlayerInfo implements Serializable {
    public long uid;
    public String name;
    public String head;
    public String vip;
}
