/*
 * Reads and changes exam-definition records: paged and filtered lists, single lookups, soft
 * delete, publishing, saving, updating, and listings scoped by area and organisation level. Most
 * queries build a WhereParams chain and hand it to IQueryExamInfoDao. One cached lookup uses
 * example and criteria objects on MtLpExamDefineMapper instead. The area-scoped queries assemble
 * raw SQL that joins mt_lp_exam_define with org_staff and org_organization, and they run it
 * through excuteSelect into ExamInfoPojo. Delete and publish take the logged-in staff from
 * SessionUtil to record who changed the row and when. pingSql and escapeSql build the text
 * fragments that the raw SQL shares.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IQueryExamInfoDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.MtLpExamDefineMapper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamDefine;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamDefineExample;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamConstant;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoRequest;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService")
public class QueryExamInfoServiceImpl implements IQueryExamInfoService {

    /**
     * DAO behind every method except showExamBasicInfo4New; it runs both WhereParams queries and
     * raw SQL strings.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IQueryExamInfoDao")
    private IQueryExamInfoDao iQueryExamInfoDao;

    /**
     * Supplies the current staff for the audit fields written by deleteExamInfoById and
     * publicExamInfoById.
     */
    @Resource
    protected SessionUtil sessionUtil;
    
    /**
     * Used only by showExamBasicInfo4New.
     */
    @Autowired
    MtLpExamDefineMapper mtLpExamDefineMapper;

    @Override
    public Pager<ExamInfoPojo> listExamInfoByPage(Integer currentPage, Integer pageSize, ExamInfoPojo examInfoPojo) {
        // Every row flagged deleted is excluded, and status narrows the list only when it is
        // non-null, so a null status pages through all remaining rows, newest first.
        WhereParams params = Method.where("sys_isdeleted", C.EQ, "0");
        String status = examInfoPojo.getStatus();
        if(status!=null){
            params.and("status", C.EQ, status);
        }
        params.orderBy("sys_createtime", C.DESC);
        return iQueryExamInfoDao.find(params, currentPage, pageSize);
    }

    @Override
    public Pager<ExamInfoPojo> queryExamInfoByparams(Integer currentPage, Integer pageSize,
            ExamInfoRequest examInfoRequest) {
        // Created per call because SimpleDateFormat keeps mutable state and must not be shared
        // across concurrent requests.
        SimpleDateFormat simdate = new SimpleDateFormat("yyyy-MM-dd");
        // A placeholder first condition, so that each optional filter below can be joined with and
        // whichever of them are present.
        WhereParams params = Method.where("1", C.EQ, "1");
        // getCondition() is dereferenced four times, so the request must carry a non-null
        // condition object.
        String examName = examInfoRequest.getCondition().getExamName();
        String flag = examInfoRequest.getCondition().getFlag();
        Date startTime = examInfoRequest.getCondition().getStartTime();
        Date endTime = examInfoRequest.getCondition().getEndTime();

        if(null!=examName)
            params.and("exam_name", C.LIKE, examName);
        if(null!=startTime){
            // Widens the start bound to the beginning of its day: a Date at 14:30 on some day
            // becomes that day's text "yyyy-MM-dd 00:00:00", compared with start_time.
            String startTimeFormat = simdate.format(startTime) + " 00:00:00";
            params.and("start_time", ">=", startTimeFormat);
        }
        if(null!=endTime){
            // Pads the end bound to 23:59:59, so exams that end at any time on the chosen day
            // still match.
            String startTimeFormat = simdate.format(endTime) + " 23:59:59";
            params.and("end_time", "<=", startTimeFormat);
        }
        // flag must be non-null. Any value other than "0" restricts the results to published
        // exams, while "0" keeps every status.
        if (!flag.equals("0")) {
            params.and("status", C.EQ, ExamConstant.PUBLISH);
        }
        params.and("sys_isdeleted", C.EQ, 0);
        params.orderBy("sys_createtime", C.DESC);
        return iQueryExamInfoDao.find(params, currentPage, pageSize);
    }

    @Override
    public int deleteExamInfoById(String id) {
        // Soft delete: a sparse pojo carries only the id, deletion flag 1, updater id, updater
        // name and timestamp to update, so the row stays in the table. It needs a logged-in staff,
        // whose fields are read directly.
        StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();
        ExamInfoPojo pojo = new ExamInfoPojo();
        pojo.setId(id);
        pojo.setSysIsdeleted(1);/* 删除状态 1-删除 */
        pojo.setSysUpdated(staffInfo.getStaffId());
        pojo.setModifyName(staffInfo.getStaffName());
        Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
        pojo.setSysUpdatetime(sysUpdatetime);
        return iQueryExamInfoDao.update(pojo);
    }

    @Override
    public String saveExamInfo(ExamInfoPojo examInfoPojo) {
        // Passes the pojo straight to the DAO and returns the String that add produces.
        return iQueryExamInfoDao.add(examInfoPojo);
    }

    @Override
    public int publicExamInfoById(String id) {
        // Same audit stamping as deleteExamInfoById, but it sets the status to PUBLISH and leaves
        // the deletion flag unset on the pojo.
        StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();
        ExamInfoPojo pojo = new ExamInfoPojo();
        pojo.setId(id);
        pojo.setSysUpdated(staffInfo.getStaffId());
        pojo.setModifyName(staffInfo.getStaffName());
        pojo.setStatus(ExamConstant.PUBLISH);
        Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
        pojo.setSysUpdatetime(sysUpdatetime);
        return iQueryExamInfoDao.update(pojo);
    }

    @Override
    public List showExamBasicInfo(ExamInfoPojo examPojo) {
        // Every filter is optional, and no sys_isdeleted condition is added here. The start and
        // end times are compared exactly as given, without padding to whole days.
        WhereParams params = Method.where("1", C.EQ, "1");
        if (examPojo.getId() != null) {
            params.and("id", C.EQ, examPojo.getId());
        }
        if (examPojo.getSubjectRule() != null) {
            params.and("subject_rule", C.EQ, examPojo.getSubjectRule());
        }
        if (examPojo.getStatus() != null) {
            params.and("status", C.EQ, examPojo.getStatus());
        }
        if (examPojo.getStartTime() != null) {
            params.and("start_time", ">=", examPojo.getStartTime());
        }
        if (examPojo.getEndTime() != null) {
            params.and("end_time", "<=", examPojo.getEndTime());
        }
        return iQueryExamInfoDao.list(params);
    }

    @Override
    @Cacheable(cacheNames="EXAM", key="'NEW_EXAMINFO_'+#examPojo.id+'_'+#examPojo.subjectRule+'_'+#examPojo.status+'_'+#examPojo.startTime+'_'+#examPojo.endTime")
    public List<MtLpExamDefine> showExamBasicInfo4New(ExamInfoPojo examPojo) {
    	// Results are cached in EXAM under a key joined from five fields. SpEL writes null fields
    	// as "null", so id "42" with nothing else set gives "NEW_EXAMINFO_42_null_null_null_null",
    	// and repeat calls with the same values skip the query.
    	MtLpExamDefineExample ex = new MtLpExamDefineExample();
    	MtLpExamDefineExample.Criteria crt = ex.createCriteria();
    	// Unlike showExamBasicInfo, this query always excludes rows flagged deleted.
    	crt.andSysIsdeletedEqualTo(0);;
        if (examPojo.getId() != null) {
            crt.andIdEqualTo(examPojo.getId());
        }
        if (examPojo.getSubjectRule() != null) {
        	crt.andSubjectRuleEqualTo(examPojo.getSubjectRule());
        }
        if (examPojo.getStatus() != null) {
        	crt.andStatusEqualTo(examPojo.getStatus());
        }
        if (examPojo.getStartTime() != null) {
			// startTime is a string in the pattern "yyyy-MM-dd HH:mm:ss" and is parsed to a Date
			// before the comparison. Its day is not padded.
			Date start = DateUtils.parse(examPojo.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        	crt.andStartTimeGreaterThanOrEqualTo(start);
        }
        if (examPojo.getEndTime() != null) {
			Date end = DateUtils.parse(examPojo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
			crt.andEndTimeLessThanOrEqualTo(end);
        }
        return mtLpExamDefineMapper.selectByExample(ex);
    }

    @Override
    public int updateExamInfo(ExamInfoPojo examInfoPojo) {
        // Passes the caller's pojo straight to the DAO update.
        return iQueryExamInfoDao.update(examInfoPojo);
    }

    @Override
    public List generatePaper(ExamInfoPojo pojo) {
        // Matches on id alone, with no deletion or status condition.
        WhereParams params = Method.where("id", C.EQ, pojo.getId());
        return iQueryExamInfoDao.list(params);
    }

    @Override
    public ExamInfoPojo showBasicExamInfoPojo(ExamInfoPojo pojo) {
        // If the id is null, only the deletion condition remains, so get runs over every row not
        // flagged deleted.
        WhereParams params = Method.where("1", C.EQ, "1");
        if (pojo.getId() != null) {
            params.and("id", C.EQ, pojo.getId());
        }
        params.and("sys_isdeleted", C.EQ, 0);
        return iQueryExamInfoDao.get(params);
    }

    @Override
    public List<ExamInfoPojo> getExaminationByCityCode(ExamInfoPojo examInfoPojo) {

        // Returns only published rows not flagged deleted, newest first; department type and city
        // code narrow them only when they are set.
        WhereParams params = Method.where("1", C.EQ, "1");
        if (examInfoPojo.getDepType() != null) {
            params.and("dep_type", C.EQ, examInfoPojo.getDepType());
        }
        if (examInfoPojo.getCityCode() != null) {
            params.and("city_code", C.EQ, examInfoPojo.getCityCode());
        }
        params.and("sys_isdeleted", C.EQ, ExamConstant.NODELETE);
        params.and("status", C.EQ, ExamConstant.PUBLISH);
        params.orderBy("sys_createtime", C.DESC);
        return iQueryExamInfoDao.list(params);
    }
    /** 根据地区 查询考试 */
    @Override
    public List<ExamInfoPojo> examStatisticByArea(ExamInfoPojo examInfoPojo) {
        // The join keeps an exam only when its creator's organisation property equals the exam's
        // create_level. The aliases name the ExamInfoPojo properties that excuteSelect fills.
        String sql = "select c.property_ as property,a.id as id,a.exam_name as examName,a.exam_desc as examDesc,a.org_id as orgId,a.org_name as orgName,a.dep_type as depType,a.province_name as provinceName,a.province_code as provinceCode,a.city_name as cityName,a.city_code as cityCode,a.county_name as countyName,a.county_code as countyCode,a.unit_id as unitId,a.unit_name as unitName,a.start_time as startTime,a.end_time as endTime,a.allow_default_score as allowDefaultScore,a.pass_default_score as passDefaultScore,a.subject_rule as subjectRule,a.industry_per as industryPer,a.province_per as provincePer,a.create_name as createName,a.modify_name as modifyName,a.duration as duration,a.`status` as status,a.need_law_score as needLawScore,a.need_info_score as needInfoScore,a.need_reader_score as needReaderScore,a.need_pub_score as needPubScore,a.need_industry_score as needIndustryScore,a.need_case_score as needCaseScore,a.need_movie_score as needMovieScore,a.need_paint_score as needPaintScore,a.need_act_score as needActScore,a.need_audio_score as needAudioScore,a.full_marks as fullMarks,a.create_level as createLevel,a.sys_created as sysCreated,a.sys_createtime as sysCreateTime,a.sys_isdeleted as sysIsDeleted,a.sys_updated as sysUpdated,a.sys_updatetime as sysUpdateTime";
        sql += " from mt_lp_exam_define a ,org_staff b,org_organization c ";
        sql += " where a.sys_created=b.id and b.organization_id=c.id and c.property_= a.create_level";
        sql += " and  a.sys_isdeleted = '0' ";
        // The three cases exclude one another by which codes are present. Province only selects
        // province-level exams, province and city select city-level exams, and all three match a
        // county exactly. Any other mix, such as a county without a city, adds no area condition
        // at all.
        if(examInfoPojo.getProvinceCode()!=null&&examInfoPojo.getCityCode()==null&&examInfoPojo.getCountyCode()==null){
            sql += " and a.province_code ='"+escapeSql(examInfoPojo.getProvinceCode())+"' ";
            // A blank area code is stored as null, a single space or "0", so each check tests all
            // three forms.
            sql += " and (a.city_code is null  or a.city_code=' '  or a.city_code='0')";
            sql += " and (a.county_code is null  or a.county_code=' '  or a.county_code='0')";
        }
        if(examInfoPojo.getProvinceCode()!=null&&examInfoPojo.getCityCode()!=null&&examInfoPojo.getCountyCode()==null){
            sql += " and a.province_code ='"+escapeSql(examInfoPojo.getProvinceCode())+"' ";
            sql += " and a.city_code ='"+escapeSql(examInfoPojo.getCityCode())+"' ";
            sql += " and (a.county_code is null  or a.county_code=' '  or a.county_code='0') ";
        }
        if(examInfoPojo.getProvinceCode()!=null&&examInfoPojo.getCityCode()!=null&&examInfoPojo.getCountyCode()!=null){
            sql += " and a.province_code ='"+escapeSql(examInfoPojo.getProvinceCode())+"' ";
            sql += " and a.city_code ='"+escapeSql(examInfoPojo.getCityCode())+"' ";
            sql += " and a.county_code ='"+escapeSql(examInfoPojo.getCountyCode())+"' ";
        }
        // The literal status '1' applies in every area case.
        sql += " and a.status ='1' ";
        sql += " order by a.sys_createtime desc ";
        return iQueryExamInfoDao.excuteSelect(sql, ExamInfoPojo.class);
    }

    /**根据地区权限查询考试信息*/
    @Override
    public List<ExamInfoPojo> listExamInfoByOrgProperty(ExamInfoPojo examInfoPojo,String orgProperty) {
        // Escaped once up front. A null stays null and is written into the SQL as the text null: a
        // null cityCode gives a.city_code='null', which no real code matches.
        String status = escapeSql(examInfoPojo.getStatus());
        String provinceCode = escapeSql(examInfoPojo.getProvinceCode());
        String cityCode = escapeSql(examInfoPojo.getCityCode());
        String countyCode = escapeSql(examInfoPojo.getCountyCode());
        String depType = escapeSql(examInfoPojo.getDepType());
        String sql = "select DISTINCT c.property_ as property,a.id as id,a.exam_name as examName,a.exam_desc as examDesc,a.org_id as orgId,a.org_name as orgName,a.dep_type as depType,a.province_name as provinceName,a.province_code as provinceCode,a.city_name as cityName,a.city_code as cityCode,a.county_name as countyName,a.county_code as countyCode,a.unit_id as unitId,a.unit_name as unitName,a.start_time as startTime,a.end_time as endTime,a.allow_default_score as allowDefaultScore,a.pass_default_score as passDefaultScore,a.subject_rule as subjectRule,a.industry_per as industryPer,a.province_per as provincePer,a.create_name as createName,a.modify_name as modifyName,a.duration as duration,a.`status` as status,a.need_law_score as needLawScore,a.need_info_score as needInfoScore,a.need_reader_score as needReaderScore,a.need_pub_score as needPubScore,a.need_industry_score as needIndustryScore,a.need_case_score as needCaseScore,a.need_movie_score as needMovieScore,a.need_paint_score as needPaintScore,a.need_act_score as needActScore,a.need_audio_score as needAudioScore,a.full_marks as fullMarks,a.create_level as createLevel,a.sys_created as sysCreated,a.sys_createtime as sysCreateTime,a.sys_isdeleted as sysIsDeleted,a.sys_updated as sysUpdated,a.sys_updatetime as sysUpdateTime";
        sql += " from mt_lp_exam_define a ,org_staff b,org_organization c ";
        // A row matches through its creator or its last updater, so one exam can join two staff
        // rows. The DISTINCT above collapses those duplicates.
        sql += " where (a.sys_created=b.id or a.sys_updated = b.id)  and b.organization_id=c.id and c.property_= a.create_level";
        sql += " and  a.sys_isdeleted = '0' ";
        //省
        if("organization_property_province".equals(orgProperty)&&status!=null){
            sql += " and a.`status`='"+status+"'";
            sql += " and ((a.dep_type = '"+depType+"' or a.dep_type = '0') and "
                    + "(a.city_code is null  or a.city_code=' '  or a.city_code='0')) ";
        }
        //市州
        if("organization_property_city_state".equals(orgProperty)){
            sql += " and (";
            sql += " (a.city_code='"+cityCode+"' ";
            if(status!=null){
                sql += " and a.`status`='"+status+"'";
                sql += " and (a.dep_type='"+depType+"' or a.dep_type='0') ";
            }
            // Closes the first alternative inside the parenthesised OR group opened above.
            sql += " and ( a.county_code is null or a.county_code =' ' or a.county_code='0'))";

            if(status==null){
            sql += "or (a.city_code='"+cityCode+"' and a.county_code is not null )";
            }
            if(status!=null){
            sql += " or (a.province_code='"+provinceCode+"' ";
            sql += " and (a.city_code is null  or a.city_code =' ')";
            sql += " and a.`status`='"+status+"'";
            sql += " and (a.dep_type='"+depType+"' or a.dep_type='0') ";
            sql += " and (a.county_code is null or a.county_code=' ' or a.county_code='0'))";
            }
            sql += ")";
        }

        //区县
        if("organization_property_county".equals(orgProperty)){
            sql += " and (";
            sql += "  (a.city_code='"+cityCode+"' ";
            if(status!=null){
                sql += " and a.`status`='"+status+"'";
                sql += " and (a.dep_type='"+depType+"' or a.dep_type='0') ";
            }
            sql += " and a.county_code = '"+countyCode+"' ) ";
            if(status!=null){
                sql += " or (a.city_code='"+cityCode+"' ";
                sql += " and a.`status`='"+status+"'";
                sql += " and (a.dep_type='"+depType+"' or a.dep_type='0') ";
                sql += " and (a.county_code is null or a.county_code = ' '))";
                sql += " or (a.province_code='"+provinceCode+"' ";
                sql += " and (a.city_code is null or a.city_code=' ') ";
                sql += " and a.`status`='"+status+"'";
                sql += " and (a.dep_type='"+depType+"' or a.dep_type='0') ";
                sql += " and (a.county_code is null or a.county_code=' '))";
            }
            sql += ")";
        }
        // Published listings sort by dep_type and then city_code descending before creation time.
        // Every other case sorts by creation time only.
        if(ExamConstant.PUBLISH.equals(status)){
            sql += " order by dep_type DESC,city_code DESC,	a.sys_createtime DESC";
        }else{
            sql += " order by a.sys_createtime desc ";
        }

        return iQueryExamInfoDao.excuteSelect(sql, ExamInfoPojo.class);
    }

     /**根据地区权限查询考试信息*/
    @Override
    public List<ExamInfoPojo> queryExamInfoByOrgProperty(ExamInfoRequest examInfoRequest,String orgProperty) {
        // examName and the dates are not escaped here; pingSql escapes the name itself and formats
        // the dates.
        String examName = examInfoRequest.getCondition().getExamName();
        String flag = examInfoRequest.getCondition().getFlag();
        Date startTime = examInfoRequest.getCondition().getStartTime();
        Date endTime = examInfoRequest.getCondition().getEndTime();
        String provinceCode = escapeSql(examInfoRequest.getCondition().getProvinceCode());
        String cityCode = escapeSql(examInfoRequest.getCondition().getCityCode());
        String countyCode = escapeSql(examInfoRequest.getCondition().getCountyCode());
        String depType = escapeSql(examInfoRequest.getCondition().getDepType());
        String sql = "select DISTINCT c.property_ as property,a.id as id,a.exam_name as examName,a.exam_desc as examDesc,a.org_id as orgId,a.org_name as orgName,a.dep_type as depType,a.province_name as provinceName,a.province_code as provinceCode,a.city_name as cityName,a.city_code as cityCode,a.county_name as countyName,a.county_code as countyCode,a.unit_id as unitId,a.unit_name as unitName,a.start_time as startTime,a.end_time as endTime,a.allow_default_score as allowDefaultScore,a.pass_default_score as passDefaultScore,a.subject_rule as subjectRule,a.industry_per as industryPer,a.province_per as provincePer,a.create_name as createName,a.modify_name as modifyName,a.duration as duration,a.`status` as status,a.need_law_score as needLawScore,a.need_info_score as needInfoScore,a.need_reader_score as needReaderScore,a.need_pub_score as needPubScore,a.need_industry_score as needIndustryScore,a.need_case_score as needCaseScore,a.need_movie_score as needMovieScore,a.need_paint_score as needPaintScore,a.need_act_score as needActScore,a.need_audio_score as needAudioScore,a.full_marks as fullMarks,a.create_level as createLevel,a.sys_created as sysCreated,a.sys_createtime as sysCreateTime,a.sys_isdeleted as sysIsDeleted,a.sys_updated as sysUpdated,a.sys_updatetime as sysUpdateTime";
        sql += " from mt_lp_exam_define a,org_staff b,org_organization c ";
        sql += " where (a.sys_created=b.id or a.sys_updated = b.id) and b.organization_id=c.id and c.property_= a.create_level";
        sql += " and a.sys_isdeleted = '0' ";

         //不加地区权限
        if("".equals(orgProperty)) {
            sql += pingSql(examName,startTime,endTime);
        }

        //省
        if("organization_property_province".equals(orgProperty)){
            // flag must be non-null in every area branch. A value other than "0" limits province
            // users to published province-level exams of their department type or type "0", while
            // "0" applies only the name and date filters.
            if(!flag.equals("0")){
                sql += " and a.`status`='1'";
                sql += " and (a.city_code is null  or a.city_code=' '  or a.city_code='0')  ";
                sql += " and ((a.dep_type = '"+depType+"' and (a.city_code is null  or a.city_code=' '  or a.city_code='0') ) or (a.dep_type = '0' and (a.city_code is null  or a.city_code=' '  or a.city_code='0') )) ";
            }
            sql += pingSql(examName,startTime,endTime);
        }
        //市州
        if("organization_property_city_state".equals(orgProperty)){
            sql += " and (";
            sql += "  (a.city_code='"+cityCode+"' ";
            if(!flag.equals("0")){
                sql += " and a.`status`='1'";
                sql += " and (a.dep_type='"+depType+"' or a.dep_type='0') ";
            }
            sql += pingSql(examName,startTime,endTime);
            sql += " and (a.county_code is null or a.county_code=' ' or a.county_code='0') )";
            // With flag "0", a city user also sees their city's county-level exams of any status.
            // With any other flag, published province-level exams are added instead.
            if(flag.equals("0")){
                sql += " or (a.city_code='"+cityCode+"'";
                sql += pingSql(examName,startTime,endTime);
                sql += " and a.county_code is not null )";
            }
            if(!flag.equals("0")) {
                sql += " or (a.province_code='" + provinceCode + "' ";
                sql += " and (a.city_code is null or a.city_code =' ')  ";
                sql += " and a.`status`='1'";
                sql += " and (a.dep_type='" + depType + "' or a.dep_type='0') ";
                sql += pingSql(examName, startTime, endTime);
                sql += " and (a.county_code is null or a.county_code=' ' or a.county_code='0') )";
            }
            sql += ")";
        }

        //区县
        if("organization_property_county".equals(orgProperty)){
            // Same pattern for county users: their own county always, plus published city-level
            // and province-level exams when flag is not "0".
            sql += " and (";
            sql += "  (a.city_code='"+cityCode+"' ";
            if(!flag.equals("0")){
                sql += " and a.`status`='1'";
                sql += " and (a.dep_type='"+depType+"' or a.dep_type='0') ";
            }
            sql += pingSql(examName,startTime,endTime);
            sql += " and a.county_code = '"+countyCode+"' ) ";
            if(!flag.equals("0")) {
                sql += " or (a.city_code='" + cityCode + "' ";
                sql += " and a.`status`='1'";
                sql += " and (a.dep_type='" + depType + "' or a.dep_type='0') ";
                sql += pingSql(examName,startTime,endTime);
                sql += " and (a.county_code is null or a.county_code = ' ') ) ";

                sql += " or (a.province_code='" + provinceCode + "' ";
                sql += " and (a.city_code is null or a.city_code=' ')  ";
                sql += " and a.`status`='1'";
                sql += " and (a.dep_type='" + depType + "' or a.dep_type='0') ";
                sql += pingSql(examName,startTime,endTime);
                sql += " and (a.county_code is null or a.county_code = ' ')) ";
            }
            sql += ")";
        }

        // Every orgProperty case ends with the same ordering by creation time, newest first.
        sql += " order by a.sys_createtime desc";

        return iQueryExamInfoDao.excuteSelect(sql, ExamInfoPojo.class);
    }

    public String pingSql(String examName,Date startTime,Date endTime){
        // Returns an empty string when all three inputs are null. Each fragment starts with " and
        // ", so the result only works when appended after an existing where clause.
        String sql = "";
        SimpleDateFormat simdate = new SimpleDateFormat("yyyy-MM-dd");
        if(null!=examName)
            sql += " and a.exam_name like '%"+escapeSql(examName)+"%'";
        if(null!=startTime){
            // The formatted dates go in without escapeSql, and they are widened to the whole day
            // just as in queryExamInfoByparams.
            String startTimeFormat = simdate.format(startTime) + " 00:00:00";
            sql += " and a.start_time>='" + startTimeFormat +"'";
        }
        if(null!=endTime){
            String startTimeFormat = simdate.format(endTime) + " 23:59:59";
            sql += " and a.end_time <='" + startTimeFormat +"'";
        }
        return sql;
    }

    /** 转义拼入SQL字符串字面量中的值，null 原样返回 */
    private static String escapeSql(String value) {
        // Doubles each backslash and each single quote, so O'Brien becomes O''Brien and a\b
        // becomes a\\b. Null is returned unchanged.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
    }

	@Override
	public List<ExamInfoPojo> queryExamInfoByCurrentDate() {
		// The end date must be strictly earlier than today, so exams ending today are left out.
		// Only four columns are selected, unaliased, and the rows come earliest start first.
		String sql = "select a.id,a.exam_name,a.start_time,a.end_time  from mt_lp_exam_define a where  date_format(a.end_time, '%Y-%m-%d') < CURRENT_DATE () "
				+ "AND a.sys_isdeleted = 0 and a.`status`='1' ORDER BY	a.start_time ASC";
        return iQueryExamInfoDao.excuteSelect(sql, ExamInfoPojo.class);
	}
}
