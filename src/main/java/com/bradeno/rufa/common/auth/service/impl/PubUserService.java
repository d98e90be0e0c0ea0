/*
 * Finds public users for login, either by login id or by real name, birthday and mobile number
 * together. Both checks build a generated-style example and run the same select. Both pass the
 * matching rows to loginUser, which builds a LoginUser holding only an id and a name. A null
 * result means no row matched.
 */
package com.bradeno.rufa.common.auth.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.auth.service.IPubUserService;
import com.bradeno.rufa.common.core.pojo.LoginUser;
import com.bradeno.rufa.common.person.dao.JawebPublicUserMapper;
import com.bradeno.rufa.common.person.domain.JawebPublicUser;
import com.bradeno.rufa.common.person.domain.JawebPublicUserExample;

/**
 * 公众用户的登录核对，查表 jaweb_public_user
 */
@Service
public class PubUserService implements IPubUserService {

    @Autowired
    private JawebPublicUserMapper userMapper;

    @Override
    public LoginUser checkPubUserLogin(String username) {
        JawebPublicUserExample example = new JawebPublicUserExample();
        example.createCriteria().andLoginIdEqualTo(username);
        return loginUser(userMapper.selectByExample(example));
    }

    @Override
    public LoginUser checkPersonLogin(String realname, String birthday, String mobile) {
        JawebPublicUserExample example = new JawebPublicUserExample();
        // All three values must match in the same row, because they are ANDed inside one criteria
        // group.
        example.createCriteria().andNameEqualTo(realname).andBirthdayEqualTo(birthday).andMobileEqualTo(mobile);
        return loginUser(userMapper.selectByExample(example));
    }

    /**
     * When several rows match, the first one returned wins. The example sets no order clause, so
     * the database decides which row comes first.
     */
    private static LoginUser loginUser(List<JawebPublicUser> users) {
        if (users.isEmpty()) {
            return null;
        }
        LoginUser user = new LoginUser();
        // The row's oid, not an id column, becomes the login user's id.
        user.setId(users.get(0).getOid());
        user.setName(users.get(0).getName());
        return user;
    }
}
