package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.github.pagehelper.PageInfo;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.org.domain.OrgStaff;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpExamPerson;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.CompanyPojo;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.DTO.CompanyDTO;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.PersonScorePojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * LP_EXAM_PERSON接口
 */
public interface ExamunitPersonsService {
    /**
     * The literal must stay equal to this interface's fully qualified name. It is not refactored
     * automatically with the interface.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService";

    /**
     * 根据参数模糊查询考生复核情况
     *
     * @param examPerson
     * @return 返回考生列表详细信息
     */
    public List<ExamPersonPojo> findshenhe(ExamPersonPojo examPerson);

    /**
     * 查询所有的已参加考试的考生信息并分页
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Pager<ExamPersonPojo> listPersonPage(Integer pageNo, Integer pageSize, ExamPersonPojo examPerson);

    /**
     * Paged like listPersonPage, but filtered by a CompanyDTO instead of an ExamPersonPojo.
     */
    Pager<ExamPersonPojo> queryPersonByparams(Integer pageNo, Integer pageSize, CompanyDTO company);

    /**
     * 添加单位下未开户的考生
     *
     * @param examPerson
     * @return
     */
    public String insert(ExamPersonPojo examPerson);

    /**
     * Overload of insert. The argument's compile-time type picks which one runs, so pass a typed
     * value rather than a bare null.
     */
    String insert(PersonScorePojo examPerson);

    /**
     * 修改完善单位下未开户的考生信息
     *
     * @param examPerson
     * @return
     */
    public int update(ExamPersonPojo examPerson);

    /**
     * Rows come back as raw HashMap, so keys and value types are unchecked and each value must be
     * cast by the caller.
     */
    List<HashMap> queryCount(Map<String, Object> map);

    /**
     * 查询考生信息列表
     *
     * @return
     */
    public List<ExamPersonPojo> findExamPerson();

    /**
     * 根据考生id查询考生信息
     *
     * @param personId
     * @return
     */
    public ExamPersonPojo findByUserId(String personId);

    /**
     * 根据id号查询考生是否存在
     *
     * @param IDCard
     * @return
     */
    public ExamPersonPojo findByIdcode(String IDCard);

    /**
     * 根据单位id查询单位员工
     *
     * @param company
     * @return
     */
    public Pager<ExamPersonPojo> queryStaffByparams(CompanyDTO company);

    /**
     * 根据id查询关联表中没有开户的员工
     *
     * @param id
     * @return
     */
    public ExamPersonPojo PersonId(String id);

    /**
     * 根据单位名称查询单位id
     *
     * @param companyName
     * @return
     */
    public List<CompanyPojo> queryUnitName(String companyName);

    /**
     * 根据名字查询人员信息
     *
     * @param name
     * @return
     */
    public List<ExamPersonPojo> saveName(String name);

    /**
     * 根据员工id查询试卷和答案信息
     *
     * @param id
     * @return
     */
    public List<ExamResultPojo> examResultId(String id);

    /**
     * 查询录入员各种状态的数量
     *
     * @param map
     * @return
     */
    List<HashMap> queryPersonEnterCount(Map<String, Object> map);

    /**
     * Returns PageHelper's PageInfo rather than the Pager that queryStaffByparams returns for the
     * same CompanyDTO argument.
     */
    PageInfo<ExamPersonPojo> queryStaffByparamsnew(CompanyDTO company);

    List<ExamPersonPojo> queryExcelexport(CompanyDTO company);

    /**
     * Takes the same CompanyDTO as queryExcelexport. A count meant to match the exported rows
     * needs both to read the same filter fields.
     */
    int queryExcelexportCount(CompanyDTO company);

    /**
     * Takes examId and unitId as separate strings, where queryPersonEnterCount takes a map, and
     * returns typed ExamPersonPojo rows instead of HashMap.
     */
    List<ExamPersonPojo> queryPersonEnterCountNew(String examId, String unitId);

    /**
     * 单位录入员在录入参考人员信息后点击导入，则将该人员的录入员的用户名置空
     *
     * @param personList
     * @param map
     * @param user
     * @return
     */
    Map<String, String> batchAddPerson(List<Map<String, Object>> personList, Map<String, String> map, OrgStaff user);

    /**
     * 以用户ID(即录入员userId)作为条件查询考生对象
     *
     * @param userId
     * @return
     */
    LpExamPerson findByUserId4New(String userId);

    /**
     * 修改考生对象
     * 说明：考生对象中的enterUserId,enterPassword,enterUserName,postId,userId的值为空字符串时，则不进行更新
     *
     * @param examPerson
     * @return
     */
    int update4New(LpExamPerson examPerson);


}
