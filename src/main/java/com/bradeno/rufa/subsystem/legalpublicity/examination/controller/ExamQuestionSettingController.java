/*
 * Stores per-exam question counts and scores by question type and difficulty. examQuestionSet
 * clears the exam's existing settings, then saves one row per count entry from the posted JSON
 * array, collecting the returned ids in a three-slot array. Each score entry then pushes its score
 * onto those collected ids and empties the array for the next group. The query handler returns an
 * exam's saved settings as JSON.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradeno.rufa.common.core.controller.AbstractController;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamQuestionSettingPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description:考试题目设置
 */
@Controller
@RequestMapping("/examQuestionSetting")
public class ExamQuestionSettingController extends AbstractController {

    private static final Logger LOGGER = LoggerFactory.getLogger(ExamQuestionSettingController.class);

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService")
    private IExamQuestionSettingService iExamQuestionSettingService;

    @RequestMapping(value = "/examQuestionSet", method = RequestMethod.POST)
    @ResponseBody
    @Transactional
    public Object examQuestionSet(HttpServletRequest req) {
        String jsonT = req.getParameter("jsonT");
        String examId = req.getParameter("examId");
        // jsonT is expected to hold eight objects with keys shaped like TYPE_LEVEL, such as
        // RADIO_0. Positions 0 to 2 and 4 to 6 carry counts, and positions 3 and 7 carry, under
        // level 4, the score for the three entries before them.
        JSONArray jsonArray = JSONArray.parseArray(jsonT);
        //每次添加之前都删除以前的数据（与新增同在一个事务中，新数据解析或保存失败时一并回滚）
        List list = iExamQuestionSettingService.queryExamQuestionSettingByExamId(examId);
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                ExamQuestionSettingPojo pojo = (ExamQuestionSettingPojo) list.get(i);
                String id = pojo.getId();
                iExamQuestionSettingService.deleteById(id);
            }
        }
        // The staff record supplies the creator id and name for every saved row, so this handler
        // needs a logged-in session.
        StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();
        String[] array1 = new String[3];
        int levelIndex = 0;
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                Map<String, String> obj = (Map<String, String>) jsonArray.get(i);
                ExamQuestionSettingPojo examQuestionSettingPojo = new ExamQuestionSettingPojo();
                examQuestionSettingPojo.setExamId(examId);
                for (Map.Entry<String, String> entry : obj.entrySet()) {
                    String strkey = entry.getKey();
                    String strval = entry.getValue();
                    // A key without an underscore makes indexOf return -1, and substring(0, -1)
                    // then throws, so every key must contain one.
                    String questionType = strkey.substring(0, strkey.indexOf("_"));
                    String diifficultyLevel = strkey.substring(strkey.indexOf("_") + 1, strkey.length());
                    //设置题目类型
                    if (questionType.equals("MULTISELECT")) {
                        examQuestionSettingPojo.setQuestionType("1");
                    }
                    if (questionType.equals("RADIO")) {
                        examQuestionSettingPojo.setQuestionType("0");
                    }
                    //设置题目难度
                    if (diifficultyLevel.equals("0")) {
                        examQuestionSettingPojo.setDiifficultyLevel("0");
                        examQuestionSettingPojo.setQuantity(Integer.parseInt(strval));
                    }

                    if (diifficultyLevel.equals("1")) {
                        examQuestionSettingPojo.setDiifficultyLevel("1");
                        examQuestionSettingPojo.setQuantity(Integer.parseInt(strval));
                    }
                    if (diifficultyLevel.equals("2")) {
                        examQuestionSettingPojo.setDiifficultyLevel("2");
                        examQuestionSettingPojo.setQuantity(Integer.parseInt(strval));
                    }
                    //设置分值
                    if (diifficultyLevel.equals("4")) {
                        examQuestionSettingPojo.setScore(Double.parseDouble(strval));
                        //执行更新分值操作
                        updateExamQuestionSettingScore(array1, Double.parseDouble(strval));
                        array1 = new String[3];
                        continue;
                    }
                    //设置创建人
                    examQuestionSettingPojo.setSysCreatetime(new Timestamp(System.currentTimeMillis()));
                    examQuestionSettingPojo.setSysIsdeleted(0);
                    examQuestionSettingPojo.setSysCreated(staffInfo.getStaffId());
                    examQuestionSettingPojo.setCreateName(staffInfo.getStaffName());
                }
                if (i != 3 && i != 7) {
                    String returnNum = iExamQuestionSettingService.saveExamQuestionSetting(examQuestionSettingPojo);
                    if (i != 3 || i != 7) {
                        // levelIndex maps positions 0 to 2 to slots 0 to 2, and positions 4 to 6
                        // to slots 0 to 2 again; for example, position 5 goes to slot 1. A ninth
                        // element would map to slot 4 and index past the three slots, which
                        // throws.
                        if (i < 3) {
                            levelIndex = i;
                        }
                        if (i > 3) {
                            levelIndex = i - 4;
                        }
                        array1[levelIndex] = returnNum;
                    }
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug(JSONArray.toJSONString(array1));
                    }
                }
            }
        }
        return null;
    }


    /**
     * Sends one update per slot, reusing a single pojo whose id is overwritten on each pass while
     * the score stays the same.
     */
    public Object updateExamQuestionSettingScore(String[] array, Double score) {
        ExamQuestionSettingPojo pojo = new ExamQuestionSettingPojo();
        for (int i = 0; i <= array.length - 1; i++) {
            pojo.setScore(score);
            pojo.setId(array[i]);
            iExamQuestionSettingService.updateExamQuestionSettingScore(pojo);
        }
        return null;
    }

    @RequestMapping(value = "/queryExamQuestionSettingByExamId", method = RequestMethod.GET)
    @ResponseBody
    public Object queryExamQuestionSettingByExamId(String examId) {
        // 根据id查询考试题目
        LOGGER.debug("根据考试id查询考试题目,考试id:" + examId);
        List list = iExamQuestionSettingService.queryExamQuestionSettingByExamId(examId);
        return JSONObject.toJSON(list);
    }
}
