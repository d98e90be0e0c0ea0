/*
 * Checks the reminder task against the PushMsgReceiver bean, whose received() list records each
 * pushed message. Before each test, the configured rufachat.path is stored as the system parameter
 * holding the push address, session i14s is moved to start one minute from now, person i14p1 is
 * placed in it without a paper, and the received list is cleared. The first test expects one
 * message; the others move the session or add sessions that must be skipped.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

import com.bradeno.rufachat.abutment.PushMsgReceiver;

/**
 * 考试前两分钟内向场次考生的手机推送提醒；推送地址取系统参数 weburl.config / rufachat.path
 */
class ExamBeforeNoticeTaskTest extends ExamTaskTestBase {

    @Autowired
    PushMsgReceiver receiver;

    @Value("${rufachat.path}")
    String rufachatPath;

    /** 考生 i14p1 在一分钟后开始的场次 i14s */
    @BeforeEach
    void personInSessionStartingNow() {
        // Stores the receiver path from the test configuration under the group and key the push
        // address is read from.
        sql("insert into mt_sys_param (id, group_key, param_key, param_value) values ('i14sp', 'weburl.config', 'rufachat.path', ?)", rufachatPath);
        // One minute ahead falls inside the two-minute window.
        sql("update mt_lp_exam_session set start_time = now() + interval 1 minute where id = 'i14s'");
        person("i14p1", 20);
        detail("i14d1", "i14p1", null);
        // The receiver is a shared bean, so messages from earlier tests are dropped first.
        receiver.received().clear();
    }

    @Test
    void personsOfASessionAboutToStartAreNoticed() throws Exception {
        trigger("ExamBeforeNoticeTask");
        // The mobile number is 139 plus the person id, as person() sets it.
        assertEquals(List.of(Map.of("mobile", "139i14p1", "msg", "您预约的考试就要开始了，请及时进入考试!")), receiver.received());
    }

    /** 今天已开始的场次不再推送 */
    @Test
    void sessionsAlreadyStartedAreNotNoticedAgain() throws Exception {
        // Ten minutes ago is still today but already started, so it falls outside the window.
        sql("update mt_lp_exam_session set start_time = now() - interval 10 minute where id = 'i14s'");
        trigger("ExamBeforeNoticeTask");
        assertEquals(List.of(), receiver.received());
    }

    /** 今天晚些开始的场次、未发布考试的场次、明天的场次都不推送 */
    @Test
    void onlySessionsOfPublishedExamsStartingTodayWithinTwoMinutesAreNoticed() throws Exception {
        // Moves i14s to the last second of today: same day, but later than two minutes ahead.
        sql("update mt_lp_exam_session set start_time = current_date + interval 1 day - interval 1 second,"
                + " end_time = current_date + interval 1 day - interval 1 second where id = 'i14s'");
        // Exam i14e2 has status 0, unpublished, so its session i14s2, which starts now, must be
        // skipped.
        sql("insert into mt_lp_exam_define (id, status, sys_isdeleted) values ('i14e2', '0', 0)");
        // i14s3 belongs to the published exam but starts tomorrow at this time.
        sql("insert into mt_lp_exam_session (id, exam_id, start_time, end_time, sys_isdeleted) values"
                + " ('i14s2', 'i14e2', now(), now(), 0), ('i14s3', 'i14e', now() + interval 1 day, now() + interval 1 day, 0)");
        // i14p1 is placed in both extra sessions, so only the exam and date rules can keep the
        // messages out.
        sql("insert into mt_lp_exam_person_detail (id, exam_id, section_id, person_id, sys_isdeleted) values"
                + " ('i14d2', 'i14e2', 'i14s2', 'i14p1', 0), ('i14d3', 'i14e', 'i14s3', 'i14p1', 0)");
        trigger("ExamBeforeNoticeTask");
        assertEquals(List.of(), receiver.received());
    }
}
