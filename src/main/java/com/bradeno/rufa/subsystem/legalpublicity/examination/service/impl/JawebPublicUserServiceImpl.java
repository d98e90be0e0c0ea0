/*
 * Reads public exam users through the generated JawebPublicUserMapper: findExamPubUser returns
 * every row, and findById returns the row whose oid matches.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.person.domain.JawebPublicUser;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.JawebPublicUserPojo;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.person.dao.JawebPublicUserMapper;
import com.bradeno.rufa.common.person.domain.JawebPublicUserExample;

import com.bradeno.rufa.subsystem.legalpublicity.examination.service.JawebPublicUserService;

/**
 * 考试端用户（JAWEB_PUBLIC_USER）；接口中本子系统没有调用方的方法不实现，调用时抛出 UnsupportedOperationException
 */
@Service(JawebPublicUserService.BEAN_NAME)
public class JawebPublicUserServiceImpl implements JawebPublicUserService {

    @Resource
    private JawebPublicUserMapper jawebPublicUserMapper;

    @Override
    public String insert(JawebPublicUserPojo publicUser) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(JawebPublicUserPojo publicUser) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String checkUserLogin(String idCard, String password) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<JawebPublicUser> findExamPubUser() {
        // An example with no criteria places no condition, so every row comes back, unpaged.
        return jawebPublicUserMapper.selectByExample(new JawebPublicUserExample());
    }

    @Override
    public JawebPublicUser findById(String id) {
        JawebPublicUserExample example = new JawebPublicUserExample();
        // The id parameter is matched against the oid column.
        example.createCriteria().andOidEqualTo(id);
        List<JawebPublicUser> list = jawebPublicUserMapper.selectByExample(example);
        // Returns the first match, or null when there is none; with no ordering set, which row
        // comes first among several is up to the database.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public JawebPublicUser findmobile(String mobile) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String checkPersonLogin(String name, String idcode, String mobile) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object delete(String id) {
        throw new UnsupportedOperationException();
    }
}
