/*
 * A Spring service that loads one activity story by primary key through its mapper.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.service;

import com.bradeno.rufa.subsystem.legalpublicity.activity.dao.MtPubActivityStoryMapper;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtPubActivityStory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(MtPubActivityStoryService.BEAN_NAME)
public class MtPubActivityStoryService {
	
	public static final String BEAN_NAME="com.bradeno.rufa.subsystem.legalpublicity.activity.service.MtPubActivityStoryService";
	
	/**
	 * The mapper is injected by type and is the only collaborator.
	 */
	@Autowired
	private MtPubActivityStoryMapper mtPubActivityStoryMapper;
	
	
	public MtPubActivityStory queryJusticeStory(MtPubActivityStory as){
		// Only the id of the argument is read; its other fields play no part in the lookup.
		return mtPubActivityStoryMapper.selectByPrimaryKey(as.getId());
		
	}

}
