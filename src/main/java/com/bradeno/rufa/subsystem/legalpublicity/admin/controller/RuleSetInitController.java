/*
 * Renders two rule pages under /ruleSet, each loading rules for a ruleType through the rule-set
 * service and adding the list, the ruleType and the base path to its view. score_ruleSet uses the
 * requested ruleType as given, while learningtasks always uses type 3.
 */
package com.bradeno.rufa.subsystem.legalpublicity.admin.controller;

import com.bradeno.rufa.common.core.controller.BaseController;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 *
 * @description ：规则设置页面跳转
 *
 */
@Controller
@RequestMapping("/ruleSet")
public class RuleSetInitController extends BaseController {

	/** 日志对象 */
	private static final Logger LOGGER                = LoggerFactory
			.getLogger(RuleSetInitController.class);

	/**
	 * Injected by the service's full interface name; both handlers read rules through it.
	 */
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService")
	private IRuleSetService            iRuleSetService;

	/**
	 * 学分、考试规则初始化页面跳转
	 * @param req 参数ruleType 0:学分规则 其他:考试规则
	 * @return 跳转成功的modeAndView
	 */
	@RequestMapping(value = "score_ruleSet", params = { "ruleType" })
	public ModelAndView ruleSet(HttpServletRequest req) {
		// The params condition on the mapping means this handler only matches requests that carry
		// ruleType, though its value may be empty.
		String ruleType = req.getParameter("ruleType");
		ModelAndView ruleSetModelAndView = new ModelAndView(
				"legalpublicity/ruleSet");
		// The 0 versus other branch changes only the debug message; the query below uses ruleType
		// unchanged, so 2 loads type 2 rules.
		if("0".equals(ruleType)){
			LOGGER.debug("学分规则设置开始。。。");
		}else{
			LOGGER.debug("考试规则设置开始。。。");
		}
		ruleSetModelAndView.addObject("ruleType", ruleType);
		List<?> ruleList = iRuleSetService.queryRuleByRuleType(ruleType);
		ruleSetModelAndView.addObject("ruleList", ruleList);
		ruleSetModelAndView.addObject("basePath", getBasePath(req));
		return ruleSetModelAndView;
	}

	/**
	 * 学习任务初始化页面跳转
	 * @param req
	 * @return 跳转成功的modeAndView
	 */
	@RequestMapping(value = "learningtasks", params = { "ruleType" })
	public ModelAndView learningTasks(HttpServletRequest req) {
		String ruleType = req.getParameter("ruleType");
		ModelAndView ruleSetModelAndView = new ModelAndView(
				"legalpublicity/learningtasks");
		// Any other value is replaced, so a request with ruleType=5 still loads and shows type 3
		// rules.
		if (!("3".equals(ruleType))) {
			ruleType = "3";
		}
		ruleSetModelAndView.addObject("ruleType", ruleType);
		// Uses the typed list query rather than the untyped one in score_ruleSet.
		List<RuleSetPojo> ruleList = iRuleSetService
				.queryRuleListByRuleType(ruleType);
		ruleSetModelAndView.addObject("ruleList", ruleList);
		ruleSetModelAndView.addObject("basePath", getBasePath(req));
		return ruleSetModelAndView;
	}
}
