/*
 * Provides the audit-side service for legal publicity activities: paged activity lists for
 * auditors, activity detail, soft delete, state updates, and paged lists of the people who signed
 * up for an activity. Auditors with role code ROLECODE4 get a list restricted to their
 * organization's region, built as raw SQL by querylistVolunteerByRegion. Other auditors go through
 * the generic WhereParams query instead. Both list paths end in checkRole, which replaces category
 * codes with names and sets each activity's reason field to mark whether the current auditor may
 * manage it. quertOrgOrganization reads the logged-in staff's organization and supplies the region
 * level and code that both of these steps depend on.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.service.impl;

import com.bradeno.rufa.common.category.pojo.Category;
import com.bradeno.rufa.common.category.service.ICategoryService;
import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.service.impl.BaseServiceImpl;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.service.OrgOrganizationService;
import com.bradeno.rufa.subsystem.legalpublicity.activity.dao.ActivityDao;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.Activity;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtActivity;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.dto.VtVolunteer;
import com.bradeno.rufa.subsystem.legalpublicity.activity.service.AuditActivityService;
import com.bradeno.rufa.subsystem.legalpublicity.constants.InfomationConstants;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.MtPubContentCheckServiceDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubContentCheck;

import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 法律活动审核
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.activity.service.AuditActivityService")
public class AuditActivityServiceImpl extends BaseServiceImpl<MtActivity, String> implements AuditActivityService {

    // 活动Dao
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.activity.dao.ActivityDao")
    private ActivityDao activityDao;

    /**
     * Content-check records; listVolunteerById takes the remark of the first record matching the
     * activity id as the activity's reason.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.MtPubContentCheckServiceDao")
    private MtPubContentCheckServiceDao mtPubContentCheckServiceDao;

    // 组织机构
    @Resource(name = "com.bradeno.rufa.common.org.service.OrgOrganizationService")
    private OrgOrganizationService organizationService;

    /** 分类服务 **/
    @Resource(name = "com.bradeno.rufa.common.category.service.ICategoryService")
    private ICategoryService iCategoryService;

    /**
     * Supplies the logged-in staff, whose organization decides both the region filter and the
     * per-activity management flag.
     */
    @Resource
    protected SessionUtil sessionUtil;

    /**
     * Value of sys_isdeleted for live rows; deleteById marks a row deleted by setting the flag to
     * 1.
     */
    private static final Integer SYS_ISDELETED = 0;

    /**
     * Fixed business code used as the only business filter in listVolunteerByPage.
     */
    private static final Integer BUSINESS_CODE = 4;
    private final static Logger log = LoggerFactory.getLogger(AuditActivityServiceImpl.class);

    @Override
    public String save(MtActivity mtActivity) {
        log.debug(mtActivity.getActivityTitle());
        return activityDao.add(mtActivity);
    }

    /**
     * 活动列表
     */
    @Override
    public List<Activity> list(Activity volunteer) {
        return null;
    }

    /**
     * 志愿者活动分页列表
     *
     * @param index
     *            起始页
     * @param pageSize
     *            分页行数
     * @param volunteer
     */
    @Override
    public Pager<MtActivity> listVolunteerByPage(Integer index, Integer pageSize, MtActivity volunteer) {

        // Rows are filtered only by the fixed business code and the not-deleted flag, and sorted
        // by newest start time first.
        WhereParams params = Method.where("business_code", C.EQ, BUSINESS_CODE).and("sys_isdeleted", C.EQ,
                SYS_ISDELETED);

        params.orderBy("start_time", C.DESC);
        return this.activityDao.find(params, index, pageSize);
    }

    /**
     * 法律活动列表
     */
    @Override
    public Pager<MtActivity> listVolunteerByST(Integer index, Integer pageSize, MtActivity mtActivity) {
        WhereParams params = new WhereParams();
        String code = mtActivity.getQueryRoleCode();
        // Staff with role code ROLECODE4 get the region-restricted raw SQL query instead of the
        // generic filters built below.
        if (ValidateUtil.equals(InfomationConstants.ROLECODE4, code)) {

            Map<String, String> map = quertOrgOrganization();// 获取当前组织机构和组织级别code
            // A null map means the staff's organization was not found or is not at province, city
            // or county level, so the caller gets null instead of a page.
            if (null == map) {
                return null;
            }
            // 按区域查询法律活动，并进行角色判断
            Pager<MtActivity> pager = querylistVolunteerByRegion(index, pageSize, mtActivity);
            // querylistVolunteerByRegion returns null when the region cannot be determined; that
            // null is passed straight back without calling checkRole.
            if (ValidateUtil.isNullObj(pager)) {
                return pager;
            }
            return checkRole(pager, mtActivity.getUpRoleCode());
        }
        // An empty or null state defaults to "1,2", so the IN condition below limits the list to
        // those two states.
        if ("".equals(mtActivity.getState()) || null == mtActivity.getState()) {
            mtActivity.setState("1,2");
        }
        params = Method.where("activity_title", C.LIKE, mtActivity.getActivityTitle())
                .and("sys_isdeleted", C.EQ, SYS_ISDELETED).and("business_code", C.EQ, mtActivity.getBusinessCode());

        if (null != mtActivity.getState() && !"".equals(mtActivity.getState())) {
            params.and("state", C.IN, mtActivity.getState());
        }

        // Start and end are day strings; padding them with 00:00:00 and 23:59:59 makes the
        // creation-time range cover both whole days. The regional query filters on start_time
        // instead.
        if (null != mtActivity.getStartTime() && !"".equals(mtActivity.getStartTime())) {
            String begintime = mtActivity.getStartTime() + " 00:00:00";
            params.and("sys_createtime", C.GT, begintime);
        }
        if (null != mtActivity.getEndTime() && !"".equals(mtActivity.getEndTime())) {
            String endtime = mtActivity.getEndTime() + " 23:59:59";
            params.and("sys_createtime", C.LT, endtime);
        }
        params.orderBy("sys_createtime", C.DESC);
        Pager<MtActivity> pagers = this.activityDao.find(params, index, pageSize);
        // 角色判断
        return checkRole(pagers, mtActivity.getUpRoleCode());
    }

    /**
     * 根据ID查询志愿者活动信息
     */
    @Override
    public MtActivity listVolunteerById(MtActivity activity) {
        MtActivity mt = this.activityDao.get(activity.getId());
        if (ValidateUtil.isNotNullObj(mt)) {
            // The activity type and focus crowd are stored as category codes; each is replaced by
            // its category name when the lookup finds one, otherwise the code is kept.
            Category category = iCategoryService.qryOneCategroyByCode(mt.getActivityType());
            Category category1 = iCategoryService.qryOneCategroyByCode(mt.getFocusCrowd());
            if (ValidateUtil.isNotNullObj(category)) {
                mt.setActivityType(category.getName());
            }
            if (ValidateUtil.isNotNullObj(category1)) {
                mt.setFocusCrowd(category1.getName());
            }
            PubContentCheck pcc = new PubContentCheck();
            pcc.setContentId(mt.getId());
            // Only the first record in the DAO's returned order supplies the reason, so with
            // several checks per activity the chosen remark depends on that order.
            List<PubContentCheck> pc = mtPubContentCheckServiceDao.list(pcc);
            if (ValidateUtil.isNotEmptyCollection(pc)) {
                mt.setReason(pc.get(0).getCheckRemark());
            }
        }
        return mt;
    }

    /**
     * 志愿者活动列表
     */
    @Override
    public List<Activity> queryForVolunteerList(Activity volunteerVo) {
        return null;
    }

    @Override
    public int update(MtActivity volunteerVo) {
        return this.activityDao.update(volunteerVo);
    }

    @Override
    public int delete(String id) {
        return 0;
    }

    @Override
    public List<MtActivity> queryForActivityList(int currentPage, int pageRow, MtActivity volunteerVo) {
        return null;
    }

    /**
     * 根据ID删除活动
     */
    @Override
    public int deleteById(String id) {
        // The row is not removed: an entity carrying only the id and the deleted flag is passed to
        // update, and list queries then exclude it through sys_isdeleted.
        MtActivity lp = new MtActivity();
        lp.setId(id);
        lp.setSysIsdeleted(1);// sysIsdeleted 0-未删除 1-删除
        return this.activityDao.update(lp);
    }

    /**
     * 更新活动状态
     */
    @Override
    public int updateStates(MtActivity pi) {
        return this.activityDao.update(pi);
    }

    @Override
    public Pager<VtVolunteer> queryVolunteerbyactivityId(String id, String pagerNumer, String pageSize) {
        // The count query repeats the paged query's joins without a limit, and the total is the
        // number of rows it returns. sign_type '1' selects volunteer sign-ups.
        String sqlcount = "SELECT a.vol_name AS volName,a.first_career AS firstCareer,a.sex AS sex,a.birthday AS birthday,a.address AS address,a.mobile AS mobile, a.specialty as specialty FROM mt_vt_volunteer a,mt_pub_activity_rela b,mt_pub_volunteer_law_activity c WHERE a.user_id = b.person_id AND b.actv_id = c.id and b.sign_type='1' AND  c.id='"
                + escapeSql(id) + "'";
        // The offset is (page - 1) * size; for example, page 3 with size 10 yields "limit 20,10".
        // A non-numeric page string throws NumberFormatException before any query runs.
        String sql = "SELECT a.vol_name AS volName,a.first_career AS firstCareer,a.sex AS sex,a.birthday AS birthday,a.address AS address,a.mobile AS mobile, a.specialty as specialty FROM mt_vt_volunteer a,mt_pub_activity_rela b,mt_pub_volunteer_law_activity c WHERE a.user_id = b.person_id AND b.actv_id = c.id  and b.sign_type='1'  AND c.id='"
                + escapeSql(id) + "' limit " + ((Integer.parseInt(pagerNumer) - 1) * Integer.parseInt(pageSize)) + "," + pageSize;

        List<HashMap> countList = this.activityDao.executeSelect(sqlcount);
        List<HashMap> mapList = this.activityDao.executeSelect(sql);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        List<VtVolunteer> lpList = new ArrayList<VtVolunteer>();
        for (int i = 0; i < mapList.size(); i++) {
            VtVolunteer lps = new VtVolunteer();
            lps.setVolName((String) mapList.get(i).get("volName"));
            lps.setFirstCareer((String) mapList.get(i).get("firstCareer"));
            // Stored sex codes sex_male and sex_female map to 男 and 女; any other value, including
            // null, shows as "-".
            lps.setSex(ValidateUtil.equals((String) mapList.get(i).get("sex"), "sex_male") ? "男"
                    : ValidateUtil.equals((String) mapList.get(i).get("sex"), "sex_female") ? "女" : "-");
            if (ValidateUtil.isNotNullObj(mapList.get(i).get("birthday"))) {
                try {
                    // Formatting the birthday as yyyy-MM-dd and parsing it back keeps only the
                    // date part. Any failure is printed, and the age is left unset for that row.
                    lps.setAge(this.getAge(this.parse(sdf.format(mapList.get(i).get("birthday")))));
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            lps.setAddress((String) mapList.get(i).get("address"));
            lps.setMobile((String) mapList.get(i).get("mobile"));
            lps.setSpecialty((String) mapList.get(i).get("specialty"));
            lpList.add(lps);
        }

        // Only the total row count and the current page's rows are set on the pager.
        Pager<VtVolunteer> pager = new Pager<VtVolunteer>();
        pager.setTotalRow(countList.size());
        pager.setDatas(lpList);

        return pager;
    }

    /**
     * 查询报名该法律活动的所有普通用户
     *
     * @param id 法律活动Id
     * @param pageNumber 当前页码
     * @param pageSize 每页条数
     *
     */
    @Override
    public Pager<VtVolunteer> queryPublicuserbyactivityId(String id, String pageNumber, String pageSize) {
        // sign_type '0' selects sign-ups by public users, joined on the user's oid rather than a
        // volunteer user_id.
        String sqlcount = "SELECT a.name AS name,a.gender AS gender,a.age AS age,a.mobile AS mobile FROM jaweb_public_user a,mt_pub_activity_rela b,mt_pub_volunteer_law_activity c WHERE a.oid = b.person_id AND b.actv_id = c.id and b.sign_type='0' AND  c.id='"
                + escapeSql(id) + "'";
        String sql = "SELECT a.*  FROM jaweb_public_user a,mt_pub_activity_rela b,mt_pub_volunteer_law_activity c WHERE a.oid = b.person_id AND b.actv_id = c.id and b.sign_type='0' AND  c.id='"
                + escapeSql(id) + "'" + "limit " + ((Integer.parseInt(pageNumber) - 1) * Integer.parseInt(pageSize)) + ","
                + pageSize;
        List<HashMap> countList = this.activityDao.executeSelect(sqlcount);
        List<HashMap> mapList = this.activityDao.executeSelect(sql);

        List<VtVolunteer> lpList = new ArrayList<VtVolunteer>();
        for (int i = 0; i < mapList.size(); i++) {
            VtVolunteer lps = new VtVolunteer();
            // Only sex, mobile and name are copied for public users, and the name goes into the
            // volName field.
            lps.setSex(ValidateUtil.equals((String) mapList.get(i).get("gender"), "sex_male") ? "男"
                    : ValidateUtil.equals((String) mapList.get(i).get("gender"), "sex_female") ? "女" : "-");
            lps.setMobile((String) mapList.get(i).get("mobile"));
            lps.setVolName((String) mapList.get(i).get("name"));
            lpList.add(lps);
        }

        Pager<VtVolunteer> pager = new Pager<VtVolunteer>();
        pager.setTotalRow(countList.size());
        pager.setDatas(lpList);

        return pager;
    }

    /**
     * 将字符串转换成Date类型
     *
     * @param strDate
     * @return
     * @throws ParseException
     */
    public Date parse(String strDate) throws ParseException {
        // A new formatter is created per call because SimpleDateFormat instances are not
        // thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.parse(strDate);
    }

    /**
     * 通过生日计算年龄
     *
     * @param birthDay
     * @return
     * @throws Exception
     */
    public String getAge(Date birthDay) throws Exception {
        Calendar cal = Calendar.getInstance();

        if (cal.before(birthDay)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDay);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // Starts from the plain year difference and subtracts one if this year's birthday has not
        // yet come. For example, a 30-year difference with today on day 10 and the birthday on day
        // 20 of the same month gives 29.
        int age = yearNow - yearBirth;

        // Months are compared first; only within the same month does the day of month decide.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;

                }
            } else {
                age--;
            }
        }
        return String.valueOf(age);
    }

    /**
     * 获取当前组织机构信息
     *
     * @return 组织机构不存在或级别不明时返回null
     */
    private Map<String, String> quertOrgOrganization() {
        // Map keys: "city" holds the organization's area code at its own level, "cityType" holds
        // the org_organization column that code belongs to, and "depTypeCode" holds the department
        // type.
        Map<String, String> map = new HashMap<String, String>();
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();// 获取员工登录信息
        // 通过组织ID查询组织机构信息
        OrgOrganization orgInfo = organizationService.queryOrgOrganization(loginStaff.getOrganizationId());
        // When no organization is found the map stays empty, and the final line turns that into
        // null.
        if (ValidateUtil.isNotNullObj(orgInfo)) {
            String property = orgInfo.getProperty();
            // cityType is concatenated into SQL as a column name by querylistVolunteerByRegion,
            // and checkRole uses it to choose the management rule.
            if (ValidateUtil.equals("organization_property_province", property)) {
                // 为省级
                map.put("city", orgInfo.getArea());
                map.put("cityType", "area_");
                map.put("depTypeCode", orgInfo.getDepTypeCode());

            } else if (ValidateUtil.equals("organization_property_city_state", property)) {
                // 为市级
                map.put("city", orgInfo.getAreaCity());
                map.put("cityType", "area_city");
                map.put("depTypeCode", orgInfo.getDepTypeCode());
            } else if (ValidateUtil.equals("organization_property_county", property)) {
                // 为区县级
                map.put("city", orgInfo.getAreaCounty());
                map.put("cityType", "area_county");
                map.put("depTypeCode", orgInfo.getDepTypeCode());
            } else {
                return null;
            }
        }
        // Callers treat null as "region unknown"; no caller ever receives an empty map.
        return map.isEmpty() ? null : map;
    }

    /**
     * Replaces category codes with names on each activity in the page, then sets its reason to "1"
     * when the current auditor may manage it. The organization lookup runs again here, and once
     * more per activity at city or county level.
     */
    private Pager<MtActivity> checkRole(Pager<MtActivity> pager, String upRoleCode) {
        Map<String, String> map = quertOrgOrganization();
        Collection<MtActivity> pbList = pager.getDatas();
        for (MtActivity pb : pbList) {
            Category category = iCategoryService.qryOneCategroyByCode(pb.getActivityType());
            if (ValidateUtil.isNotNullObj(category)) {
                pb.setActivityType(category.getName());
            }
            Category category1 = iCategoryService.qryOneCategroyByCode(pb.getFocusCrowd());
            if (ValidateUtil.isNotNullObj(category1)) {
                pb.setFocusCrowd(category1.getName());
            }

            // MapUtils.getString returns null for a null map, so when the organization is unknown
            // no branch matches and every activity gets "0".
            if (ValidateUtil.equals("area_", MapUtils.getString(map, "cityType"))) {
                // 省级审核人可以管理所有活动
                pb.setReason("1");
                continue;
            }
            // A county auditor gets "1" only when the publishing organization's county code equals
            // the auditor's own county code.
            if (ValidateUtil.equals("area_county", MapUtils.getString(map, "cityType"))) {
                // 区级审核人只能管理本级的
                OrgOrganization orgInfo = organizationService.queryOrgOrganization(pb.getPublishOrgId());
                // 活动发布机构所在区域
                if (ValidateUtil.isNotNullObj(orgInfo) && ValidateUtil.equals(orgInfo.getAreaCounty(), map.get("city").toString())) {
                    pb.setReason("1");
                }
                // A non-matching activity keeps whatever reason it already had; it is not reset to
                // "0".
                continue;
            }

            // A city auditor gets "1" only when the publishing organization's city code equals the
            // auditor's city code.
            if (ValidateUtil.equals("area_city", MapUtils.getString(map, "cityType"))) {
                // 市级审核人只能管理本级的
                OrgOrganization orgInfo = organizationService.queryOrgOrganization(pb.getPublishOrgId());
                // 活动发布机构所在区域
                if (ValidateUtil.isNotNullObj(orgInfo) && ValidateUtil.equals(orgInfo.getAreaCity(), map.get("city").toString())) {
                    pb.setReason("1");
                }
                continue;
            }
            // 其他
            pb.setReason("0");
        }
        return pager;

    }

    /**
     * 根据用户角色与组织机构对多条件查询返回入口
     *
     * @param index
     *            当前页码
     * @param pageSize
     *            每页条数
     * @param mtActivity
     *            法律活动信息实体类
     * @return Pager<MtActivity>分页符 无法获取组织级别时返回null
     */
    private Pager<MtActivity> querylistVolunteerByRegion(Integer index, Integer pageSize, MtActivity mtActivity) {
        // The join to org_organization through publish_org_id lets the region filters below test
        // the publishing organization's level and area.
        String sql = "select a.* from mt_pub_volunteer_law_activity a ,org_organization b where a.publish_org_id=b.id";
        String sqlcount = "";
        // Each user-supplied value is passed through escapeSql before it is placed inside a quoted
        // literal.
        if (ValidateUtil.isNotEmptyString(mtActivity.getBusinessCode())) {
            sql += " and a.business_code='" + escapeSql(mtActivity.getBusinessCode()) + "'";
        }
        if (ValidateUtil.isNotEmptyString(mtActivity.getActivityTitle())) {
            sql += " and a.activity_title like'%" + escapeSql(mtActivity.getActivityTitle()) + "%'";
        }
        // Without a state, the query falls back to states 1 and 2, matching the default used in
        // listVolunteerByST.
        if (ValidateUtil.isNotEmptyString(mtActivity.getState())) {
            sql += " and a.state in ('" + escapeSql(mtActivity.getState()) + "')";
        } else {
            sql += " and a.state in (1,2)";
        }
        if (ValidateUtil.isNotEmptyString(mtActivity.getStartTime())) {
            String begintime = mtActivity.getStartTime() + " 00:00:00";
            sql += " and a.start_time>='" + escapeSql(begintime) + "'";
        }
        if (ValidateUtil.isNotEmptyString(mtActivity.getEndTime())) {
            String endtime = mtActivity.getEndTime() + " 23:59:59";
            sql += " and a.start_time<='" + escapeSql(endtime) + "'";
        }
        // The count query copies the filters before the region and paging clauses, then receives
        // the same region clauses separately so the two stay in step.
        sqlcount = sqlcount + sql;
        Map<String, String> map = quertOrgOrganization();// 获取当前组织机构和组织级别code
        if (null == map) {
            return null;
        }
        String cityType = map.get("cityType").toString();
        String cityCode = map.get("city").toString();

        // City auditors see activities from all organizations except provincial ones, and county
        // auditors additionally exclude city-level ones. Provincial auditors get no level
        // exclusion.
        if (ValidateUtil.equals(cityType, "area_city")) {
            sqlcount += " and b.property_ <> 'organization_property_province'";
            sql += " and b.property_ <> 'organization_property_province'";
        }
        if (ValidateUtil.equals(cityType, "area_county")) {
            sqlcount += " and b.property_ not in ('organization_property_province','organization_property_city_state')";
            sql += " and b.property_ not in ( 'organization_property_province','organization_property_city_state'" + ")";
        }
        // Restricts to publishing organizations whose area column for the auditor's level equals
        // the auditor's code; for a provincial auditor the column is b.area_.
        sqlcount += " and b." + cityType + "='" + cityCode + "'order by start_time desc";

        // The offset is (index - 1) * pageSize; for example, index 2 with pageSize 15 yields
        // "limit 15,15".
        sql += " and b." + cityType + "='" + cityCode + "'order by start_time desc" + " limit "
                + (index - 1) * pageSize + "," + pageSize;
        List<HashMap> mapList = this.activityDao.executeSelect(sql);
        List<HashMap> mapcount = this.activityDao.executeSelect(sqlcount);
        List<MtActivity> mtList = new ArrayList<MtActivity>();
        if (ValidateUtil.isNotEmptyCollection(mapList)) {
            for (int i = 0; i < mapList.size(); i++) {
                MtActivity mt = new MtActivity();
                try {
                    // With a null default, the timestamp converter yields null instead of throwing
                    // for values it cannot convert. The registration is global to ConvertUtils and
                    // is repeated for every row.
                    ConvertUtils.register(new SqlTimestampConverter(null), Timestamp.class);
                    // BeanUtils copies each column whose key matches a property name; rows that
                    // fail to populate are printed and left out of the page.
                    BeanUtils.populate(mt, mapList.get(i));// 注入属性
                    mtList.add(mt);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }

            }
        }
        Pager<MtActivity> pager = new Pager<MtActivity>();
        pager.setDatas(mtList);
        // The total is the number of rows matched by the unpaged count query.
        pager.setTotalRow(mapcount.size());
        return pager;
    }

    /**
     * 转义SQL字符串字面量中的反斜杠和单引号
     */
    private static String escapeSql(String value) {
        // A null input is returned unchanged.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, then single quotes. For example, O'Neil becomes O''Neil
        // and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "''");
    }
}
