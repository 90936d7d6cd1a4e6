package com.qs.user.entity;

/**
 * Answer of a comment photo upload.
 */
public class CommentImage {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
