/*
 * Serves the mobile home page with article data from the mt_pub_information_news table through
 * HomeDao. Most methods turn fields of a PubInformationNews probe into WhereParams conditions and
 * let the DAO build the query. queryInfomationByHome instead writes raw SQL, passes each string
 * value through escapeSql before embedding it, and maps the result rows onto LpInformationDTO
 * objects. The only state is the injected DAO, so calls need no particular order.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.HomeDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentChapterQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.HomeService;
import com.bradeno.rufa.subsystem.volunteer.dto.LpInformationDTO;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 描述: 普法移动端, 首页显示接口数据的service
 */
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.HomeService")
public class HomeServiceImpl implements HomeService{
    
    /**
     * Injected by bean name, so the DAO bean must be registered under exactly this string.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.HomeDao")
    private HomeDao homeDao;

    @Override
    public List<PubInformationNews> queryHomeList(PubInformationNews pubInformationNews) {
        // Hands the whole entity to the DAO as a query probe; HomeDao decides which of its fields
        // become conditions.
        return homeDao.list(pubInformationNews);
    }
    @Override
    public int updatePubInformation(PubInformationNews pubInformationNews) {
        // Returns whatever int the DAO reports for the update.
        return homeDao.update(pubInformationNews);
    }
    
    /**
    * 描述: 人民调解首页, 目录章节题目内容查询
    * @param lpContentChapterQuestion
    * @return
    */
    @SuppressWarnings("unchecked")
    @Override
    public List<LpContentChapterQuestion> queryChapterQuestion(LpContentChapterQuestion lpContentChapterQuestion) {
        // Runs a fixed join that pairs each article with the chapter rows whose content_id equals
        // the article id. The unchecked cast relies on execute returning those rows as
        // LpContentChapterQuestion objects.
        return (List<LpContentChapterQuestion>) 
                homeDao.execute("select * from mt_pub_information_news t,mt_lp_content_chapter s where t.id = s.content_id");
    }
    
    /**
     * 描述: 根据条件查询文章信息
     */
    @Override
    public List<PubInformationNews> queryInformationListByLike(PubInformationNews pubInformationNews) {
        // All four conditions are added whether or not the fields are set, unlike
        // queryInformationByPager, which skips empty ones. Title is matched with LIKE and the
        // others with exact equality.
        return homeDao.list(
                Method.where("title", C.LIKE, pubInformationNews.getTitle())
                .and("content_type1", C.EQ, pubInformationNews.getContentType1())
                .and("status", C.EQ, pubInformationNews.getStatus())
                .and("business_code", C.EQ, pubInformationNews.getBusinessCode()));
    }
    
    
    /** 
    * 描述: 根据页面需要的字段和分页信息查询一般信息
    * @param pubInformationNews 查询条件
    * @param index 当前页码
    * @param pageSize 页面大小
    * @return
    */
    @SuppressWarnings("unchecked")
    @Override
    public List<PubInformationNews> queryInformationByPager(PubInformationNews pubInformationNews, 
            Integer index, Integer pageSize) {
        // sys_isdeleted and business_code are always part of the filter. Each later field is added
        // only when it is non-empty, or non-null in the case of publicBook, so an unset field
        // places no restriction on the result.
        WhereParams params = Method.where("sys_isdeleted", C.EQ, pubInformationNews.getSysIsdeleted()).and("business_code", C.EQ, pubInformationNews.getBusinessCode());
        if (!ValidateUtil.isEmptyString(pubInformationNews.getTitle())) {
            params.and("title", C.LIKE,pubInformationNews.getTitle());
        }
        if (!ValidateUtil.isEmptyString(pubInformationNews.getContentType1())) {
            params.and("content_type1", C.EQ,pubInformationNews.getContentType1());
        }
        if (!ValidateUtil.isEmptyString(pubInformationNews.getProvinceCode())) {
            params.and("province_code", C.EQ,pubInformationNews.getProvinceCode());
        }
        if (!ValidateUtil.isEmptyString(pubInformationNews.getCityCode())) {
            params.and("city_code", C.EQ,pubInformationNews.getCityCode());
        }
        if (!ValidateUtil.isEmptyString(pubInformationNews.getCountyCode())) {
            params.and("county_code", C.EQ,pubInformationNews.getCountyCode());
        }
        if (!ValidateUtil.isEmptyString(pubInformationNews.getDepTypeCode())) {
            params.and("dep_type_code", C.EQ,pubInformationNews.getDepTypeCode());
        }
        if (!ValidateUtil.isEmptyString(pubInformationNews.getStatus())) {
            params.and("status", C.EQ,pubInformationNews.getStatus());
        }
        if(pubInformationNews.getPublicBook() != null){
            params.and("public_book", C.EQ,pubInformationNews.getPublicBook());
        }
      
        // Rows with higher news_settop values come first, and newest publish_time orders rows
        // within each news_settop value. The order of these two calls sets that priority.
        params.orderBy("news_settop",C.DESC );
        params.orderBy("publish_time",C.DESC );
        // Only the rows of the requested page are returned, and any totals the Pager carries are
        // dropped. index is the page number and pageSize the number of rows per page.
        Pager<PubInformationNews> pubInformationNewsPager = homeDao.find(params, index, pageSize);
        return pubInformationNewsPager.getDatas();
    }
    
    /**
     * 描述: 根据行政区划和条数查询文章信息(首页用)
     * @param pageSize 查询条数
     * @param cityCode 市级行政区划
     * @param businessCode 业务编码
     * @return
     * @throws IllegalAccessException 
     * @throws InvocationTargetException 
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<LpInformationDTO> queryInfomationByHome(Integer pageSize, String cityCode, String businessCode) 
            throws InvocationTargetException, IllegalAccessException {
        // Fixed filters are not deleted, status '3' and content_type1 '0', plus the given business
        // code. Each caller-supplied string is escaped before it is placed between single quotes.
        String sql = "select t.id as contentId,t.attachment_id as headImage,t.title as title,t.publish_time as publishTime,"
                       + "t.org_name as publicPersonName,t.view_num as viewNum,t.famous_num as famousNum,t.content_type as contentType from mt_pub_information_news t "
                       + "where t.sys_isdeleted = '0'  and  t.status = '3' And  business_code = '"+escapeSql(businessCode)+"' "
                       + "AND t.content_type1 = '0' ";
        // The city condition is appended only for a non-empty cityCode; otherwise articles from
        // every city are included.
        if(!(ValidateUtil.isEmptyString(cityCode))){
              sql = sql+"AND t.city_code ='"+escapeSql(cityCode)+"'";
        }
        // LIMIT offset,count starts at row 0. For example, pageSize 5 gives LIMIT 0,5, which
        // returns the five most recently published rows.
        sql = sql+ " ORDER BY publish_time DESC LIMIT 0,"+pageSize;
        List<HashMap> hashMaps = homeDao.executeSelect(sql);
        List<LpInformationDTO> lpInformationDTOList = new ArrayList<>();
        for (int i = 0; i < hashMaps.size(); i++) {
            LpInformationDTO lpInformationDTO = new LpInformationDTO();
            // populate copies each map entry onto the DTO property with the same name, converting
            // values as needed. Reflection failures propagate as the two declared exceptions.
            BeanUtils.populate(lpInformationDTO, hashMaps.get(i));
             lpInformationDTOList.add(lpInformationDTO);
        }
        return lpInformationDTOList;
    }

    /**
     * 描述: 转义拼接进SQL字符串字面量的值
     */
    private static String escapeSql(String value) {
        // A null value stays null, and the caller's string concatenation then writes the text null
        // inside the quotes.
        if (value == null) {
            return null;
        }
        // Doubles each backslash and each single quote so that a quote in the value stays inside
        // the literal. For example, O'Brien becomes O''Brien and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "''");
    }
    
    @Override
    public Pager<PubInformationNews> queryAllInfomation(Integer currentPage,Integer pageSize,
                                            PubInformationNews pubInformationNews) {
        // Unlike queryInformationByPager, the deletion flag is fixed to 0 rather than read from
        // the argument.
        WhereParams params = new WhereParams();
        params.and("sys_isdeleted", C.EQ, 0);
        if (!ValidateUtil.isEmptyString(pubInformationNews.getTitle())) {
            params.and("title", C.LIKE,pubInformationNews.getTitle());
        }
        if (!ValidateUtil.isEmptyString(pubInformationNews.getContentType1())) {
            params.and("content_type1", C.EQ,pubInformationNews.getContentType1());
        }
        if (!ValidateUtil.isEmptyString(pubInformationNews.getProvinceCode())) {
            params.and("province_code", C.EQ,pubInformationNews.getProvinceCode());
        }
        if (!ValidateUtil.isEmptyString(pubInformationNews.getCityCode())) {
            params.and("city_code", C.EQ,pubInformationNews.getCityCode());
        }
        if (!ValidateUtil.isEmptyString(pubInformationNews.getCountyCode())) {
            params.and("county_code", C.EQ,pubInformationNews.getCountyCode());
        }
        if (!ValidateUtil.isEmptyString(pubInformationNews.getDepTypeCode())) {
            params.and("dep_type_code", C.EQ,pubInformationNews.getDepTypeCode());
        }
        if (!ValidateUtil.isEmptyString(pubInformationNews.getStatus())) {
            params.and("status", C.EQ,pubInformationNews.getStatus());
        }
        // These two conditions are added after the optional ones and regardless of them, so every
        // row returned has status 3 and content_type1 0.
        params.and("status", C.EQ, "3");
        params.and("content_type1", C.EQ, "0");
        // Newest publish_time comes first, ties go to the higher view_num, and then to the higher
        // famous_num.
        params.orderBy("publish_time",C.DESC ).orderBy("view_num",C.DESC ).orderBy("famous_num",C.DESC );
        // Returns the full Pager, whereas queryInformationByPager unwraps it to a plain list.
        return homeDao.find(params, currentPage, pageSize);
    }

    
}
