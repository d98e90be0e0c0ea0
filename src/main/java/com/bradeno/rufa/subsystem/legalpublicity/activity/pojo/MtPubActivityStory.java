/*
 * Plain holder for one activity story, an id and its long text content, with getters and setters
 * only.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.pojo;

/**
 * 活动故事（司法故事）
 */
public class MtPubActivityStory {

    private String id;

    /** 故事内容（大字段） */
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
