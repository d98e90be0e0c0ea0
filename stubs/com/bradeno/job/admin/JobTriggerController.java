/*
 * Stand-in for the job scheduler's admin server (xxl-job-admin), a server of its own: it runs
 * the handler bean of a given @JobHandler name with a given parameter inside this program, on the
 * request's thread, and answers its ReturnT and run log (the lines XxlJobLogger wrote to the run's
 * log file, as the executor of xxl-job-core keeps one per run).
 *   GET /jobs/trigger?handler=<@JobHandler value>&param=<parameter>
 */
package com.bradeno.job.admin;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.BeanFactoryUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;
import com.xxl.job.core.log.XxlJobFileAppender;

/**
 * 手工触发任务处理器
 */
@Controller
public class JobTriggerController {

    @Autowired
    private ApplicationContext context;

    @RequestMapping("/jobs/trigger")
    @ResponseBody
    public Map<String, Object> trigger(@RequestParam String handler, @RequestParam(required = false) String param)
            throws Exception {
        IJobHandler job = null;
        // If several handler beans share a name, the last one found runs here; the xxl-job
        // executor refuses duplicate handler names at startup.
        for (IJobHandler bean : BeanFactoryUtils.beansOfTypeIncludingAncestors(context, IJobHandler.class).values()) {
            JobHandler name = bean.getClass().getAnnotation(JobHandler.class);
            if (name != null && name.value().equals(handler)) {
                job = bean;
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        if (job == null) {
            result.put("code", 500);
            result.put("msg", "no job handler " + handler);
            return result;
        }
        File runLog = File.createTempFile("job-", ".log");
        XxlJobFileAppender.contextHolder.set(runLog.getPath());
        try {
            ReturnT<String> returnT = job.execute(param);
            result.put("code", returnT.getCode());
            result.put("msg", returnT.getMsg());
        } catch (Exception e) {
            result.put("code", 500);
            result.put("msg", e.toString());
        } finally {
            XxlJobFileAppender.contextHolder.remove();
            result.put("log", Files.readAllLines(runLog.toPath()));
            Files.delete(runLog.toPath());
        }
        return result;
    }
}
