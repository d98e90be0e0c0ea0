package com.bradeno.rufa.subsystem.legalpublicity.ruleSet.controller;

import com.alibaba.fastjson.JSONObject;
import com.bradeno.rufa.common.core.controller.AbstractController;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/operRuleSet")
public class RuleSetController extends AbstractController {

    private static final Logger log = LoggerFactory.getLogger(RuleSetController.class);

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService")
    private IRuleSetService iRuleSetService;

    /**
     * The request is unused; rules of the posted type are returned as fastjson output.
     */
    @RequestMapping(value = "/showRuleSet" , method = RequestMethod.POST)
    @ResponseBody
    public Object ruleSet(@RequestBody RuleSetPojo ruleSetPojo, HttpServletRequest req){
        String ruleType = ruleSetPojo.getRuleType();
        List ruleSetPojoList = iRuleSetService.queryRuleByRuleType(ruleType);
        return JSONObject.toJSON(ruleSetPojoList);
    }

    /**
     * 更新保存规则默认值信息
     */
    @RequestMapping(value = "/saveRuleSet" , method = RequestMethod.POST)
    @ResponseBody
    public Object saveRuleSet(HttpServletRequest req){
        StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();

        String ruleType = req.getParameter("rule_type");

        //判断前台传过来数据和结果集长度是否匹配用
        Map<String, String> resultMap = new HashMap<String, String>();
        //记录修改个数用
        int index = 0;
        //以页面上的name字段做为key，最后一个下划线后为id，之前为规则名
        Enumeration<String> paramNames = req.getParameterNames();
        while(paramNames.hasMoreElements()){
            RuleSetPojo ruleSetPojo = new RuleSetPojo();

            String paramName = paramNames.nextElement();
            if(!"rule_type".equals(paramName) && !paramName.startsWith("show_")) {
                String id = paramName.substring(paramName.lastIndexOf("_") + 1, paramName.length());
                String name = paramName.substring(0, paramName.lastIndexOf("_"));

                //规则提醒前台控件一个是数字输入框，一个是勾选框。
                //带逗号的值最后一个逗号后为勾选状态，规则值只保存第一个逗号前的值。

                String[] paramValues = req.getParameterValues(paramName);
                String paramValue;
                // Values sent more than once, and empty values, are skipped: no update, and they
                // are not counted.
                if (paramValues.length == 1) {
                    paramValue = paramValues[0];
                    if (paramValue.length() != 0) {
                        // "30,1" gives status "1" and value "30"; "5,0,1" gives status "1" and
                        // value "5".
                        if (paramValue.contains(",")) {
                            String ableStatus = paramValue.substring(paramValue.lastIndexOf(",") + 1, paramValue.length());
                            ruleSetPojo.setAbleStatus(ableStatus);
                            //勾选与否，框里面值都只截取第一个逗号前的部分
                            paramValue = paramValue.substring(0, paramValue.indexOf(","));
                            ruleSetPojo.setRuleValue(paramValue);
                        } else {
                            //3个时间控件
                            if ("MORNING_START_TIME".equals(name) || "AFTERNOON_START_TIME".equals(name) || "NIGHT_START_TIME".equals(name)) {
                                // Keeps only the text after the last space, so "x 08:00" is stored
                                // as "08:00".
                                paramValue = paramValue.substring(paramValue.lastIndexOf(" ") + 1,paramValue.length());
                            }
                            ruleSetPojo.setRuleValue(paramValue);
                        }

                        // The map is keyed by id, so a repeated id counts once while each of its
                        // updates still adds to index.
                        resultMap.put(id, paramValue);
                        ruleSetPojo.setId(id);
                        ruleSetPojo.setRuleKey(name);
                        ruleSetPojo.setSysUpdated(staffInfo.getStaffId());
                        ruleSetPojo.setModifyName(staffInfo.getStaffName());

                        // Each row gets its own time, read as it is saved.
                        Long tim = System.currentTimeMillis();
                        Timestamp sysUpdatetime = new Timestamp(tim);
                        ruleSetPojo.setSysUpdatetime(sysUpdatetime);
                        int i = iRuleSetService.updateRuleSet(ruleSetPojo);
                        index += i;
                    }
                }
            }
        }

        // "success" only when the summed update counts equal the number of distinct ids. A missed
        // row, or one update touching several rows, gives "failed", and rows already updated stay
        // changed.
        if(resultMap.size() == index) {
            return JSONObject.toJSON("success");
        } else {
            return JSONObject.toJSON("failed");

        }
    }

    /**
     * 以规则key查值
     */
    public Object getRuleValueByRuleKey(String key){
        // A null or empty key returns null without asking the service.
        if(key != null && !"".equals(key)){
            return iRuleSetService.getRuleValueByRuleKey(key);
        }else {
            return null;
        }

    }

}
