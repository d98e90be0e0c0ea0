/*
 * Carries one user's application-center view as four separate slots: a resume, a list of job
 * delivery records, and a volunteer id and number, each set and read only through its own setter
 * and getter with no checks.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import java.util.List;

import com.bradeno.rufa.subsystem.recruit.front.dto.DeliveryDTO;
import com.bradeno.rufa.subsystem.recruit.front.dto.ResumeDTO;

/**
 * 个人中心：应用中心（简历、投递记录、志愿者登记）
 */
public class PCApplicationData {

    private ResumeDTO resume;

    private List<DeliveryDTO> deliveryList;

    private String volunteerId;

    private String volunteerNo;

    public ResumeDTO getResume() {
        return resume;
    }

    public void setResume(ResumeDTO resume) {
        this.resume = resume;
    }

    public List<DeliveryDTO> getDeliveryList() {
        return deliveryList;
    }

    /**
     * The given list is stored by reference, so later changes made through the caller's list also
     * show here.
     */
    public void setDeliveryList(List<DeliveryDTO> deliveryList) {
        this.deliveryList = deliveryList;
    }

    public String getVolunteerId() {
        return volunteerId;
    }

    public void setVolunteerId(String volunteerId) {
        this.volunteerId = volunteerId;
    }

    public String getVolunteerNo() {
        return volunteerNo;
    }

    public void setVolunteerNo(String volunteerNo) {
        this.volunteerNo = volunteerNo;
    }
}
