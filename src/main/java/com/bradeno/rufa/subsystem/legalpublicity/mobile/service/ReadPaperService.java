/*
 * Declares one lookup that takes a PubInformationNews and returns a list of them, the same
 * information type HomeService works with.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;

import java.util.List;

public interface ReadPaperService {
	String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ReadPaperService";
	/**
	 * 查询阅读资讯列表
	 * @param pubInformationNews
	 * @return
	 */
	List<PubInformationNews> queryReadPaperList(PubInformationNews pubInformationNews );
}
