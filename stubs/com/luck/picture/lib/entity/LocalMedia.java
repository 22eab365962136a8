// Stand-in for PictureSelector 2.x's com.luck.picture.lib.entity.LocalMedia (the app's old picture-selector build is not on Maven Central).
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Keeps only path, cut path, width and height, and is Serializable rather than Parcelable like the
 * library's LocalMedia.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String cutPath;
    private int width;
    private int height;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
