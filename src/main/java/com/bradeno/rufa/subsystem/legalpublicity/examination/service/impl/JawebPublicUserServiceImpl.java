package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.person.domain.JawebPublicUser;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.JawebPublicUserPojo;
import java.util.List;

import org.springframework.stereotype.Service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.service.JawebPublicUserService;

/**
 * 考试端用户（JAWEB_PUBLIC_USER）
 */
@Service(JawebPublicUserService.BEAN_NAME)
public class JawebPublicUserServiceImpl implements JawebPublicUserService {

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
        throw new UnsupportedOperationException();
    }

    @Override
    public JawebPublicUser findById(String id) {
        throw new UnsupportedOperationException();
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
