package app.share.common.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/** Base of the plain data beans (Gson); serializable so beans can travel in intents. */
public class BaseBean implements Serializable {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
