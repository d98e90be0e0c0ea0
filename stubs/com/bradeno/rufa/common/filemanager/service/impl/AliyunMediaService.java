/*
 * Stand-in for Aliyun VOD, which cannot be reached from here: videos come from the local table vod_media.
 */
package com.bradeno.rufa.common.filemanager.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.filemanager.domain.PlayAddr;
import com.bradeno.rufa.common.filemanager.domain.PlayBaseInfo;
import com.bradeno.rufa.common.filemanager.domain.PlayInfo;
import com.bradeno.rufa.common.filemanager.service.IAliyunMediaService;

/**
 * 代替阿里云视频点播（VOD 的 GetVideoInfo、GetPlayInfo）：本程序连不到该服务，
 * 视频改由本地的登记表 vod_media 给出：id 为视频 id，title 为标题，
 * play_urls 为各清晰度的播放地址（由低到高，以空白分隔）
 */
@Service(IAliyunMediaService.BEAN_NAME)
public class AliyunMediaService implements IAliyunMediaService {

    @Autowired
    private JdbcTemplate jdbcTemplateManage;

    @Override
    public PlayBaseInfo getVideoBaseInfo(String videoId) {
        List<String> titles = jdbcTemplateManage.queryForList("select title from vod_media where id = ?", String.class, videoId);
        if (titles.isEmpty()) {
            return null;
        }
        PlayBaseInfo info = new PlayBaseInfo();
        // Only the title is set; VOD's GetVideoInfo also returns duration, cover URL and status.
        info.getVideo().setTitle(titles.get(0));
        return info;
    }

    @Override
    public PlayAddr getPlayAddr(String videoId) {
        List<String> urls = jdbcTemplateManage.queryForList("select play_urls from vod_media where id = ?", String.class, videoId);
        if (urls.isEmpty() || urls.get(0) == null) {
            return null;
        }
        PlayAddr addr = new PlayAddr();
        for (String url : urls.get(0).trim().split("\\s+")) {
            PlayInfo play = new PlayInfo();
            // Only the URL is set; VOD also gives each stream's definition and format.
            play.setPlayURL(url);
            addr.getPlayInfoList().getPlayInfo().add(play);
        }
        return addr;
    }
}
