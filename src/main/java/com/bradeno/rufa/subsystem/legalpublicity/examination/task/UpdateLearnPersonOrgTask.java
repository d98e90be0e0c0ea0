/*
 * Runs as an XXL-JOB handler. It loads public users whose category contains a fixed marker and
 * whose organization is unset, looks up an organization by each user's department name, and stores
 * that organization's id on the user. Users with a blank department or an unmatched name are left
 * unchanged. Because the query selects only rows still lacking an organization, those users are
 * tried again on every later run.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;
import com.xxl.job.core.log.XxlJobLogger;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.service.OrgOrganizationService;
import com.bradeno.rufa.common.person.dao.JawebPublicUserMapper;
import com.bradeno.rufa.common.person.domain.JawebPublicUser;
import com.bradeno.rufa.common.person.domain.JawebPublicUserExample;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@JobHandler(value = "com.bradeno.rufa.subsystem.legalpublicity.examination.task.UpdateLearnPersonOrgTask")
@Component(UpdateLearnPersonOrgTask.BEAN_NAME)
public class UpdateLearnPersonOrgTask extends IJobHandler {

    public final static String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.task.UpdateLearnPersonOrgTask";


    @Autowired
    private JawebPublicUserMapper jawebPublicUserMapper;


    @Autowired
    private OrgOrganizationService organizationService;

    /**
     * 为尚未关联组织机构的法律明白人，按所属部门名称补全组织机构
     */
    @Override
    public ReturnT<String> execute(String s) throws Exception {
        XxlJobLogger.log("法律明白人 组织机构更新 ，【开始执行】");

        JawebPublicUserExample example = new JawebPublicUserExample();

        // The LIKE pattern matches the marker anywhere in the category. The null check skips users
        // who are already linked, so a run never replaces an existing organization.
        example.createCriteria().andCategoryLike("%pub_qtyhlb_flmbr%")
                .andSysOrganizationIsNull();

        List<JawebPublicUser> jawebPublicUserList = jawebPublicUserMapper.selectByExample(example);

        if (CollectionUtils.isNotEmpty(jawebPublicUserList)) {
            for (JawebPublicUser jawebPublicUser : jawebPublicUserList) {
                updateJawebPublicUserOrgId(jawebPublicUser);
            }

        }

        XxlJobLogger.log("法律明白人 组织机构更新 ，【执行结束】");
        return ReturnT.SUCCESS;
    }


    protected void updateJawebPublicUserOrgId(JawebPublicUser jawebPublicUser) {
        String orgName = jawebPublicUser.getSysDepartment();
        // With a single argument, isNoneBlank rejects null, empty and whitespace-only names, so no
        // lookup is made for those users.
        if (StringUtils.isNoneBlank(orgName)) {
            OrgOrganization orgOrganization = organizationService.queryOrgOrganizationByName(orgName);
            if (null != orgOrganization) {
                JawebPublicUserExample example = new JawebPublicUserExample();
                example.createCriteria().andOidEqualTo(jawebPublicUser.getOid());
                // The loaded user object itself is changed and then passed to a selective update
                // matched on oid. Its other non-null fields are written back along with the new
                // organization id.
                jawebPublicUser.setSysOrganization(orgOrganization.getId());


                //更新数据库
                int falg = jawebPublicUserMapper.updateByExampleSelective(jawebPublicUser,example);

                XxlJobLogger.log("法律明白人 组织机构更新 ，更新机构名：" + orgName + "  用户名：" + jawebPublicUser.getName() +" 修改falg:"+falg);

            }

        }

    }


}
