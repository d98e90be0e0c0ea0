/*
 * Lists, inserts and counts activity sign-in and sign-out rows through LpActivityRelaDao. The
 * count method builds explicit conditions, while the list method hands the probe object straight
 * to the DAO.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpActivityRelaDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpActivityRela;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpActivityRelaService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 描述: 活动信息签到签退表
 * **/
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpActivityRelaService")
public class LpActivityRelaServiceImpl implements LpActivityRelaService{
    
    /**
     * A package-private, non-final field that holds this class's fully qualified name.
     */
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl.LpActivityRelaServiceImpl";
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpActivityRelaDao")
    private LpActivityRelaDao lpActivityRelaDao;
    
    /** 
    * 描述: 查询活动信息签到签退
     * @param lpActivityRela
     * @return
    **/
     
    @Override
    public List<LpActivityRela> queryActivityRelaList(LpActivityRela lpActivityRela) {
        // Which fields of the probe narrow the list is decided by the DAO.
        return lpActivityRelaDao.list(lpActivityRela);
    }
    /** 
    * 描述:  数据添加
     * @param lpActivityRela
     * @return
    **/
     
    @Override
    public String addActivityRela(LpActivityRela lpActivityRela) {
        // Returns the string the DAO gives back from the insert.
        return lpActivityRelaDao.add(lpActivityRela);
    }
    /** 
    * 描述:   数据数量查询
     * @param lpActivityRela
     * @return
    **/
     
    @Override
    public Integer queryActivityCount(LpActivityRela lpActivityRela) {
        // Counts rows that match the activity id, sign type and deletion flag together. All three
        // values come from the argument and are added whether or not they are set.
        return lpActivityRelaDao.count(Method.where("actv_id", C.EQ, lpActivityRela.getActvId())
                 .and("sign_type", C.EQ, lpActivityRela.getSignType())
                 .and("sys_isdeleted", C.EQ, lpActivityRela.getSysIsdeleted()));
    }

}
