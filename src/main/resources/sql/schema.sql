-- 法治宣传子系统的表结构（MySQL 语法），管理库与考试库各载入一次
SET NAMES utf8mb4;

-- ======== 平台模块（组织、权限、人员、字典、参数、附件……） ========


-- ======== 考试、答题、题库 ========


-- ======== 资讯、活动、单位、移动端 ========


-- 法治宣传活动
CREATE TABLE mt_pub_volunteer_law_activity (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    activity_title VARCHAR(255),
    team_organization VARCHAR(255),
    activity_type VARCHAR(64),
    start_time DATETIME,
    end_time DATETIME,
    register_time_start DATETIME,
    register_time_end DATETIME,
    host_organization VARCHAR(255),
    assume_organization VARCHAR(255),
    focus_crowd VARCHAR(255),
    link_mane VARCHAR(64),
    telphone VARCHAR(32),
    email VARCHAR(128),
    adress VARCHAR(255),
    activity_profile TEXT,
    activity_image VARCHAR(255),
    propagandas_image VARCHAR(255),
    max_join_num INT,
    volunteer_num INT,
    public_num INT,
    publish_org_id VARCHAR(64),
    publish_org_name VARCHAR(255),
    publish_time DATETIME,
    publish_person_type VARCHAR(64),
    publish_person_id VARCHAR(64),
    publish_person_name VARCHAR(64),
    check_person_id VARCHAR(64),
    check_person_Name VARCHAR(64),
    province_name VARCHAR(64),
    province_code VARCHAR(128),
    city_name VARCHAR(64),
    city_code VARCHAR(128),
    county_name VARCHAR(64),
    county_code VARCHAR(128),
    state VARCHAR(8),
    score INT,
    view_count INT DEFAULT 0,
    famous_count INT DEFAULT 0,
    attention_list TEXT,
    signup_require TEXT,
    setplace VARCHAR(255),
    activityscore_desc VARCHAR(255),
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0,
    business_code VARCHAR(8),
    dep_type_code VARCHAR(64),
    dep_type_name VARCHAR(64),
    news_settop VARCHAR(8),
    official VARCHAR(8)
) DEFAULT CHARSET = utf8mb4;

-- 资讯（新闻、读本、视频等）
CREATE TABLE mt_pub_information_news (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    title VARCHAR(255),
    content_type VARCHAR(64),
    content_type1 VARCHAR(8),
    content1 TEXT,
    content3 TEXT,
    attachment_id VARCHAR(255),
    status VARCHAR(8),
    business_code VARCHAR(8),
    org_id VARCHAR(64),
    org_name VARCHAR(255),
    dep_type_code VARCHAR(64),
    dep_type_name VARCHAR(64),
    province_code VARCHAR(128),
    province_name VARCHAR(64),
    city_code VARCHAR(128),
    city_name VARCHAR(64),
    county_code VARCHAR(128),
    county_name VARCHAR(64),
    view_num INT DEFAULT 0,
    famous_num INT DEFAULT 0,
    public_book INT,
    news_settop VARCHAR(8),
    publish_time DATETIME,
    publish_person_id VARCHAR(64),
    public_person_name VARCHAR(64),
    check_person_id VARCHAR(64),
    check_person_name VARCHAR(64),
    promulgated_org VARCHAR(255),
    promulgated_time DATETIME,
    impl_time DATETIME,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 内容（资讯、活动）审核记录
CREATE TABLE mt_pub_content_check (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    content_id VARCHAR(64),
    content_type INT,
    content_type1 INT,
    check_id VARCHAR(64),
    check_name VARCHAR(64),
    check_state VARCHAR(16),
    check_time DATETIME,
    check_remark TEXT,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 活动报名记录（sign_type：0 普通用户，1 志愿者）
CREATE TABLE mt_pub_activity_rela (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    actv_id VARCHAR(64),
    person_id VARCHAR(64),
    sign_type VARCHAR(8),
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 活动故事
CREATE TABLE mt_pub_activity_story (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    content TEXT
) DEFAULT CHARSET = utf8mb4;

-- 点赞与踩（famous_treads：0 点赞，1 踩）
CREATE TABLE mt_pub_famous_treads (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    news_id VARCHAR(64),
    content_type VARCHAR(8),
    business_type VARCHAR(8),
    business_code VARCHAR(8),
    famous_treads INT,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 收藏
CREATE TABLE mt_pub_collect (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    content_id VARCHAR(64),
    business_type INT,
    business_code VARCHAR(8),
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 年度学分
CREATE TABLE mt_pub_annual_credits (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 考试设置（移动端）
CREATE TABLE mt_pub_exam_setting (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 移动端版本号
CREATE TABLE mt_pub_mobile_version (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    version VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

-- 总结与综述（首页）
CREATE TABLE mt_pub_info_summary (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    sys_createtime DATETIME,
    classification VARCHAR(8),
    business_code VARCHAR(8),
    name VARCHAR(255),
    law_office VARCHAR(255),
    lawyer_type VARCHAR(64),
    service_project VARCHAR(255),
    start_time DATETIME,
    end_time DATETIME,
    address VARCHAR(255),
    host_organization VARCHAR(255),
    focus_crowd VARCHAR(255),
    news_settop VARCHAR(8),
    official VARCHAR(8),
    status VARCHAR(8),
    time_status VARCHAR(8),
    public_person_name VARCHAR(64),
    publish_time DATETIME,
    view_num INT DEFAULT 0,
    famous_num INT DEFAULT 0,
    treads_num INT DEFAULT 0,
    head_image VARCHAR(255),
    participants_num INT,
    forecast_num INT,
    obj_id VARCHAR(64),
    promulgated_org VARCHAR(255),
    promulgated_time DATETIME,
    impl_time DATETIME,
    exfield_1 VARCHAR(255),
    exfield_2 VARCHAR(255),
    exfield_3 VARCHAR(255),
    exfield_4 VARCHAR(255),
    exfield_5 VARCHAR(255),
    exfield_6 VARCHAR(255),
    exfield_7 VARCHAR(255),
    exfield_8 VARCHAR(255),
    exfield_9 VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- 考试单位（unit_code：上级单位编码,本级编码）
CREATE TABLE mt_lp_exam_unit (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    unit_name VARCHAR(255),
    unit_code VARCHAR(255),
    exam_org_id VARCHAR(64),
    exam_org_name VARCHAR(255),
    dep_name VARCHAR(255),
    dep_code VARCHAR(64),
    executive_level VARCHAR(64),
    parent_unit_name VARCHAR(255),
    parent_unit_code VARCHAR(255),
    parent_unit_id VARCHAR(64),
    owner_org_code VARCHAR(64),
    owner_org_id VARCHAR(64),
    owner_org_name VARCHAR(255),
    contact_person VARCHAR(64),
    contact_phone VARCHAR(32),
    province_name VARCHAR(64),
    province_code VARCHAR(128),
    city_name VARCHAR(64),
    city_code VARCHAR(128),
    county_name VARCHAR(64),
    county_code VARCHAR(128),
    adress VARCHAR(255),
    state VARCHAR(64),
    unit_attr_name VARCHAR(64),
    unit_attr_id VARCHAR(64),
    sfzs VARCHAR(8),
    parent_dept_name VARCHAR(255),
    create_name VARCHAR(64),
    modify_name VARCHAR(64),
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 读本的章节目录（parent_id、chapter_no 为节点编号）
CREATE TABLE mt_lp_content_chapter (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    content_id VARCHAR(64),
    chapter_no VARCHAR(64),
    parent_id VARCHAR(64),
    indexs VARCHAR(16),
    title VARCHAR(255),
    content TEXT,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 普法内容（部门名称列按查询条件名为 orgName）
CREATE TABLE lp_content (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    title VARCHAR(255),
    content_type VARCHAR(8),
    state VARCHAR(8),
    orgName VARCHAR(255),
    release_time DATETIME,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 志愿者（志愿者子系统的表，活动报名查询用到）
CREATE TABLE mt_vt_volunteer (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    user_id VARCHAR(64),
    vol_name VARCHAR(64),
    first_career VARCHAR(255),
    sex VARCHAR(16),
    birthday DATE,
    address VARCHAR(255),
    mobile VARCHAR(32),
    specialty VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;
