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
