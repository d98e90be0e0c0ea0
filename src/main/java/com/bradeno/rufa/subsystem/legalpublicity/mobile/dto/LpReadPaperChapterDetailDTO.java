/*
 * Pairs one chapter's text content with the list of questions attached to it; both are set by
 * callers and may be null.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dto;

import java.util.List;

public class LpReadPaperChapterDetailDTO {

    private String content;

    /**
     * The setter stores the given list reference itself.
     */
    private List<LpInterpreQuestionDTO> lpInterpreQuestionDTOList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<LpInterpreQuestionDTO> getLpInterpreQuestionDTOList() {
        return lpInterpreQuestionDTOList;
    }

    public void setLpInterpreQuestionDTOList(List<LpInterpreQuestionDTO> lpInterpreQuestionDTOList) {
        this.lpInterpreQuestionDTOList = lpInterpreQuestionDTOList;
    }
}
