package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

/**
 * 法治资讯（mt_pub_information_news）
 */
public class InformationNews {
    private String contentType1;
    private Integer publicBook;

    public String getContentType1() {
        return contentType1;
    }

    public Integer getPublicBook() {
        return publicBook;
    }
}
