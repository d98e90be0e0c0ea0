package com.bradeno.rufa.subsystem.legalpublicity.company.service;

import com.bradeno.rufa.common.core.exception.TFException;
import com.bradeno.rufa.common.sysparam.utils.SysParamUtil;
import com.bradeno.rufa.subsystem.legalpublicity.company.dao.MtLpExamUnitMapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Company Generator
 *
 */
@Component
public class CompanyUnitCodeGenerator {

	/**
	 * Digit alphabet: codes of length n range over 10^n values, e.g. length 5 gives 100000 codes,
	 * 00000 to 99999.
	 */
	public static final char[] chs = {'0','1','2','3','4','5','6','7','8','9'};

	@Autowired
	private MtLpExamUnitMapper mtLpExamUnitMapper;

	/**
	 * Generate Next Company Code
	 *
	 * @param pUnitCode Company Code
	 * @return
	 */
	public synchronized String nextUnitCode(String pUnitCode){
		// Falls back to a length of 5 when the parameter is unset; a non-numeric value fails in
		// Integer.valueOf.
		String maxLen = SysParamUtil.loadSysParam("system.config", "exam.unit.code.lengh", "5");
		// A child code's new segment has the length of the parent's last comma-separated segment,
		// e.g. "03917,42" gives 8 - 5 - 1 = 2. With no comma, lastIndexOf is -1, so the whole
		// length is used.
		int len = StringUtils.isEmpty(pUnitCode) ? Integer.valueOf(maxLen) : pUnitCode.length() - pUnitCode.lastIndexOf(',') - 1;
		//query all code by code.length()
		List<String> curUnitCodeList = mtLpExamUnitMapper.curUnitCode(pUnitCode, len);
		//generate code by code.length()
		List<String> allCode = permutation(chs, len);
		//remove the codes that are listed
		allCode.removeAll(curUnitCodeList);

		// Empty once every value of this length is taken, which leads to the exception below.
		if (CollectionUtils.isNotEmpty(allCode)){
			//random a code
			String s = allCode.get(new Random().nextInt(allCode.size()));
			// Child codes keep the parent code as a prefix, e.g. "03917" becomes "03917,58204".
			if (StringUtils.isNotEmpty(pUnitCode)){
				return pUnitCode+","+s;
			}else{
				return s;
			}
		}

		throw  new TFException("设计缺陷：CODE数达到上限，请配置/修改系统参数[exam.unit.code.lengh]");
	}


	/**
	 * 可重复的全排列
	 *
	 * @param chs  原数组
	 * @param len  结果集中字符串长度
	 * @return
	 */
	public List<String> permutation(char[] chs, int len) {
		// A HashSet gives no numeric order, which the random pick does not need.
		Set<String> charSet = new HashSet<String>();
		// Fills positions from the last index down to 0.
		per(new char[len], chs, len-1, charSet);
		return new ArrayList<String>(charSet);
	}

	/**
	 * @param buf     选中的数据存放在其中
	 * @param chs     原数组
	 * @param len     还有几位需要选择
	 * @param charSet 按一定顺序将每一个结果保存进结果集中
	 */
	private void per(char[] buf, char[] chs, int len, Set<String> charSet){
		if(len == -1){
			charSet.add(new String(buf));
			return;
		}

		// Every position takes all 10 digits, so the set holds 10^len strings and grows tenfold
		// per extra digit.
		for(int i=0; i<chs.length; i++){
			buf[len] = chs[i];
			per(buf, chs, len-1, charSet);
		}
	}
}
