/*
 * Declares home-page data access for the mobile side: lookups and an update on PubInformationNews,
 * a chapter-question lookup, and a recommended-information query. The recommended query takes page
 * size, city code and business code, returns LpInformationDTO objects, and declares reflection
 * exceptions that callers must catch. The two paged lookups differ: queryInformationByPager
 * returns a plain List, while queryAllInfomation wraps its results in a Pager.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentChapterQuestion;
import com.bradeno.rufa.subsystem.volunteer.dto.LpInformationDTO;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface HomeService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.HomeService";

    List<PubInformationNews> queryHomeList(PubInformationNews pubInformationNews);

    /**
     * Takes the whole PubInformationNews and returns an int; which fields get written is left to
     * the implementation.
     */
    int updatePubInformation(PubInformationNews pubInformationNews);

    List<LpContentChapterQuestion> queryChapterQuestion(LpContentChapterQuestion chapterQuestion);

    /**
     * 根据标题查询
     *
     * @param pubInformationNews
     * @return
     */
    List<PubInformationNews> queryInformationListByLike(PubInformationNews pubInformationNews);

    /**
     * 根据条件分页查信息
     *
     * @param pubInformationNews
     * @param pageNo
     * @param pageSize
     * @return
     */
    List<PubInformationNews> queryInformationByPager(PubInformationNews pubInformationNews, Integer pageNo, Integer pageSize);

    /**
     * 查询推荐信息
     *
     * @param pageSize
     * @return
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    List<LpInformationDTO> queryInfomationByHome(Integer pageSize, String cityCode, String businessCode) throws InvocationTargetException, IllegalAccessException;

    /**
     * 查询所有有效信息
     *
     * @param pageNo
     * @param pageSize
     * @param pubInformationNews
     * @return
     */
    Pager<PubInformationNews> queryAllInfomation(Integer pageNo, Integer pageSize, PubInformationNews pubInformationNews);
}
