/*
 * WeChat mini-program launch data of a pay answer.
 */
package core.base.service.user.recharge;

import java.io.Serializable;

public class WxMiniData implements Serializable {
    public String miniRawId;
    public String path;
    public int miniProgramType;
}
