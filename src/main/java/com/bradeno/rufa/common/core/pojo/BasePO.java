/*
 * Base entity that carries audit columns (who created or last changed a row, when, and a deletion
 * flag) through plain getters and setters, with no logic of its own.
 */
package com.bradeno.rufa.common.core.pojo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 实体基类：创建人、创建时间、修改人、修改时间、逻辑删除标志
 */
public class BasePO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    private String sysCreated;
    /**
     * java.sql.Timestamp keeps sub-second precision for database columns.
     */
    private Timestamp sysCreatetime;
    private String sysUpdated;
    private Timestamp sysUpdatetime;
    /**
     * Integer rather than int, so an unset flag stays null instead of defaulting to 0.
     */
    private Integer sysIsdeleted;

    public String getSysCreated() {
        return sysCreated;
    }

    public void setSysCreated(String sysCreated) {
        this.sysCreated = sysCreated;
    }

    public Timestamp getSysCreatetime() {
        return sysCreatetime;
    }

    public void setSysCreatetime(Timestamp sysCreatetime) {
        this.sysCreatetime = sysCreatetime;
    }

    public String getSysUpdated() {
        return sysUpdated;
    }

    public void setSysUpdated(String sysUpdated) {
        this.sysUpdated = sysUpdated;
    }

    public Timestamp getSysUpdatetime() {
        return sysUpdatetime;
    }

    public void setSysUpdatetime(Timestamp sysUpdatetime) {
        this.sysUpdatetime = sysUpdatetime;
    }

    public Integer getSysIsdeleted() {
        return sysIsdeleted;
    }

    public void setSysIsdeleted(Integer sysIsdeleted) {
        this.sysIsdeleted = sysIsdeleted;
    }
}
