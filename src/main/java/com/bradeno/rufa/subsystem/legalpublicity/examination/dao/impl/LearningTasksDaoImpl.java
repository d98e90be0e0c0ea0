/*
 * Spring repository for learning task records (LearningTasksPojo) keyed by a String. It declares
 * nothing itself: all operations come from BaseMybatisDaoImpl, and the bean is registered under
 * the LearningTasksDao interface name.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.LearningTasksDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LearningTasksPojo;

import org.springframework.stereotype.Repository;

@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.LearningTasksDao")
public class LearningTasksDaoImpl extends BaseMybatisDaoImpl<LearningTasksPojo, String> implements LearningTasksDao {

}
