/*
 * Stand-in for the platform's sign-in, which lies outside this program: it signs a staff member in from org_staff.
 */
package com.bradeno.rufa.common.login;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.common.org.domain.OrgOrganization;

/**
 * 替身：代替平台的统一登录。GET /login?staffId=... 从 org_staff 及其 org_organization 读出该人员，
 * 放入会话属性 LOGIN_STAFF，应答该人员；人员不存在时 404
 */
@Controller
public class StaffLoginController {

    @Resource(name = "dataSource")
    private DataSource dataSource;

    @RequestMapping(value = "/login", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<StaffInfo> login(@RequestParam String staffId, HttpSession session) {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        List<StaffInfo> staffs = jdbc.query("select id as staff_id, name as staff_name, user_id, organization_id"
                + " from org_staff where id = ?", new BeanPropertyRowMapper<>(StaffInfo.class), staffId);
        if (staffs.isEmpty()) {
            return ResponseEntity.notFound().build();
        }
        StaffInfo staff = staffs.get(0);
        List<OrgOrganization> orgs = jdbc.query("select o.*, o.property_ as property, o.area_ as area"
                + " from org_organization o where o.id = ?", new BeanPropertyRowMapper<>(OrgOrganization.class),
                staff.getOrganizationId());
        staff.setOrgInfo(orgs.isEmpty() ? null : orgs.get(0));
        session.setAttribute(SessionUtil.LOGIN_STAFF, staff);
        return ResponseEntity.ok(staff);
    }
}
