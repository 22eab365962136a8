/*
 * Image engine used by the chat gallery picker.
 */
package com.module.core.media;

import com.luck.picture.lib.engine.ImageEngine;

import app.base.feature.picture.PreviewImageEngine;

public class MediaType {

    public static ImageEngine getEngine() {
        return PreviewImageEngine.getInstance();
    }
}
