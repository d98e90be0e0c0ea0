/*
 * Turns one exam's settings into one or more generated papers. It validates the exam, derives the
 * scope type and the province/industry ratio from the subject rule, and reads the exam's question
 * settings into per-type difficulty-to-quantity maps and a per-type score. It then looks up the
 * PAPER_NUM rule and calls GeneratingPapersService.examinationQuestions that many times with the
 * same arguments. Outcomes come back in the returned ResponseObject: 200 when every paper was
 * built, 500 for a missing exam or ID, a missing or non-numeric PAPER_NUM, or a paper call that
 * returned no ID.
 */
package com.bradeno.rufa.subsystem.legalpublicity.service.impl;

import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationDifficultyLevel;
import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationQuestionType;
import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationType;
import com.bradeno.rufa.common.core.pojo.ResponseObject;
import com.bradeno.rufa.common.core.utils.lang.StringUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamQuestionSettingPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationRealDataService;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;
import com.bradeno.rufa.subsystem.legalpublicity.service.ExaminationPaperRandomGeneratingService;
import com.bradeno.rufa.subsystem.legalpublicity.service.GeneratingPapersService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 *
 *随机生成考试试卷服务实现
 */
@Service(ExaminationPaperRandomGeneratingServiceImpl.BEAN_NAME)
public class ExaminationPaperRandomGeneratingServiceImpl implements ExaminationPaperRandomGeneratingService {
    
    private final static Logger LOGGER = LoggerFactory.getLogger(ExaminationPaperRandomGeneratingServiceImpl.class);

    @Resource(name = GeneratingPapersService.BEAN_NAME)
    private GeneratingPapersService generatingPapersService;
    
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService")
    private IExamQuestionSettingService examQuestionSettingService;
    
    @Resource(name = IRuleSetService.BEAN_NAME)
    private IRuleSetService iRuleSetService;
    
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationRealDataService")
    public SynchExaminationRealDataService synchExaminationRealDataService;
    
    @Override
    public ResponseObject generatePaper(ExamInfoPojo examEntity) {
        //按考试设置的题型、难度、数量和分值生成试卷
        ResponseObject response = new ResponseObject();
        
        // Input problems are returned as a 500 response rather than thrown, so callers must check
        // the message code.
        if (examEntity == null) {
            LOGGER.error("参数[examEntity]值为空, 生成试卷失败！");
            response.setMsgCode(500);
            response.setMsg("参数examEntity值为空, 生成试卷失败！");
            return response;
        }
        
        if (StringUtils.isBlank(examEntity.getId())) {
            LOGGER.error("参数[examEntity.getId]值为空, 生成试卷失败！");
            response.setMsgCode(500);
            response.setMsg("参数examEntity.getId值为空, 生成试卷失败！");
            return response;
        }
        
        //获取的考试ID
        String examID = examEntity.getId();
        // Default scope: a subject rule matching neither PROVINCE nor TRADE keeps PROVINCE but
        // leaves the ratio map empty.
        ExaminationType examinationType = ExaminationType.PROVINCE;
        
        //省厅和行业所占比例
        Map<String, Integer> ratio = new HashMap<String, Integer>();
        //处理出省厅所占比例和行业所占比例
        if (ExaminationType.PROVINCE.getValue().equals(examEntity.getSubjectRule())) {
            examinationType = ExaminationType.PROVINCE;
            // The ratio is only filled for the province rule; for TRADE the map is passed on
            // empty.
            ratio.put(ExaminationType.PROVINCE.name(), examEntity.getProvincePer());
            ratio.put(ExaminationType.TRADE.name(), examEntity.getIndustryPer());
        } else if (ExaminationType.TRADE.getValue().equals(examEntity.getSubjectRule())) {
            examinationType = ExaminationType.TRADE;
        }
        //处理行业类型
        String industryClassi = examEntity.getDepType();
        
        //处理题目难度和比例
        List<ExamQuestionSettingPojo> questionSettingList = examQuestionSettingService.queryExamQuestionSettingByExamId(examID);

        //难度参数
        Map<String, Map<String, Integer>> difficultyLevelParams = new HashMap<String, Map<String,Integer>>();
        // One difficulty-to-quantity map per question type; keys are the enum names EASY, GENERAL
        // or DIFFICULT, or the empty string when a setting's level code matches none of them.
        Map<String, Integer> radioMap = new HashMap<String, Integer>();
        Map<String, Integer> multiselectMap = new HashMap<String, Integer>();
        
        //题目分值 [单选，多选]
        Map<String, Double> questionTypeScore = new HashMap<String, Double>();
        
        // With no settings, difficultyLevelParams and questionTypeScore stay empty and are still
        // passed to every paper call.
        if (questionSettingList != null && questionSettingList.size() > 0) {
            
            for (ExamQuestionSettingPojo sett : questionSettingList) {
                
                String questionType = "";
                
                String level = "";
                
                if (ExaminationDifficultyLevel.EASY.getValue().equals(sett.getDiifficultyLevel())) {
                    level = ExaminationDifficultyLevel.EASY.name();
                } else if (ExaminationDifficultyLevel.GENERAL.getValue().equals(sett.getDiifficultyLevel())) {
                    level = ExaminationDifficultyLevel.GENERAL.name();
                } else if (ExaminationDifficultyLevel.DIFFICULT.getValue().equals(sett.getDiifficultyLevel())) {
                    level = ExaminationDifficultyLevel.DIFFICULT.name();
                }
                //放入难度和题目数量Map
                if (ExaminationQuestionType.RADIO.getValue().equals(sett.getQuestionType())) {
                    questionType = ExaminationQuestionType.RADIO.name();
                    // A second setting with the same type and level replaces the earlier quantity
                    // rather than adding to it.
                    radioMap.put(level, sett.getQuantity());
                } else if (ExaminationQuestionType.MULTISELECT.getValue().equals(sett.getQuestionType())) {
                    questionType = ExaminationQuestionType.MULTISELECT.name();
                    multiselectMap.put(level, sett.getQuantity());
                }

                //记录每种题目类型的题目分数，以首次出现的设置为准
                if (!questionTypeScore.containsKey(questionType)) {
                    // Example: settings (RADIO, EASY, 10, score 2.0) then (RADIO, GENERAL, 5,
                    // score 3.0) give radioMap {EASY=10, GENERAL=5} and questionTypeScore
                    // {RADIO=2.0}; a setting whose type code is unrecognised records its score
                    // under the empty-string key.
                    questionTypeScore.put(questionType, sett.getScore());
                }
            }
            // Both type maps are added even if one stayed empty, so whenever settings exist the
            // paper service finds RADIO and MULTISELECT entries.
            difficultyLevelParams.put(ExaminationQuestionType.RADIO.name(), 
                    radioMap);
            difficultyLevelParams.put(ExaminationQuestionType.MULTISELECT.name(), 
                    multiselectMap);
        }
        
        //查询出数据库定义的试卷生成数据个数
        RuleSetPojo paperNumRule = iRuleSetService.getRuleValueByRuleKey("PAPER_NUM");
        // getRuleValueByRuleKey is cached under RULE_PAPER_NUM, so a changed count is seen only
        // after that entry is evicted, for example by updateRuleSet.
        if (paperNumRule != null) {
            try {
                //判断是否生成多份试卷是否全部成功
                boolean isSuccess = true;
                // A null or non-numeric rule value throws NumberFormatException, handled below as
                // a 500; a count of zero or less skips the loop and still reports success.
                int paperNums = Integer.parseInt(paperNumRule.getRuleValue());
                
                for (int i = 0; i < paperNums; i++) {
                    // Each iteration passes the same arguments; an empty returned ID means the
                    // paper could not be built.
                    String examPaperID =  generatingPapersService.examinationQuestions(examEntity, examinationType, industryClassi, difficultyLevelParams, ratio,questionTypeScore);
                    
                    if (ValidateUtil.isEmptyString(examPaperID)) {
                        LOGGER.info("考试试卷生成异常！");
                        isSuccess = false;
                        // Stops at the first failure; papers built in earlier iterations were
                        // already logged with their IDs, and nothing here removes them.
                        break;
                    }
                    LOGGER.info("考试试卷已经生成，试卷编号：" + examPaperID);
                }
                
                //判断是否重新生成试卷
                if (isSuccess) {
                    response.setMsgCode(200);
                    response.setMsg("考试试卷已经生成!");
                    return response;
                } else {
                    LOGGER.info("考试试卷生成失败！");
                    response.setMsgCode(500);
                    // The message names too few questions in the bank as the cause, although any
                    // empty paper ID leads here.
                    response.setMsg("试题库数量少于考试设置的题目数量,考试试卷生成失败!");
                    return response;
                }
            } catch (NumberFormatException e) {
                LOGGER.error("NumberFormatException:" + e.getMessage());
                response.setMsgCode(500);
                // The exception message becomes the response text; execution then falls through to
                // the final return with code 500.
                response.setMsg(e.getMessage());
                e.printStackTrace();
            }
        } else {
            response.setMsgCode(500);
            response.setMsg("未配置试卷份数[PAPER_NUM], 生成试卷失败！");
        }
        return response;
    }
}
