/*
 * Query builder for organizations. Each criterion method passes a column-and-operator fragment and
 * a value to the base class's add and returns its Criteria, so calls can be chained. The resulting
 * example is passed to OrgOrganizationMapper.selectByExample.
 */
package com.bradeno.rufa.common.org.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 组织机构查询样例
 */
public class OrgOrganizationExample extends BaseExample<OrgOrganizationExample.Criteria> {

    public OrgOrganizationExample() {
        // Passes Criteria::new as the factory the base class uses to make new criteria groups.
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {

        public Criteria andIdEqualTo(String value) {
            // The fragment names the column and operator, and the value is kept separate from that
            // text.
            return add("id =", value);
        }

        public Criteria andNameEqualTo(String value) {
            return add("name =", value);
        }

        public Criteria andNameLike(String value) {
            // The value is passed to add unchanged, and no wildcard is added here.
            return add("name like", value);
        }

        public Criteria andIdCodeLike(String value) {
            // As with andNameLike, the caller supplies any wildcard in the value.
            return add("id_code like", value);
        }

        public Criteria andIconEqualTo(String value) {
            return add("icon =", value);
        }

        public Criteria andBusytypeEqualTo(String value) {
            return add("busytype =", value);
        }

        public Criteria andAreaCityEqualTo(String value) {
            return add("area_city =", value);
        }

        public Criteria andAreaCountyEqualTo(String value) {
            return add("area_county =", value);
        }
    }
}
