/*
 * Basic video information, with the nested Video created eagerly so getVideo never returns null.
 */
package com.bradeno.rufa.common.filemanager.domain;

/**
 * 视频的基本信息（视频点播 GetVideoInfo 的 Video）
 */
public class PlayBaseInfo {

    private final Video video = new Video();

    public Video getVideo() {
        return video;
    }

    /**
     * 视频
     */
    public static class Video {

        /**
         * Null until setTitle is called.
         */
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
