/*
 * Manages the chapter tree of a content item through IMtLpContentChapterDao. A child chapter's
 * parentId holds its parent's chapterNo, and the indexs field holds a numeric string that sets the
 * order. deletebooks walks the tree recursively, querymaxSize finds the highest chapter number,
 * and movenNode swaps two chapters' indexes in one transaction.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.IMtLpContentChapterDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.ChangeNodeDTO;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.MtLpContentChapter;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.IMtLpContentChapterService;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(IMtLpContentChapterService.BEAN_NAME)
public class MtLpContentChapterImpl implements IMtLpContentChapterService {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.IMtLpContentChapterDao")
    private IMtLpContentChapterDao iMtLpContentChapterDao;

    @Override
    public String insertBook(MtLpContentChapter mtcc) {
        iMtLpContentChapterDao.add(mtcc);
        // Always returns null, and the dao's add result is discarded.
        return null;
    }

    /*
     *  1、查询要删除的目录信息
     *  2、判断该目录是否存在子目录
     *  3、存在则删除下列所有目录
     *  4、不存在直接删除
     *
     */
    @Override
    public String deletebooks(MtLpContentChapter mtcc) {
        // A blank parentId becomes null, so the lookup never receives an empty-string parentId.
        if (ValidateUtil.isEmptyString(mtcc.getParentId())) {
            mtcc.setParentId(null);
        }
        List<MtLpContentChapter> mpList1 = iMtLpContentChapterDao.list(mtcc);
        if (ValidateUtil.isNotEmptyCollection(mpList1)) {
            // Only the first match is deleted. Its children are then listed by parentId equal to
            // the given chapterNo within the same contentId, and each is fed back into
            // deletebooks, so grandchildren and deeper levels go too until a lookup finds no rows.
            iMtLpContentChapterDao.delete(mpList1.get(0).getId());
            //查询出该目录下对应的子目录节点
            MtLpContentChapter mtccchild = new MtLpContentChapter();
            mtccchild.setParentId(mtcc.getChapterNo());
            mtccchild.setContentId(mtcc.getContentId());
            List<MtLpContentChapter> mpList = iMtLpContentChapterDao.list(mtccchild);
            if (null != mpList) {
                for (MtLpContentChapter mp : mpList) {
                    deletebooks(mp);// 子目录下的各级目录一并删除
                }
            }
        }
        return null;
    }

    @Override
    public List<MtLpContentChapter> findMtlc(MtLpContentChapter mtlp) {
        // Only contentId and chapterNo are copied into the lookup, which keeps the new title and
        // content out of it.
        MtLpContentChapter mtl = new MtLpContentChapter();
        mtl.setContentId(mtlp.getContentId());
        mtl.setChapterNo(mtlp.getChapterNo());
        List<MtLpContentChapter> mpList1 = iMtLpContentChapterDao.list(mtl);
        if (ValidateUtil.isNotEmptyCollection(mpList1)) {
            mpList1.get(0).setContent(mtlp.getContent());        //修改内容
            mpList1.get(0).setTitle(mtlp.getTitle());           //修改标题
            iMtLpContentChapterDao.update(mpList1.get(0));
        }
        return null;
    }

    @Override
    public MtLpContentChapter querycontent(MtLpContentChapter lp) {
        List<MtLpContentChapter> mpList1 = iMtLpContentChapterDao.list(lp);
        if (ValidateUtil.isNotEmptyCollection(mpList1)) {
            return mpList1.get(0);
        }
        // Never returns null. With no match, the caller gets a newly constructed chapter.
        return new MtLpContentChapter();
    }

    @Override
    public List<MtLpContentChapter> querycontentAll(MtLpContentChapter lp) {
        WhereParams params = new WhereParams();
        params = Method.where("content_id", C.EQ, lp.getContentId());
        List<MtLpContentChapter> list = iMtLpContentChapterDao.list(params);
        Collections.sort(list, new Comparator<MtLpContentChapter>() {
            @Override
            public int compare(MtLpContentChapter o1, MtLpContentChapter o2) {
                // Sorts numerically, so indexes "2", "10", "1" come out as 1, 2, 10 rather than
                // string order. A null or non-numeric index makes parseInt throw
                // NumberFormatException.
                return Integer.parseInt(o1.getIndexs()) - Integer.parseInt(o2.getIndexs());
            }
        });
        return list;
    }

    @Override
    public int querymaxSize(MtLpContentChapter lp) {
        WhereParams params = Method.where("content_id", C.EQ, lp.getContentId());
        List<MtLpContentChapter> list = iMtLpContentChapterDao.list(params);
        Integer maxSize = null;
        if (list != null) {
            for (MtLpContentChapter chapter : list) {
                // Chapters without a number are skipped. The rest are trimmed before parsing, so "
                // 7" counts as 7, while a non-numeric number throws NumberFormatException.
                if (chapter.getChapterNo() == null) {
                    continue;
                }
                int chapterNo = Integer.parseInt(chapter.getChapterNo().trim());
                if (maxSize == null || chapterNo > maxSize) {
                    maxSize = chapterNo;
                }
            }
        }
        // Example: numbers "1", "4" and null give 4. No rows, or only null numbers, give 0.
        return maxSize == null ? 0 : maxSize;
    }

    /**
     * Under Spring's default rules, both index updates commit or roll back together.
     */
    @Transactional
    @Override
    public Object movenNode(ChangeNodeDTO lp) {
        Map<String, String> map = new HashMap<>();
        MtLpContentChapter mt = new MtLpContentChapter();
        // Both chapters are read before either is written. Example: nodeId "3" with nodeIndex "2"
        // and cnodeId "5" with cnodeIndex "4" give chapter 5 index 2 and chapter 3 index 4.
        mt.setChapterNo(lp.getCnodeId());
        mt.setContentId(lp.getContentId());
        List<MtLpContentChapter> mtList = iMtLpContentChapterDao.list(mt);
        mt.setChapterNo(lp.getNodeId());
        List<MtLpContentChapter> mtList1 = iMtLpContentChapterDao.list(mt);
        if (ValidateUtil.isNotEmptyCollection(mtList)) {
            mtList.get(0).setIndexs(lp.getNodeIndex());
            iMtLpContentChapterDao.update(mtList.get(0));
        }
        if (ValidateUtil.isNotEmptyCollection(mtList1)) {
            mtList1.get(0).setIndexs(lp.getCnodeIndex());
            iMtLpContentChapterDao.update(mtList1.get(0));
        }
        // Reports "success" even when neither chapter was found and nothing was updated.
        map.put("result", "success");
        return map;
    }
}
