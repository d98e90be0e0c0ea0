/*
 * Declares the chapter operations of a content item. MtLpContentChapterImpl implements them and is
 * registered under BEAN_NAME.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service;

import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.ChangeNodeDTO;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.MtLpContentChapter;

import java.util.List;

/**
 * 服务接口
 */

public interface IMtLpContentChapterService {

    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.information.service.IMtLpContentChapterService";

    public String insertBook(MtLpContentChapter mtcc);

    /**
     * The implementation also removes every chapter nested below the matched one, and it returns
     * null.
     */
    public String deletebooks(MtLpContentChapter mtcc);

    /**
     * Despite the List return type, the implementation updates the title and content of the
     * matching chapter and returns null.
     */
    public List<MtLpContentChapter> findMtlc(MtLpContentChapter mtlc);

    public MtLpContentChapter querycontent(MtLpContentChapter lp);

    public List<MtLpContentChapter> querycontentAll(MtLpContentChapter lp);

    public int querymaxSize(MtLpContentChapter lp);

    public Object movenNode(ChangeNodeDTO lp);

}
