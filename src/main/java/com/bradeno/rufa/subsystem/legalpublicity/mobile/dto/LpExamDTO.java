/*
 * Groups the home data for the exam page: an identity marker, exam entries, study pages and
 * activity entries, each filled by a caller through plain setters.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCStudyData;

import java.util.List;

@JsonSerialize
public class LpExamDTO {

    //判断身份
    private String noLogin;

    //判断是否开放考试
    private List<LpHomeExamDTO> lpHomeExamDTOS ;

    // 普法-法律知识  及 法律休闲
    private List<PCStudyData> pageList;

    //普法活动
    private List<LpHomeDTO> list;

    /**
     * noLogin is a String, not a Boolean, so callers compare its text; nothing here sets a
     * default.
     */
    public String getNoLogin() {
        return noLogin;
    }

    public void setNoLogin(String noLogin) {
        this.noLogin = noLogin;
    }

    public List<PCStudyData> getPageList() {
        return pageList;
    }

    public void setPageList(List<PCStudyData> pageList) {
        this.pageList = pageList;
    }

    public List<LpHomeExamDTO> getLpHomeExamDTOS() {
        return lpHomeExamDTOS;
    }

    public void setLpHomeExamDTOS(List<LpHomeExamDTO> lpHomeExamDTOS) {
        this.lpHomeExamDTOS = lpHomeExamDTOS;
    }

    /**
     * The generic name list is also the JSON key for the activity entries.
     */
    public List<LpHomeDTO> getList() {
        return list;
    }

    public void setList(List<LpHomeDTO> list) {
        this.list = list;
    }
}
