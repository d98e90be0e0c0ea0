/*
 * Data holder for one guide case row, with an id and a title, mapped to its table through
 * TableName and read by HGuidecaseService.
 */
package com.bradeno.rufa.subsystem.humanresource.committeesmanage.domain;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 指导案例（表 mt_hr_guidecase）
 */
@TableName(name = "mt_hr_guidecase")
public class HGuidecase {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
