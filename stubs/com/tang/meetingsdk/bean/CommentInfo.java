// Stands in for the meeting SDK's CommentInfo bean (absent from the tree): the size of a whiteboard comment page.
package com.tang.meetingsdk.bean;

public class CommentInfo {
    private final long width;
    private final long height;

    public CommentInfo(long width, long height) {
        this.width = width;
        this.height = height;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }
}
