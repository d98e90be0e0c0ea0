/*
 * Reports a viewer's collect, like and tread flags plus whether a collect request succeeded.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dto;

public class LpCollectDTO {

    private Boolean isCollect;

    private Boolean isFamous;

    private Boolean isTreads;

    private Boolean isCollectSuccess;

    /**
     * Jackson's default naming maps these getters to "collect", "famous", "treads" and
     * "collectSuccess"; a null Boolean means unset, distinct from false.
     */
    public Boolean getCollect() {
        return isCollect;
    }

    public void setCollect(Boolean collect) {
        isCollect = collect;
    }

    public Boolean getFamous() {
        return isFamous;
    }

    public void setFamous(Boolean famous) {
        isFamous = famous;
    }

    public Boolean getTreads() {
        return isTreads;
    }

    public void setTreads(Boolean treads) {
        isTreads = treads;
    }

    public Boolean getCollectSuccess() {
        return isCollectSuccess;
    }

    public void setCollectSuccess(Boolean collectSuccess) {
        isCollectSuccess = collectSuccess;
    }
}
