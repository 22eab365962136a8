// Stand-in for the Cocos Creator engine's com.cocos.lib.CocosJavascriptJavaBridge: there is no JS engine; evaluated scripts are logged and kept for inspection.
package com.cocos.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CocosJavascriptJavaBridge {
    private static final List<String> EVALUATED = new ArrayList<>();

    public static void evalString(String script) {
        synchronized (EVALUATED) {
            EVALUATED.add(script);
        }
        Log.i("CocosJsBridge", script);
    }

    /** Scripts evaluated so far, oldest first. */
    public static List<String> getEvaluatedScripts() {
        synchronized (EVALUATED) {
            return new ArrayList<>(EVALUATED);
        }
    }
}
