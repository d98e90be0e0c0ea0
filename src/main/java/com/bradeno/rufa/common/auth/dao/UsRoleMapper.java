/*
 * MyBatis mapper for roles, whose single query filters by a UsRoleExample, such as a list of role
 * ids.
 */
package com.bradeno.rufa.common.auth.dao;

import java.util.List;

import com.bradeno.rufa.common.auth.domain.UsRole;
import com.bradeno.rufa.common.auth.domain.UsRoleExample;

/**
 * 角色
 */
public interface UsRoleMapper {

    List<UsRole> selectByExample(UsRoleExample example);
}
