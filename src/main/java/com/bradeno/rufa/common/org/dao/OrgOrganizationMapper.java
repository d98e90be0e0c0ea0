/*
 * Returns the organizations matching the criteria built in an OrgOrganizationExample, as a list.
 */
package com.bradeno.rufa.common.org.dao;

import java.util.List;

import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.domain.OrgOrganizationExample;

/**
 * 组织机构
 */
public interface OrgOrganizationMapper {

    List<OrgOrganization> selectByExample(OrgOrganizationExample example);
}
