/*
 * Lists, inserts and updates answer records through LpAnswerRelaDao, stamping audit fields before
 * each write. The current login user comes from the injected SessionUtil. When no user is found,
 * the creator and updater ids keep whatever the caller set, but the timestamps are still written.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.core.pojo.LoginUser;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpAnswerRelaDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpAnswerRela;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpAnswerRelaService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 描述: 普法移动端, 答题记录service实现类
 */
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpAnswerRelaService")
public class LpAnswerRelaServiceImpl implements LpAnswerRelaService {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpAnswerRelaDao")
    private LpAnswerRelaDao lpAnswerRelaDao;
    @Resource
    protected SessionUtil sessionUtil;
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl.LpAnswerRelaServiceImpl";

    /**
     * 描述: 查询答题记录
     * @param lpAnswerRela
     * @return
     */
    @Override
    public List<LpAnswerRela> queryAnswerRela(LpAnswerRela lpAnswerRela) {
        return lpAnswerRelaDao.list(lpAnswerRela);
    }
    
    /**
     * 描述: 存储答题记录
     * @param lpAnswerRela
     * @return
     */
    @Override
    public String addAnswerRela(LpAnswerRela lpAnswerRela) {
        // With a logged-in user, both the creator and the updater are set to that user's id.
        LoginUser loginUser = sessionUtil.getCurrentLoginUser();
        if(ValidateUtil.isNotNullObj(loginUser)){
            lpAnswerRela.setSysCreated(loginUser.getId());
            lpAnswerRela.setSysUpdated(loginUser.getId());
        }
        // These are two separate getCurrentTimestamp calls, so the create and update times can
        // differ slightly.
        lpAnswerRela.setSysCreatetime(DateUtils.getCurrentTimestamp());
        lpAnswerRela.setSysUpdatetime(DateUtils.getCurrentTimestamp());
        return lpAnswerRelaDao.add(lpAnswerRela);
    }

    /**
     * 描述: 修改答题记录
     * @param lpAnswerRela
     * @return
     */
    @Override
    public int updateAnswerRela(LpAnswerRela lpAnswerRela) {
        // Only the updater id and update time are touched, and the creator fields stay as the
        // caller supplied them.
        LoginUser loginUser = sessionUtil.getCurrentLoginUser();
        if(ValidateUtil.isNotNullObj(loginUser)){
            lpAnswerRela.setSysUpdated(loginUser.getId());
        }
        lpAnswerRela.setSysUpdatetime(DateUtils.getCurrentTimestamp());
        return lpAnswerRelaDao.update(lpAnswerRela);
    }

}
