/*
 * Declares the MyBatis mapper for MtPubActivityStory rows. Each method takes a String primary key,
 * a record, an MtPubActivityStoryExample criteria object, or a record with an example. The int
 * results are the counts MyBatis reports.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.dao;

import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtPubActivityStory;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtPubActivityStoryExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MtPubActivityStoryMapper {
    int countByExample(MtPubActivityStoryExample example);

    int deleteByExample(MtPubActivityStoryExample example);

    int deleteByPrimaryKey(String id);

    int insert(MtPubActivityStory record);

    int insertSelective(MtPubActivityStory record);

    List<MtPubActivityStory> selectByExampleWithBLOBs(MtPubActivityStoryExample example);

    List<MtPubActivityStory> selectByExample(MtPubActivityStoryExample example);

    MtPubActivityStory selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") MtPubActivityStory record, @Param("example") MtPubActivityStoryExample example);

    int updateByExampleWithBLOBs(@Param("record") MtPubActivityStory record, @Param("example") MtPubActivityStoryExample example);

    int updateByExample(@Param("record") MtPubActivityStory record, @Param("example") MtPubActivityStoryExample example);

    int updateByPrimaryKeySelective(MtPubActivityStory record);

    int updateByPrimaryKeyWithBLOBs(MtPubActivityStory record);

    int updateByPrimaryKey(MtPubActivityStory record);
}
