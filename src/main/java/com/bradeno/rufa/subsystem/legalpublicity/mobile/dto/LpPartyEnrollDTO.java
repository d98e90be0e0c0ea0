/*
 * Returns a single enrolled count, as a boxed Integer that stays null unless set.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize
public class LpPartyEnrollDTO {

    private Integer enrolled;

    public Integer getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(Integer enrolled) {
        this.enrolled = enrolled;
    }
}
