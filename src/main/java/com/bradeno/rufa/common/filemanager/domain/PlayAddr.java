/*
 * Play addresses of a video as nested objects. Both the wrapper and the list are created eagerly
 * and are final, so the getters never return null, and callers add PlayInfo entries to the
 * returned list.
 */
package com.bradeno.rufa.common.filemanager.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频的播放地址（视频点播 GetPlayInfo 的 PlayInfoList）
 */
public class PlayAddr {

    private final PlayInfoList playInfoList = new PlayInfoList();

    public PlayInfoList getPlayInfoList() {
        return playInfoList;
    }

    /**
     * 各清晰度的播放信息
     */
    public static class PlayInfoList {

        /**
         * The list is mutable and shared, so entries added through getPlayInfo stay in this
         * object.
         */
        private final List<PlayInfo> playInfo = new ArrayList<>();

        public List<PlayInfo> getPlayInfo() {
            return playInfo;
        }
    }
}
