/*
 * Base of beans that can fill themselves from a JSON object.
 */
package core.base.common.bean;

import org.json.JSONObject;

import java.io.Serializable;

public class JsonBean implements Serializable {

    public void parseData(JSONObject jsonObject) {
    }
}
