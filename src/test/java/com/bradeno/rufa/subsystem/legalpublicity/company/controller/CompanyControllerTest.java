/*
 * Drives the exam-unit maintenance controller through MockMvc with the test session, and checks
 * both the responses and the tables the controller changes. Before each test, st1 of the
 * province-level org1 is signed in with role r3. Units u1, its child u2 and the deleted u3 belong
 * to org1, and st2 at org2 is a unit administrator whose mobile matches u1's contact phone.
 * Category rows give names for the codes that pages, lists and imports translate, and class-level
 * @Transactional rolls back each test's changes.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONPath;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.CompanyPojo;

/**
 * 考试单位维护：查询与校验、新增修改、删除、导入、页面
 */
@Transactional
class CompanyControllerTest extends ContextTestBase {

    @BeforeEach
    void units() throws Exception {
        sql("insert into us_role (id, name) values ('r1', '单位管理员'), ('r2', '行业管理员'), ('r3', '运维管理员')");
        signIn("st1", "org1", "organization_property_province");
        // org1's id_code 43 is the prefix under which owner organizations are searched; org2 has
        // 4301.
        sql("update org_organization set id_code = '43', area_ = 'system_manage_sfdq_huns', busytype = 'organization_busy_type_fzbks' where id = 'org1'");
        sql("insert into org_organization (id, name, id_code, icon) values ('org2', '长沙司法局', '4301', '43')");
        sql("insert into org_staffrole_relation (id, staff_id, role_id) values ('sr1', 'st1', 'r3')");
        sql("insert into org_staff (id, name, mobile, organization_id, sys_isdeleted) values ('st2', '张三', '13800000001', 'org2', 0)");
        sql("insert into org_staffrole_relation (id, staff_id, role_id) values ('sr2', 'st2', 'r1')");
        // u2's code is u1's code, a comma and its own code; u2 was created a day before u1, and u3
        // is soft-deleted.
        sql("insert into mt_lp_exam_unit (id, unit_name, unit_code, parent_unit_id, contact_phone, exam_org_id, executive_level,"
                + " sys_createtime, sys_isdeleted) values ('u1', '甲单位', '11111', null, '13800000001', 'org1', 'lv1', now(), 0),"
                + " ('u2', '乙单位', '11111,22222', 'u1', '13800000002', 'org1', null, now() - interval 1 day, 0),"
                + " ('u3', '丙单位', '33333', null, '13800000003', 'org1', null, now(), 1)");
        // Name lookups for the codes used below: lv1 reads 省级, and the other rows serve the state,
        // city, dep_code and unit_attr_name values used by imports and pages.
        sql("insert into sys_category (id, code, name, parent_code) values ('c1', 'lv1', '省级', 'root_xuefks_xzjb'),"
                + " ('c2', 'root_xuefks_dwzt_yx', '有效', 'root_xuefks_dwzt'), ('c3', 'system_manage_sfdq_huns_cs', '长沙市', 'system_manage_sfdq_huns'),"
                + " ('c4', 'xy_sf', '司法', 'root_xuefks_xy'), ('c5', 'dwxz_xz', '行政', 'root_xuefks_dwxz')");
    }

    /**
     * Returns only the HTTP status, for endpoints that answer without a body.
     */
    private int status(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.session(session)).andReturn().getResponse().getStatus();
    }

    /** 应答 JSON 中 path 处的值 */
    private Object json(MockHttpServletRequestBuilder request, String path) throws Exception {
        // On a list path such as $.id over an array, the result is the list of every element's id.
        return JSONPath.eval(JSON.parse(text(request)), path);
    }

    private Map<String, Object> unit(String name) {
        return row("select * from mt_lp_exam_unit where unit_name = ?", name);
    }

    private int count(String sql) {
        return jdbcTemplateManage.queryForObject(sql, Integer.class);
    }

    @Test
    void searchUnitsAndOrganizations() throws Exception {
        // The name filter is trimmed and matched as a substring: u1 and u2 match and the deleted
        // u3 does not, so the total is 2; with page size 1 the newer u1 comes first, with its
        // level translated to 省级 and 0 persons.
        String page = text(post("/Company/CompanyMaintain").contentType(MediaType.APPLICATION_JSON)
                .content("{\"company\":{\"unitName\":\" 单位 \"},\"pageNumber\":1,\"pageSize\":1}"));
        assertEquals(2, JSONPath.eval(JSON.parse(page), "$.total"));
        assertEquals(List.of("甲单位", "省级", "0"), JSONPath.eval(JSON.parse(page), "$.list[0]['unitName','executiveLevelName','totalPerson']"));
        assertEquals(List.of("u2"), json(post("/Company/subUnitName").param("uname", "乙").param("roleType", "3"), "$.id"));
        assertEquals(List.of("org2"), json(post("/Company/subDeptName").param("uname", "长沙").param("roleType", "3"), "$.id"));
        assertEquals(List.of("org2"), json(post("/Company/ownerOrg").param("uname", "长沙").param("roleType", "2"), "$.id"));
        assertEquals(List.of("org2"), json(post("/Company/queryOwnerOrgName").param("name", "司法"), "$.id"));
    }

    @Test
    void unitAdministratorListsHisUnitAndItsSubUnits() throws Exception {
        sql("insert into mt_lp_exam_unit (id, unit_name, unit_code, exam_org_id, sys_isdeleted) values ('u4', '丁单位', '44444', 'org1', 0)");
        // Switches the session to st2 before listing.
        text(get("/login").param("staffId", "st2"));
        // st2 sees u1 and its child u2, but not u4, which also belongs to org1.
        assertEquals(List.of("u1", "u2"), json(post("/Company/CompanyMaintain").contentType(MediaType.APPLICATION_JSON)
                .content("{\"company\":{},\"pageNumber\":1,\"pageSize\":10}"), "$.list.id"));
    }

    @Test
    void checksOfNameCodeAndPhone() throws Exception {
        assertEquals("u1", json(post("/Company/checkExist").param("name", "甲单位"), "$.id"));
        // Deleted units do not count: 丙单位 is answered with 204 and no body.
        assertEquals(204, status(post("/Company/checkExist").param("name", "丙单位")));
        assertEquals("org2", json(post("/Company/checkExist").param("name", "长沙司法局").param("type", "org"), "$.id"));
        // The code check matches the full stored code, and 33333 belongs only to the deleted u3,
        // hence the empty array.
        assertEquals(List.of("u2"), json(post("/Company/saveUnitCode").param("code", "11111,22222"), "$.id"));
        assertEquals("[]", text(post("/Company/saveUnitCode").param("code", "33333")));
        assertEquals("org2", json(post("/Company/ownerOrgName").param("name", "长沙司法局"), "$.id"));
        assertEquals("noOrgName", text(post("/Company/ownerOrgName").param("name", "长沙")));
        // Only a live unit's contact phone counts as taken; 13800000003 belongs to the deleted u3.
        assertEquals("phone", text(post("/Company/companyPhone").param("phone", "13800000002")));
        assertEquals("nophone", text(post("/Company/companyPhone").param("phone", "13800000003")));
        assertEquals("张三", json(post("/Company/checkPhone/13800000001"), "$.name"));
        assertEquals("st2", json(post("/Company/compPhone").param("phone", "13800000001"), "$.id"));
        assertEquals("nophone", text(post("/Company/compPhone").param("phone", "13900000000")));
    }

    @Test
    void addUnitsAndTheirAdministrators() throws Exception {
        String dto = "{\"unitName\":\"丁单位\",\"parentUnitName\":\"甲单位\",\"parentUnitId\":\"u1\",\"parentUnitCode\":\"11111\","
                + "\"contactPhone\":\"13800000004\",\"state\":\"root_xuefks_dwzt_sx\","
                + "\"syncStaff\":{\"action\":\"create\",\"uname\":\"李四\",\"mobile\":\"13800000004\",\"orgId\":\"org2\"}}";
        // The response's msg carries the new unit's id.
        Object id = json(post("/Company/add").contentType(MediaType.APPLICATION_JSON).content(dto), "$.msg");
        Map<String, Object> unit = unit("丁单位");
        // The exam organization name and the creator come from the signed-in st1 and org1.
        assertEquals(List.of(id, "机构org1", "st1"), List.of(unit.get("id"), unit.get("exam_org_name"), unit.get("sys_created")));
        // A child unit's code is its parent's code, a comma and five digits.
        assertTrue(((String) unit.get("unit_code")).matches("11111,\\d{5}"));
        // The synced administrator is created at org2 with account_enable 0 and given role r1.
        assertEquals(0, count("select account_enable from org_staff where mobile = '13800000004' and organization_id = 'org2'"));
        assertEquals(1, count("select count(*) from org_staffrole_relation r join org_staff s on s.id = r.staff_id"
                + " where s.mobile = '13800000004' and r.role_id = 'r1'"));
        // An empty JSON object is answered with status 415.
        assertEquals(415, status(post("/Company/add").contentType(MediaType.APPLICATION_JSON).content("{}")));

        // addCompany reads the unit as JSON from the CompanysDTO form parameter.
        assertEquals("success", json(post("/Company/addCompany").param("CompanysDTO",
                "{\"staffId\":\"st2\",\"unitName\":\"戊单位\",\"unitCode\":\"55555\"}"), "$.result"));
        assertEquals("55555", unit("戊单位").get("unit_code"));
        // st2 already held r1 and still has a single role relation.
        assertEquals(1, count("select count(*) from org_staffrole_relation where staff_id = 'st2'"));
        sql("insert into mt_lp_exam_person (id, unit_id, dep_name, sys_isdeleted) values ('p1', 'u2', '教育', 0)");
        // Updating u2's name, department and owner organization also rewrites its examinee p1, as
        // the count below checks.
        json(post("/Company/addCompany").param("CompanysDTO", "{\"id\":\"u2\",\"staffId\":\"st2\",\"unitName\":\"乙单位二\","
                + "\"depName\":\"卫生\",\"ownerOrgId\":\"org2\",\"ownerOrgName\":\"长沙司法局\"}"), "$.result");
        assertEquals(List.of("u2", "卫生", "st1"), List.of(unit("乙单位二").get("id"), unit("乙单位二").get("dep_name"), unit("乙单位二").get("sys_updated")));
        assertEquals(1, count("select count(*) from mt_lp_exam_person where unit_name = '乙单位二' and dep_name = '卫生' and owner_org_id = 'org2'"));

        // mod answers with an empty body, and u1 keeps the name 甲单位.
        assertEquals("", text(post("/Company/mod").contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"u1\",\"unitName\":\"改名\"}")));
        assertEquals("甲单位", unit("甲单位").get("unit_name"));
        // addStaffRole takes a staff id in its orgId parameter and gives that staff member role
        // r1.
        assertEquals("yes", text(post("/Company/addStaffRole").param("orgId", "st1")));
        assertEquals(1, count("select count(*) from org_staffrole_relation where staff_id = 'st1' and role_id = 'r1'"));
    }

    @Test
    void deleteUnits() throws Exception {
        // CompanyDelete soft-deletes u1 even though it has the child u2; st2, whose mobile is u1's
        // contact phone, loses its role relation, while st1 keeps its own.
        assertEquals("delete", text(post("/Company/CompanyDelete").param("id", "u1")));
        assertEquals(1, unit("甲单位").get("sys_isdeleted"));
        assertEquals(List.of("st1"), column("select staff_id from org_staffrole_relation where staff_id in ('st1', 'st2')"));
        // u3 is already deleted, so the answer is nodelete.
        assertEquals("nodelete", text(post("/Company/CompanyDelete").param("id", "u3")));

        // st3 has u2's contact phone and is disabled and soft-deleted along with u2.
        sql("insert into org_staff (id, mobile, account_enable, sys_isdeleted) values ('st3', '13800000002', 1, 0)");
        assertEquals(200, json(post("/Company/del/u2"), "$.code"));
        assertEquals(List.of(1, "st1"), List.of(unit("乙单位").get("sys_isdeleted"), unit("乙单位").get("sys_updated")));
        assertEquals(1, count("select count(*) from org_staff where id = 'st3' and account_enable = 0 and sys_isdeleted = 1"));
        // An unknown unit id yields code 404 in the body.
        assertEquals(404, json(post("/Company/del/u9"), "$.code"));
    }

    @Test
    void deleteRefusedWhileSubUnitsOrPersonsRemain() throws Exception {
        // Unlike CompanyDelete, del refuses a unit that still has a live child unit.
        assertEquals("该单位有下级单位，不允许删除", json(post("/Company/del/u1"), "$.msg"));
        sql("insert into mt_lp_exam_person (id, unit_id, sys_isdeleted) values ('p1', 'u2', 0)");
        assertEquals("该单位尚有人员，不允许删除", json(post("/Company/del/u2"), "$.msg"));
        assertEquals("nodelete", text(post("/Company/CompanyDelete").param("id", "u2")));
        // Neither refused request deleted anything.
        assertEquals(0, count("select count(*) from mt_lp_exam_unit where sys_isdeleted = 1 and id in ('u1', 'u2')"));
    }

    /** 一个工作簿：首行表头，其后每个参数一行，单元格以 | 分隔 */
    private MockMultipartFile workbook(String... rows) throws Exception {
        // Both resources close when the method returns; the file keeps its own copy of the bytes
        // from toByteArray.
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = book.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("表头");
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r + 1);
                // The limit of -1 keeps trailing empty cells, so a row ending in || still yields
                // those empty cells.
                String[] cells = rows[r].split("\\|", -1);
                for (int c = 0; c < cells.length; c++) {
                    row.createCell(c).setCellValue(cells[c]);
                }
            }
            book.write(out);
            return new MockMultipartFile("file", "units.xlsx", null, out.toByteArray());
        }
    }

    @Test
    void importUnitsFromWorkbooks() throws Exception {
        // The first row names a parent, an existing owner organization and codes; the second names
        // the owner 无此机构, which does not exist, so that row is skipped.
        text(multipart("/Company/batchImport").file(workbook(
                "戊单位|甲单位|长沙司法局|王五|13800000005|司法|xy_sf|lv1|||||||||地址|root_xuefks_dwzt_yx||",
                "己单位||无此机构|赵六|13800000006")));
        Map<String, Object> unit = unit("戊单位");
        assertEquals(List.of("u1", "org2", "司法", "地址"), List.of(unit.get("parent_unit_id"), unit.get("owner_org_id"), unit.get("dep_name"), unit.get("adress")));
        // The code again starts with the parent u1's code.
        assertTrue(((String) unit.get("unit_code")).startsWith("11111,"));
        // The row's contact becomes a staff member of the owner organization with role r1.
        assertEquals(1, count("select count(*) from org_staff s join org_staffrole_relation r on r.staff_id = s.id"
                + " where s.mobile = '13800000005' and s.organization_id = 'org2' and r.role_id = 'r1'"));
        assertEquals(0, count("select count(*) from mt_lp_exam_unit where unit_name = '己单位'"));

        // This template takes names rather than codes, and the import translates them through the
        // category rows; the row reusing the name 甲单位 and the row with st2's mobile 13800000001 do
        // not appear in the response's unitName list.
        Object imported = json(multipart("/Company/CompanyImportVolunteer").file(workbook(
                "庚单位|甲单位|长沙司法局|孙七|13800000007|湖南省|长沙市||地址|有效|司法|行政|省级",
                "甲单位||长沙司法局|周八|13800000008", "辛单位||长沙司法局|吴九|13800000001")).param("tpltName", "importExamUnit"), "$.unitName");
        assertEquals(List.of("庚单位"), imported);
        unit = unit("庚单位");
        // Each name reads back as its code: 长沙市, 有效, 司法, 行政 and 省级 map to the codes of c3, c2, c4,
        // c5 and c1.
        assertEquals(List.of("system_manage_sfdq_huns_cs", "root_xuefks_dwzt_yx", "xy_sf", "dwxz_xz", "lv1", "org2", "甲单位"),
                List.of(unit.get("city_code"), unit.get("state"), unit.get("dep_code"), unit.get("unit_attr_name"),
                        unit.get("executive_level"), unit.get("owner_org_id"), unit.get("parent_unit_name")));
    }

    /** 导入的单位不用已有的编码（流水号从头起时亦然）；不能导入的行（机构不明、编码用尽）在应答中列出 */
    @Test
    void importsGiveUnusedCodesAndReportRowsNotImported() throws Exception {
        // Resets the controller's static counter so that numbering starts over for this test.
        CompanyController.count = 0;
        sql("insert into mt_lp_exam_unit (id, unit_name, unit_code, sys_isdeleted) values ('u0', '旧单位', '000', 0)");
        text(multipart("/Company/CompanyImportVolunteer").file(workbook("庚单位|甲单位|长沙司法局|孙七|13800000007|湖南省|长沙市||地址|有效|司法|行政|省级"))
                .param("tpltName", "importExamUnit"));
        // The code given to 庚单位 is held by exactly that one unit.
        assertEquals(1, count("select count(*) from mt_lp_exam_unit where unit_code = (select unit_code from mt_lp_exam_unit where unit_name = '庚单位')"));

        // With this length parameter set to 1 and the ten codes 0 to 9 taken below, no unused code
        // remains for 壬单位.
        sql("insert into mt_sys_param (id, group_key, param_key, param_value) values ('p1', 'system.config', 'exam.unit.code.lengh', '1')");
        for (int i = 0; i < 10; i++) {
            sql("insert into mt_lp_exam_unit (id, unit_code) values (?, ?)", "n" + i, "" + i);
        }
        // Rows are numbered as in the sheet, with the header as row 1: 戊单位 is row 2 and is
        // imported, 己单位 with its unknown organization is row 3, and 壬单位 with no code left is row
        // 4.
        assertEquals("第3、4行未能导入", json(multipart("/Company/batchImport").file(workbook("戊单位|甲单位|长沙司法局|王五|13800000005",
                "己单位||无此机构|赵六|13800000006", "壬单位||长沙司法局|郑十|13800000009")), "$.msg"));
        // Of the two, only 戊单位 was created.
        assertEquals(1, count("select count(*) from mt_lp_exam_unit where unit_name in ('戊单位', '壬单位')"));
    }

    /** 行业管理员按名称查所属单位：编码在本地区考试业务机构编码之下的机构 */
    @Test
    void industryAdministratorFindsOwnerOrgsUnderTheIdCode() throws Exception {
        sql("insert into org_organization (id, name, id_code) values ('org3', '长沙公安局', '4302'), ('org4', '长沙税务局', '5301')");
        // org2 (4301) and org3 (4302) lie under org1's 43; org4 (5301) does not.
        assertEquals(List.of("org2", "org3"), json(post("/Company/ownerOrg").param("uname", "长沙").param("roleType", "2"), "$.id"));
    }

    @Test
    void pagesComputeTheirModel() throws Exception {
        // The add page's model holds org1, roleType 3 with st1 signed in, org1's area, one
        // executive level and one city from the categories, and a fresh 32-character uuid.
        Map<String, Object> add = mvc.perform(get("/Company/add").session(session)).andReturn().getModelAndView().getModel();
        assertEquals(List.of("org1", 3, "system_manage_sfdq_huns", 1, 1), List.of(((OrgOrganization) add.get("org")).getId(), add.get("roleType"),
                add.get("provincePro"), ((List<?>) add.get("executivelevelList")).size(), ((List<?>) add.get("cityList")).size()));
        assertEquals(32, ((String) add.get("uuid")).length());

        text(get("/login").param("staffId", "st2"));
        Map<String, Object> update = mvc.perform(get("/Company/UpdateCompanys").param("id", "u2").session(session)).andReturn().getModelAndView().getModel();
        // With st2 signed in, u2's update page puts u1 in companyPojo and u2 in copy, with
        // roleType 1 and the one department code.
        assertEquals(List.of(1, "u1", "u2", 1), List.of(update.get("roleType"), ((CompanyPojo) update.get("companyPojo")).getId(),
                ((CompanyPojo) update.get("copy")).getId(), ((List<?>) update.get("depCode")).size()));
    }
}
