/*
 * Holds one title and URL pair, set by the constructor and read back through the two getters.
 */
package com.Objects;

/**
 * One channel of the catalogue: the title shown in its row, and the stream URL the player opens.
 */
public class Video {
    String title;
    String url;

    public Video(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
