package com.bradeno.rufa.subsystem.humanresource.committeesmanage.domain;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 指导案例（表 mt_hr_guidecase）
 */
@TableName(name = "mt_hr_guidecase")
public class HGuidecase {

    private String id;
    private String title;

    public String getTitle() {
        return title;
    }
}
