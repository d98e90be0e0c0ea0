package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpTestDetail;

/**
 * LP_TEST _DETAIL 接口
 */
public interface SelfExaminationPaperTestService {
    /**
     * Kept equal to the interface's fully qualified name. insert returns the new ID as a String,
     * while update returns an int result.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.SelfExaminationPaperTestService";

    /**
     * 增加自主答题试卷
     *
     * @param testDetail 自主答题试卷
     * @return 自主答题试卷ID
     */
    public String insert(LpTestDetail testDetail);

    /**
     * 自主答题试卷ID查询自主答题试卷对象
     *
     * @param id 自主答题试卷ID
     * @return 自主答题试卷
     */
    public LpTestDetail findById(String id);

    /**
     * 修改自主答题试卷
     *
     * @param testDetail 自主答题试卷
     * @return 修改结果
     */
    public int update(LpTestDetail testDetail);

    /**
     * 分页显示自主答题试卷
     *
     * @param personId 答题人员ID
     * @param pageNo   当前第几页
     * @param pageSize 每页显示多少条
     * @return 自主答题试卷分页对象
     */
    public Pager<LpTestDetail> pagination(String personId, Integer pageNo, Integer pageSize);

    /**
     * 查询自主答题试卷
     *
     * @param testDetail 自主答题试卷
     * @return 自主答题试卷
     */
    public LpTestDetail queryTestDetail(LpTestDetail testDetail);
}
