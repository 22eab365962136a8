/*
 * Holds the four texts of one share as a plain serializable bean with a getter and setter per
 * field. Nothing here parses JSON, so a caller fills it through the setters, and any field never
 * set stays null.
 */
package com.module.old.bean;

import java.io.Serializable;

/**
 * Texts of one share: title, picture, link and description.
 */
public class ShareInfo implements Serializable {
    private String title;
    private String img;
    private String link;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
