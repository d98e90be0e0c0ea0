package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

/**
 * 公众答题记录查询样例：条件与从业人员答题记录相同
 */
public class LpAnswerRelaMassesExample extends LpAnswerRelaExample {
}
