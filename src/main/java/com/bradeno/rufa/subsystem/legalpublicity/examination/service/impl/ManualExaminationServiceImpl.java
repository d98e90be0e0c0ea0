/*
 * Prepares today's exams from the sessions that queryExamSessionByCurrentDate returns. For each
 * session it rebuilds the person-detail rows, first from unit registrations and then from
 * individual registrations, deleting old rows before inserting the people who qualify. It then
 * gives each enrolled person a randomly chosen paper of their exam, caching the sessions and the
 * per-exam session lists in Redis along the way. Finally it pushes daily and paper data to the
 * exam system. manualExamination runs these steps in that order, and the order matters because
 * paper allocation reads detail rows that the insert steps write. updateExamFinshed separately
 * sets the finished status on the exams returned by a date query.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.redis.RedisCacheUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamConstant;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonEnter;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonEnterService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ManualExaminationService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationRealDataService;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.bradeno.rufa.subsystem.legalpublicity.examination.service.ManualExaminationService")
public class ManualExaminationServiceImpl implements ManualExaminationService {

    private static final Logger logger = LoggerFactory.getLogger(ManualExaminationServiceImpl.class);

    /**
     * Injected by bean name rather than by type, so each name must match the target bean's
     * registered name exactly or the context fails to start.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
    private IExamScreenService iExamScreenService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService")
    private IExamUnitEnterService iExamUnitEnterService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService")
    private ExamPersonDetailService examPersonDetailService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService")
    private ExaminationPaperService examinationPaperService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService")
    private IQueryExamInfoService iQueryExamInfoService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonEnterService")
    private ExamPersonEnterService examPersonEnterService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationRealDataService")
    private SynchExaminationRealDataService synchExaminationRealDataService;

    /**
     * Used only by paper allocation, to store each session and each exam's session list.
     */
    @Autowired
    private RedisCacheUtil redisCacheUtil;

    /**
     * Always returns true; the outcome shows only in the debug logs, and exceptions thrown by the
     * services propagate to the caller.
     */
    @Override
    public boolean insertLpExamPersonDetailTask() {
        //查询是否今天有考试，如果有，插入
        executeInsertLpExamPersonDetailTask();
        return true;
    }

    /**
     * For each of today's sessions it collects the units registered for that exam and session,
     * deletes their existing detail rows, queries the qualifying people in those units and inserts
     * one detail row per person. Deleting first means a rerun for the same session replaces rows
     * instead of adding second copies.
     */
    private void executeInsertLpExamPersonDetailTask() {
        logger.debug("【开始.执行考试人员入表，开始时间："+ DateUtils.getCurrentDateFormatStr()+"】");

        List<ExamScreenPojo> list = iExamScreenService.queryExamSessionByCurrentDate();     //查询今天是否有考试

        if (logger.isDebugEnabled()) {
            logger.debug("debug information today's exams list: " + list);
        }

        if (ValidateUtil.isNotEmptyCollection(list)) {   //查询的不为空集合
            logger.debug("【1.今天有考试，"+DateUtils.getCurrentDateFormatStr()+"，准备同步数据。。。。。。】");
            // i is used only in log messages and is zero-based, so the first session is logged as
            // the 0th sync.
            for (int i = 0; i < list.size(); i++) {      //考试场次ID
                String screenId = list.get(i).getId();
                String examId = list.get(i).getExamId();

                logger.debug("【2."+list.size()+",第"+i+"次同步，考试id:" + examId+",场次id:"+screenId+"】");

                ExamUnitEnterPojo alEuPojo = new ExamUnitEnterPojo();
                alEuPojo.setExamId(examId);
                alEuPojo.setSectionId(screenId);
                // 0 restricts the query to registrations not marked deleted.
                alEuPojo.setSysIsdeleted(0);

                List<ExamUnitEnterPojo> alUnitList = iExamUnitEnterService.queryIsEnterExam(alEuPojo);  //1找出单位报名
                if (logger.isDebugEnabled()) {
                    logger.debug("debug information alUnitList: " + alUnitList);
                }

                // arrayList carries the raw unit ids for the delete call, while unitString carries
                // the same ids quoted and comma-joined for the eligibility query.
                ArrayList<String> arrayList = new ArrayList<String>();
                String unitString = "";

                if (ValidateUtil.isNotEmptyCollection(alUnitList)) {
                    logger.debug("【3.有单位报名，第"+i +"次,根据考试id与场次id查询报名单位有值】");
                    for (int al = 0; al < alUnitList.size(); al++) {  //2找出单位Id
                        arrayList.add(alUnitList.get(al).getUnitId());
                        // Example: units A and B build "'A','B',", which the next step trims to
                        // "'A','B'".
                        unitString += "'" + alUnitList.get(al).getUnitId() + "',";
                    }
                    // Cannot hit an empty string here, because this branch runs only when
                    // alUnitList is non-empty, so at least one "'id'," was appended.
                    unitString = unitString.substring(0, unitString.length() - 1);  //逗号处理
                    logger.debug("【4.第"+i +"次,根据考试id与场次id查询报名单位，单位id为："+unitString+"】");

                    // Runs before the query and insert. Units that end up with no qualifying
                    // people still lose their earlier rows for this exam and session.
                    int deInfo = deleteAlEnterPerson(arrayList, examId,screenId);  //调用删除原先的人员命令
                    logger.debug("【5.第"+i +"次,根据考试id与场次id查询报名单位，单位id为："+unitString+",删除对应的报名人数为："+deInfo+"】");

                    Map<String, Object> map = new HashMap<String, Object>();
                    // The units go in as the single quoted string, not as the list; examId scopes
                    // the eligibility query to this exam.
                    map.put("unitIds", unitString);
                    map.put("examId", examId);
                    // Each result is a raw map read by the keys "id", "name" and "unitId". The
                    // casts to String below throw ClassCastException if a value comes back as
                    // another type.
                    List<HashMap> allowPeople = iExamScreenService.getAllowPeople(map);    //5查询出符合单位符合条件人员基本信息

                    if (ValidateUtil.isNotEmptyCollection(allowPeople)) {
                        logger.debug("【6.这些单位下面有合格人员】");
                        int successNum = 0;
                        for (int a = 0; a < allowPeople.size(); a++) {   //6、插入信息
                            ExamPersonDetailPojo examPersonDetailPojo = new ExamPersonDetailPojo(); //实体类
                            String personId = (String) allowPeople.get(a).get("id");                //人员ID
                            String personName = (String) allowPeople.get(a).get("name");            //人员名字
                            String unit_id = (String) allowPeople.get(a).get("unitId");             //单位Id

                            examPersonDetailPojo.setPersonId(personId);
                            examPersonDetailPojo.setPersonName(personName);
                            examPersonDetailPojo.setUnitId(unit_id);
                            examPersonDetailPojo.setSectionId(screenId);
                            examPersonDetailPojo.setExamId(examId);
                            examPersonDetailPojo.setSysIsdeleted(0);
                            // A new timestamp is taken per row, so rows from one run can carry
                            // slightly different creation times.
                            Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
                            examPersonDetailPojo.setSysCreatetime(sysUpdatetime);
                            // Labels rows from this unit-registration path; the
                            // individual-registration task uses a different label, which tells the
                            // two sources apart.
                            examPersonDetailPojo.setCreateName("插入");

                            // A null return counts as a failed insert; it is only logged, and the
                            // loop continues with the next person.
                            String ret = examPersonDetailService.addAllowPerson(examPersonDetailPojo);  //插入方法
                            if (ret == null) {
                                logger.debug("【执行考试人员入表，入表失败对应人员id："+personId+"，名字："+personName+"】");
                            } else {
                                successNum += 1;
                            }
                        }
                        logger.debug("【7.第"+i+"次,"+successNum+"人插入数据库。】");
                    } else {
                        logger.debug("【6.这些单位下面没有合格人员】");
                    }
                } else {
                    logger.debug("【3.没有单位报名，第"+i+"次，"+examId+":此考试，"+screenId+",此场次没有单位报名】");
                }
            }
            logger.debug("【8."+ DateUtils.getCurrentDateFormatStr() + "，今天有考试，数据同步完成！！！。。。。。。】");

        } else {
            logger.debug("【1.今天没有考试：" + DateUtils.getCurrentDateFormatStr() + "】");
        }
        logger.debug("【结束.执行考试人员入表，结束时间："+ DateUtils.getCurrentDateFormatStr()+"】");
    }

    /**
     * Builds an exam-and-session filter and deletes the detail rows for the given unit ids. The
     * returned count is used only for logging.
     */
    private int deleteAlEnterPerson(ArrayList<String> arrayList, String examId,String examScreenId) {
        ExamPersonDetailPojo pojo = new ExamPersonDetailPojo();
        pojo.setExamId(examId);
        pojo.setSectionId(examScreenId);

        return examPersonDetailService.deleteAlEnterPersonByUnitId(arrayList,pojo);
    }

    @Override
    public boolean examinationPaperRandomAllocation() {
        executeExaminationPaperRandomAllocation();
        return true;
    }

    /**
     * Groups today's sessions by exam id and caches each session and each exam's session list in
     * Redis. Then, for each exam, it assigns every enrolled person a paper drawn at random from
     * that exam's papers.
     */
    private void executeExaminationPaperRandomAllocation() {
        logger.info("[随机分配考试人员试卷]，开始执行！时间:" + DateUtils.getCurrentDateFormatStr());

        // The separator-free date goes into the per-exam key, so each day gets its own key for the
        // same exam, "EX_" + date + "_" + examId.
        String currentDate = DateUtils.getCurrentDateWithoutSplit();

        //随机分配试卷
        List<ExamScreenPojo> sessionList = iExamScreenService.queryExamSessionByCurrentDate();  //通过当前时间获得考试场次

        if (sessionList != null && sessionList.size() > 0) {
            //根据考试场次，生成redis key值
            Map<String, List<ExamScreenPojo>> examSessionMap = new LinkedHashMap<>();   //键值对

            for (ExamScreenPojo session : sessionList) {   //场次session
                // One key per session. Any existing key is deleted and then set again, so each run
                // overwrites the cached session.
                String sessionkey = "EX_SE_" + session.getId();    //redis创建
                if (redisCacheUtil.exists(sessionkey)) {   //判断是否有Key值
                    redisCacheUtil.delete(sessionkey);
                }
                redisCacheUtil.set(sessionkey, session);

                // tempList is used only when the exam id is new; otherwise the session is appended
                // to the list already in the map. Example: sessions S1 and S2 of exam E1 and S3 of
                // E2 give {E1:[S1,S2], E2:[S3]}.
                List<ExamScreenPojo> tempList = new ArrayList<ExamScreenPojo>();
                //如果能找到同一场考试，进行集合存放,如果不能找到同一场考试，创造新的任务场次
                String examId = session.getExamId();   //Id
                if (examSessionMap.containsKey(examId)) {
                    List<ExamScreenPojo> tempSessionList = examSessionMap.get(examId);
                    tempSessionList.add(session);
                } else {
                    tempList.add(session);
                    examSessionMap.put(examId, tempList);
                }
            }

            // A single Random is shared by all exams in this run.
            Random random = new Random();

            Set<String> set = examSessionMap.keySet();
            Iterator<String> it = set.iterator();
            while (it.hasNext()) {
                String exam_id = it.next();
                List<ExamScreenPojo> list_session = examSessionMap.get(exam_id);

                // The whole session list of the exam is cached under this key, replacing any
                // earlier value.
                String key = "EX_" + currentDate + "_" + exam_id;
                //redis中已经存在生成对应的redisKey
                if (redisCacheUtil.exists(key)) {
                    redisCacheUtil.delete(key);
                }
                //存入Key以及Value值
                redisCacheUtil.set(key, list_session);

                //2.查找相应场次中所有考生
                String sessionIDs = "";
                for (ExamScreenPojo pojo : list_session) {
                    // Ids are double-quoted and comma-joined, e.g. "S1","S2" after trimming. Each
                    // map value was created holding one session, so the list is never empty and
                    // the trim cannot fail.
                    sessionIDs += "\"" + pojo.getId() + "\",";
                }
                sessionIDs = sessionIDs.substring(0, sessionIDs.length() - 1);

                //筛选出来同一次考试的考试人员
                List<ExamPersonDetailPojo> personList = examPersonDetailService.findPersonByExamIDAndSessionID(exam_id, sessionIDs);

                //试卷集合
                List<LpPaper> paperList = examinationPaperService.findByExaminationId(exam_id);

                // Both lists must be non-empty. Random.nextInt throws for a bound of zero, so an
                // exam with no papers must not reach the loop.
                if (personList != null && personList.size() > 0 && paperList != null && paperList.size() > 0) {
                    logger.info("[随机分配考试人员试卷]，当天参加此次考试考生人数：" + personList.size());

                    //3.随机分配试卷
                    for (ExamPersonDetailPojo person : personList) {
                        //分配试卷
                        int randomIdx = random.nextInt(paperList.size());   //randomIdx随机分配的结果
                        LpPaper rdmPaper = paperList.get(randomIdx);       //通过结果，分配随机的试卷

                        // Updates by the detail row's own id, not by the person id, so each
                        // session row gets its own paper.
                        examPersonDetailService.updatePersonPaper(person.getId(), rdmPaper.getId());//分配试卷方法
                        logger.info("[随机分配考试人员试卷]，分配考生试卷");

                    }
                } else {
                    logger.info("[随机分配考试人员试卷]，当天考试的所有场次报名人员为空！");
                }
            }
        } else {
            logger.info("[随机分配考试人员试卷]，当天考试场次为空！");
        }
        logger.info("[随机分配考试人员试卷]，执行完毕！时间:" + DateUtils.getCurrentDateFormatStr());

    }

    @Override
    public boolean manualExamination() {
        try {
            logger.info("手动执行调用报名学员如考试表中，并且随机分配试卷！");

            //查询是否今天有考试，如果有，插入
            executeInsertLpExamPersonDetailTask();

            //查询是否今天有考试，如果有，根据学员个人报名插入
            insertLpExamPersonDetailByPersonTask();

            //执行随机分配试卷
            executeExaminationPaperRandomAllocation();

            //同步今日考试到考试系统
            synchExaminationRealDataTask();

            return true;
        } catch (Exception e){
            e.printStackTrace();
            logger.error(e.getMessage());
            return false;
        }
    }

    @Override
    public boolean updateExamFinshed() {
        try {
            Date date = new Date(System.currentTimeMillis());
            logger.debug("找出已经发布了的考试是否已经结束，并更新状态"+date);
            List<ExamInfoPojo> list = iQueryExamInfoService.queryExamInfoByCurrentDate();   //昨天以前的结束考试赋予结束状态

            if(ValidateUtil.isNotEmptyCollection(list)){
                for(int i = 0 ; i < list.size();i++){
                    ExamInfoPojo examInfoPojo = new ExamInfoPojo();
                    String examId = list.get(i).getId();
                    examInfoPojo.setId(examId);
                    examInfoPojo.setStatus(ExamConstant.FINISH);//设置状态
                    int updateFlag  = iQueryExamInfoService.updateExamInfo(examInfoPojo);
                    // A count of zero or less is logged as a failure, and the loop moves on to the
                    // next exam.
                    if(updateFlag <= 0){
                        logger.debug(examId+":考试状态更新失败，更新时间：" + date + "。");
                    }
                }
            } else {
                logger.debug("更新时间："+ date + "，前一天没有结束的考试");
            }

            return true;
        } catch (Exception e){
            logger.error(e.getMessage());
            return false;
        }

    }

    @Override
    public boolean insertLpExamPersonDetailByPersonTask() {
        logger.debug("[定时任务 - 开始执行考试学员报名入表] - 执行时间 :" + DateUtils.getCurrentDateFormatStr());

        List<ExamScreenPojo> list = iExamScreenService.queryExamSessionByCurrentDate();     //查询今天是否有考试
        if (ValidateUtil.isNotEmptyCollection(list)) {
            for (int i = 0; i < list.size(); i++) {
                String screenId = list.get(i).getId();
                String examId = list.get(i).getExamId();
                //查找出单独学员报名
                ExamPersonEnter personPojo = new ExamPersonEnter();
                personPojo.setExamId(examId);
                personPojo.setSectionId(screenId);
                // 0 restricts the query to registrations not marked deleted.
                personPojo.setSysIsdeleted(0);

                List<ExamPersonEnter> allPersonList = examPersonEnterService.queryPersonEnterByExamSection(personPojo);
                ArrayList<String> arrayList = new ArrayList<String>();
                String personString = "";

                //有学员单独报名
                if (ValidateUtil.isNotEmptyCollection(allPersonList)) {
                    logger.debug("[有报名，第" + i + "次,根据考试id与场次id查询报名]");
                    for (int al = 0; al < allPersonList.size(); al++) {
                        arrayList.add(allPersonList.get(al).getPersonId());
                        // Example: persons P1 and P2 build "'P1','P2',", trimmed below to
                        // "'P1','P2'". The list is non-empty in this branch, so the trim always
                        // has a comma to remove.
                        personString += "'" + allPersonList.get(al).getPersonId() + "',";
                    }
                    //去掉逗号
                    personString = personString.substring(0, personString.length() - 1);
                    //1. 删除报名表中根据考试id与场次id 学员id的 信息
                    int deInfo = deleteAllEnterPerson(arrayList, examId, screenId);
                    logger.debug("[根据考试id与场次id ，学员id为："+personString+",删除对应的报名人数为："+deInfo+"]");
                    //2. 查询符合条件的学员
                    //取得所有的符合条件的，用户id and 姓名 and 单位id
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("personIds", personString);
                    map.put("examId", examId);
                    // Only people passing the condition query get rows, so registered people who
                    // fail it stay removed after the delete above.
                    List<HashMap> allowPeople = iExamScreenService.getSatisfyConditionPeople(map);
                    if (ValidateUtil.isNotEmptyCollection(allowPeople)) {
                        int successNum = 0;
                        for (int a = 0; a < allowPeople.size(); a++) {
                            ExamPersonDetailPojo examPersonDetailPojo = new ExamPersonDetailPojo(); //实体类
                            String personId = (String) allowPeople.get(a).get("id");  //用户id
                            String personName = (String) allowPeople.get(a).get("name");  //姓名
                            String unit_id = (String) allowPeople.get(a).get("unitId");  //单位id
                            examPersonDetailPojo.setPersonId(personId);
                            examPersonDetailPojo.setPersonName(personName);
                            examPersonDetailPojo.setUnitId(unit_id);
                            examPersonDetailPojo.setSectionId(screenId);
                            examPersonDetailPojo.setExamId(examId);
                            examPersonDetailPojo.setSysIsdeleted(0);
                            Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
                            examPersonDetailPojo.setSysCreatetime(sysUpdatetime);
                            examPersonDetailPojo.setCreateName("定时任务插入");
                            String ret = examPersonDetailService.addAllowPerson(examPersonDetailPojo);  //插入方法
                            if (ret == null) {
                                logger.debug("定时任务执行考试人员入表,入表失败对应人员id:["+personId+"],名字:["+personName+"]");
                            } else {
                                successNum += 1;
                            }
                        }
                        logger.debug("[学员报名更新入表: "+ successNum +"条]");
                    }
                }else{
                    //没有学员报名
                    logger.debug("[没有单独学员报名，考试["+examId+"] 场次["+screenId+
                            "]此场次没有单独学员报名]");
                }
            }
        } else {
            logger.debug("[今天无考试]");
        }
        logger.debug("[定时任务执行结束] - 时间："+ DateUtils.getCurrentDateFormatStr());
        return true;
    }

    @Override
    public boolean synchExaminationRealDataTask() {

        logger.info("开始执行【同步考试相关数据到考试系统】定时任务");

        logger.info("每日考试用户信息报名信息同步到考试系统表【开始执行】");
        // Runs even when there are no sessions today, because it comes before the session query.
        synchExaminationRealDataService.synchExamDailyDataWithNoBakUp();
        logger.info("每日考试用户信息报名信息同步到考试系统表【执行完毕】");

        List<ExamScreenPojo> sessionList = iExamScreenService.queryExamSessionByCurrentDate();  //查询今日考试场次

        // The set removes duplicates, so an exam with several sessions today gets one paper sync.
        // HashSet iteration order is unspecified, so exams are not synced in query order.
        Set<String> examSet = new HashSet<String>();

        if (sessionList != null && sessionList.size() > 0) {

            for (ExamScreenPojo session : sessionList) {   //查询今日的场次
                String examId = session.getExamId();
                examSet.add(examId);
            }

            Iterator<String> it = examSet.iterator();
            while (it.hasNext()) {
                String examId = it.next();

                logger.info("同步考试试卷以及试卷详情数据【开始执行】" + examId);
                //当天日期同步考试试卷以及试卷详情数据
                synchExaminationRealDataService.synchExamPaperAndPaperDetail(examId);
                logger.info("同步考试试卷以及试卷详情数据【执行完毕】");
            }
        }
        return true;
    }

    /**
     * Same as deleteAlEnterPerson but filters the deletion by person ids instead of unit ids. It
     * is public but not part of the interface overrides.
     */
    public int deleteAllEnterPerson(ArrayList<String> arrayList, String examId, String examScreenId) {
        ExamPersonDetailPojo pojo = new ExamPersonDetailPojo();
        pojo.setExamId(examId);
        pojo.setSectionId(examScreenId);

        return examPersonDetailService.deleteAlEnterPersonByPersonId(arrayList, pojo);
    }
}
