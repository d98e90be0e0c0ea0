/*
 * Service contract for fetching a video's basic information and play addresses by video id.
 */
package com.bradeno.rufa.common.filemanager.service;

import com.bradeno.rufa.common.filemanager.domain.PlayAddr;
import com.bradeno.rufa.common.filemanager.domain.PlayBaseInfo;

/**
 * 视频点播：视频的基本信息与播放地址；视频不存在时为 null
 */
public interface IAliyunMediaService {

    /**
     * Bean name for the implementation, usable with SpringContextUtil.getBean(type, name).
     */
    String BEAN_NAME = "com.bradeno.rufa.common.filemanager.service.IAliyunMediaService";

    PlayBaseInfo getVideoBaseInfo(String videoId);

    PlayAddr getPlayAddr(String videoId);
}
