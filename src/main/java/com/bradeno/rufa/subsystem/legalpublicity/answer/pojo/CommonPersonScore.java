/*
 * Holds one public member's score row, pairing a person id and name with a score.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

/**
 * 公众人员积分（mt_pub_common_person_score）
 */
public class CommonPersonScore {
    private String id;
    private String personId;
    private String personName;
    /**
     * Integer rather than int, so an unset score is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer score;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
