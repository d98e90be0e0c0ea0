/*
 * Row for one node of a book's chapter tree: contentId ties the node to its book, parentId to its
 * parent node, and indexs orders siblings. MtLpContentCharDTO extends it with book details for
 * node add and delete requests.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 读本的章节目录
 */
@TableName(name = "mt_lp_content_chapter")
public class MtLpContentChapter extends BasePO {

    /**
     * Row key, kept separate from chapterNo; the parent link is held in parentId.
     */
    private String id;

    /** 读本（资讯）id */
    private String contentId;

    /** 节点编号 */
    private String chapterNo;

    /** 上级节点编号 */
    private String parentId;

    /** 同级排序 */
    private String indexs;

    private String title;

    /**
     * Body text of the node, stored apart from its title.
     */
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * The sibling order is a String, so sorting on it directly compares text: "10" sorts before
     * "9" unless it is converted to a number first.
     */
    public String getIndexs() {
        return indexs;
    }

    public void setIndexs(String indexs) {
        this.indexs = indexs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
