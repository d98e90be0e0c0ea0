package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;

/**
 * 法治资讯（mt_pub_information_news）
 */
public class InformationNews extends PubInformationNews {
}
