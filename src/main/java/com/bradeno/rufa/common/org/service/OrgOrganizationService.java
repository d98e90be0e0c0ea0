/*
 * Looks up organizations through the mapper's example queries and derives the logged-in staff
 * member's area from their organization. The single-record lookups keep only the first row of the
 * result list, so an id or name held by several rows resolves to whichever row the mapper lists
 * first. quertStaffOrganization goes from the session's current staff to queryOrgOrganization to
 * the area fields, and returns an empty map at any missing link.
 */
package com.bradeno.rufa.common.org.service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.common.org.dao.OrgOrganizationMapper;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.domain.OrgOrganizationExample;

/**
 * 组织机构查询
 */
@Service("com.bradeno.rufa.common.org.service.OrgOrganizationService")
public class OrgOrganizationService {

    @Autowired
    private OrgOrganizationMapper mapper;

    @Autowired
    private SessionUtil sessionUtil;

    /** 按 id 取机构，没有时为 null */
    public OrgOrganization queryOrgOrganization(String orgId) {
        OrgOrganizationExample example = new OrgOrganizationExample();
        example.createCriteria().andIdEqualTo(orgId);
        return first(mapper.selectByExample(example));
    }

    /** 按全名取机构，没有时为 null */
    public OrgOrganization queryOrgOrganizationByName(String name) {
        OrgOrganizationExample example = new OrgOrganizationExample();
        example.createCriteria().andNameEqualTo(name);
        return first(mapper.selectByExample(example));
    }

    /** 名称包含给定文字的机构 */
    public List<OrgOrganization> queryOrgOrganizationByNamebyteLike(String name) {
        OrgOrganizationExample example = new OrgOrganizationExample();
        // The text is wrapped in % on both sides, so a name matches when it contains the text
        // anywhere.
        example.createCriteria().andNameLike("%" + name + "%");
        return mapper.selectByExample(example);
    }

    /**
     * 当前登录人员所在机构的地区：city 为最细一级的地区编码（县、市或省），
     * cityCode 为其市级编码；未登录、机构不存在或无地区时为空。三个参数在本系统中均传空串，不参与查询
     */
    public Map<String, String> quertStaffOrganization(String p1, String p2, String p3) {
        Map<String, String> area = new HashMap<>();
        StaffInfo staff = sessionUtil.getCurrentLoginStaff();
        // A null staff skips the query entirely, which gives the same empty map as an organization
        // that is not found.
        OrgOrganization org = staff == null ? null : queryOrgOrganization(staff.getOrganizationId());
        if (org == null) {
            return area;
        }
        // Picks the most specific non-empty level: county, else city, else area. For example, an
        // empty county with city 3201 gives city 3201.
        String city = ValidateUtil.isNotEmptyString(org.getAreaCounty()) ? org.getAreaCounty()
                : ValidateUtil.isNotEmptyString(org.getAreaCity()) ? org.getAreaCity() : org.getArea();
        if (ValidateUtil.isNotEmptyString(city)) {
            area.put("city", city);
            // cityCode is copied from the city field as is, so it can be null or empty even when
            // city came from the county or area.
            area.put("cityCode", org.getAreaCity());
        }
        return area;
    }

    /**
     * An empty list gives null; otherwise the first element is returned.
     */
    private static OrgOrganization first(List<OrgOrganization> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
