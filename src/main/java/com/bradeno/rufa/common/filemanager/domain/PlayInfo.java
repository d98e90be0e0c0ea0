/*
 * One play address of a video, held as a plain URL string.
 */
package com.bradeno.rufa.common.filemanager.domain;

/**
 * 视频的一种清晰度的播放信息
 */
public class PlayInfo {

    private String playURL;

    public String getPlayURL() {
        return playURL;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }
}
