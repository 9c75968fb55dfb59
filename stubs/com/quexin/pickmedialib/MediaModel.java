/*
 * All fields are final and set only by the constructor, with no setters.
 */
package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker library's item, which no registry serves: a picked file's type
 * (1 audio, 2 video, other image), path and name.
 */
public class MediaModel {
    private final int type;
    private final String path;
    private final String name;

    public MediaModel(int type, String path, String name) {
        this.type = type;
        this.path = path;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
