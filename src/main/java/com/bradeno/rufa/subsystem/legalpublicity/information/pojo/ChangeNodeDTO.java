/*
 * Holds a request to swap the order of two chapters in one content item. movenNode finds the
 * chapter whose number equals nodeId and the one whose number equals cnodeId, both within
 * contentId, and gives each chapter the other's index.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.pojo;

import com.bradeno.rufa.common.core.annotation.NoneSuper;
import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 实体类
 */
@NoneSuper
@TableName(name = "lp_content")
public class ChangeNodeDTO extends BasePO {

    private String contentId;

    private String nodeId;

    /**
     * This value is written onto the chapter matched by cnodeId. querycontentAll later parses
     * indexes with Integer.parseInt, so it should be a numeric string.
     */
    private String nodeIndex;

    private String cnodeId;

    private String cnodeIndex;

    public String getNodeIndex() {
        return nodeIndex;
    }

    public void setNodeIndex(String nodeIndex) {
        this.nodeIndex = nodeIndex;
    }

    public String getCnodeIndex() {
        return cnodeIndex;
    }

    public void setCnodeIndex(String cnodeIndex) {
        this.cnodeIndex = cnodeIndex;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getCnodeId() {
        return cnodeId;
    }

    public void setCnodeId(String cnodeId) {
        this.cnodeId = cnodeId;
    }

}
