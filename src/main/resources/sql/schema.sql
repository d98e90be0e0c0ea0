-- 法治宣传子系统的表结构（MySQL 语法），管理库与考试库各载入一次
SET NAMES utf8mb4;

-- ======== 平台模块（组织、权限、人员、字典、参数、附件……） ========

-- 组织机构；property_ 为机构级别，area_ / area_city / area_county 为省、市、县的地区字典编码
CREATE TABLE org_organization (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    name VARCHAR(255),
    code VARCHAR(64),
    id_code VARCHAR(128),
    icon VARCHAR(128),
    busytype VARCHAR(64),
    property_ VARCHAR(64),
    area_ VARCHAR(128),
    area_name VARCHAR(64),
    area_city VARCHAR(128),
    area_city_name VARCHAR(64),
    area_county VARCHAR(128),
    area_county_name VARCHAR(64),
    dep_type_code VARCHAR(64),
    dep_type_name VARCHAR(64),
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 后台人员（机构的登录帐号）；account_enable 1 可登录，0 停用
CREATE TABLE org_staff (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    name VARCHAR(64),
    mobile VARCHAR(32),
    organization_id VARCHAR(64),
    user_id VARCHAR(64),
    staff_type VARCHAR(64),
    account_enable INT,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 角色
CREATE TABLE us_role (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    name VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

-- 人员的角色
CREATE TABLE org_staffrole_relation (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    staff_id VARCHAR(64),
    role_id VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

-- 角色在菜单上的操作权限：页面按 code 取 operation_value
CREATE TABLE us_menu_operation (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    role_id VARCHAR(64),
    menu_id VARCHAR(64),
    code VARCHAR(64),
    operation_value VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- 用户帐号
CREATE TABLE us_user (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    username VARCHAR(64),
    password VARCHAR(128)
) DEFAULT CHARSET = utf8mb4;

-- 公众用户
CREATE TABLE jaweb_public_user (
    oid VARCHAR(64) NOT NULL PRIMARY KEY,
    login_id VARCHAR(64),
    password VARCHAR(128),
    nick_name VARCHAR(64),
    name VARCHAR(64),
    age INT,
    gender VARCHAR(16),
    email VARCHAR(128),
    id_number VARCHAR(32),
    mobile VARCHAR(32),
    province VARCHAR(128),
    province_name VARCHAR(64),
    city VARCHAR(128),
    city_name VARCHAR(64),
    county VARCHAR(128),
    county_name VARCHAR(64),
    street VARCHAR(255),
    picture VARCHAR(255),
    join_date DATETIME,
    last_login_date DATETIME,
    last_login_ip VARCHAR(64),
    login_id_state VARCHAR(16),
    sys_updatetime DATETIME,
    sys_group VARCHAR(64),
    sys_owner VARCHAR(64),
    sys_created VARCHAR(64),
    sys_department VARCHAR(255),
    sys_organization VARCHAR(64),
    sys_updated VARCHAR(64),
    sys_createtime DATETIME,
    volunteer INT,
    integral INT,
    birthday DATETIME,
    wxopenid VARCHAR(128),
    alipayopenid VARCHAR(128),
    qq VARCHAR(32),
    nation VARCHAR(32),
    employer VARCHAR(255),
    category VARCHAR(255),
    motto VARCHAR(255),
    background VARCHAR(255),
    native_place VARCHAR(255),
    address VARCHAR(255),
    wechat VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

-- 数据字典（树：parent_code 为上级编码）
CREATE TABLE sys_category (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    code VARCHAR(128),
    name VARCHAR(255),
    parent_code VARCHAR(128)
) DEFAULT CHARSET = utf8mb4;

-- 系统参数
CREATE TABLE mt_sys_param (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    group_key VARCHAR(64),
    param_key VARCHAR(64),
    param_value VARCHAR(1024)
) DEFAULT CHARSET = utf8mb4;

-- 投诉；result 为处理结果的字典编码
CREATE TABLE pub_complaints (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    contact_number VARCHAR(32),
    obj_name VARCHAR(255),
    org_name VARCHAR(255),
    complaint_time DATETIME,
    status VARCHAR(64),
    organization VARCHAR(255),
    result VARCHAR(128)
) DEFAULT CHARSET = utf8mb4;

-- 附件
CREATE TABLE sys_attachment (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    file_name VARCHAR(255),
    file_path VARCHAR(512)
) DEFAULT CHARSET = utf8mb4;

-- 视频登记（代替视频点播服务）：play_urls 为各清晰度的播放地址，由低到高，以空白分隔
CREATE TABLE vod_media (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    title VARCHAR(255),
    play_urls TEXT
) DEFAULT CHARSET = utf8mb4;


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
