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
    dep_type_name VARCHAR(64)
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

-- 考试定义
CREATE TABLE mt_lp_exam_define (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    exam_name VARCHAR(255),
    exam_desc VARCHAR(1000),
    org_id VARCHAR(64),
    org_name VARCHAR(255),
    dep_type VARCHAR(64),
    province_name VARCHAR(64),
    province_code VARCHAR(128),
    city_name VARCHAR(64),
    city_code VARCHAR(128),
    county_name VARCHAR(64),
    county_code VARCHAR(128),
    unit_id VARCHAR(64),
    unit_name VARCHAR(255),
    start_time DATETIME,
    end_time DATETIME,
    allow_default_score INT,
    pass_default_score INT,
    subject_rule VARCHAR(8),
    industry_per INT,
    province_per INT,
    duration VARCHAR(16),
    status VARCHAR(8),
    need_pub_score INT,
    need_industry_score INT,
    need_law_score INT,
    need_info_score INT,
    need_reader_score INT,
    need_case_score INT,
    need_movie_score INT,
    need_paint_score INT,
    need_act_score INT,
    need_audio_score INT,
    full_marks INT,
    create_level VARCHAR(64),
    sys_created VARCHAR(64),
    create_name VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    modify_name VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 考试场次
CREATE TABLE mt_lp_exam_session (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    exam_id VARCHAR(64),
    start_time DATETIME,
    end_time DATETIME,
    paper_id VARCHAR(64),
    total_num INT,
    sys_created VARCHAR(64),
    create_name VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    modify_name VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 单位报名场次
CREATE TABLE mt_lp_unit_enter (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    exam_id VARCHAR(64),
    section_id VARCHAR(64),
    start_time DATETIME,
    end_time DATETIME,
    unit_id VARCHAR(64),
    unit_code VARCHAR(255),
    unit_name VARCHAR(255),
    create_name VARCHAR(64),
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 考生个人报名场次
CREATE TABLE mt_lp_person_enter (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    exam_id VARCHAR(64),
    section_id VARCHAR(64),
    start_time DATETIME,
    end_time DATETIME,
    person_id VARCHAR(64),
    unit_id VARCHAR(64),
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 考生
CREATE TABLE mt_lp_exam_person (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    name VARCHAR(64),
    sex VARCHAR(8),
    mobile VARCHAR(32),
    idcode VARCHAR(32),
    email VARCHAR(128),
    qq VARCHAR(32),
    wechat VARCHAR(64),
    unit_id VARCHAR(64),
    unit_name VARCHAR(255),
    unit_code VARCHAR(255),
    owner_org_id VARCHAR(64),
    owner_org_name VARCHAR(255),
    owner_org_code VARCHAR(128),
    dep_name VARCHAR(64),
    dep_code VARCHAR(64),
    password VARCHAR(128),
    province_name VARCHAR(64),
    province_code VARCHAR(128),
    city_name VARCHAR(64),
    city_code VARCHAR(128),
    county_name VARCHAR(64),
    county_code VARCHAR(128),
    isexam VARCHAR(8),
    province_state VARCHAR(8),
    rank VARCHAR(64),
    score INT,
    user_id VARCHAR(64),
    birthday DATE,
    sys_created VARCHAR(64),
    create_name VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    modify_name VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 考生考试明细（sys_created 交卷时记下提交的答案，最长 3900 字）
CREATE TABLE mt_lp_exam_person_detail (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    exam_id VARCHAR(64),
    section_id VARCHAR(64),
    person_id VARCHAR(64),
    person_name VARCHAR(64),
    unit_id VARCHAR(64),
    score DOUBLE,
    ispass VARCHAR(8),
    login_time DATETIME,
    handin_time DATETIME,
    handin_type VARCHAR(64),
    paper_id VARCHAR(64),
    sys_created VARCHAR(4000),
    create_name VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    modify_name VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 考试题型设置
CREATE TABLE mt_lp_exam_question_setting (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    exam_id VARCHAR(64),
    dep_type VARCHAR(64),
    question_type VARCHAR(8),
    diifficulty_level VARCHAR(8),
    quantity INT,
    score DOUBLE,
    sys_created VARCHAR(64),
    create_name VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    modify_name VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 试题
CREATE TABLE mt_lp_question (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    question TEXT,
    img_json TEXT,
    content_type VARCHAR(64),
    question_type VARCHAR(8),
    question_difficulty VARCHAR(8),
    true_answer VARCHAR(64),
    dep_type_code VARCHAR(64),
    dep_type_name VARCHAR(64),
    org_id VARCHAR(64),
    org_name VARCHAR(255),
    unit_id VARCHAR(64),
    unit_name VARCHAR(255),
    create_level VARCHAR(64),
    province_name VARCHAR(64),
    province_code VARCHAR(128),
    city_name VARCHAR(64),
    city_code VARCHAR(128),
    county_name VARCHAR(64),
    county_code VARCHAR(128),
    sys_created VARCHAR(64),
    create_name VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    modify_name VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 试题选项（content_type 为选项内容）
CREATE TABLE mt_lp_question_answer (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    question_id VARCHAR(64),
    option_num VARCHAR(8),
    content_type TEXT,
    img_json TEXT,
    is_correct VARCHAR(8),
    sys_created VARCHAR(64),
    create_name VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    modify_name VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 内容（书籍、案例等）与试题的关联
CREATE TABLE mt_lp_content_question_rela (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    content_id VARCHAR(64),
    chapter_id VARCHAR(64),
    question_id VARCHAR(64),
    content_type VARCHAR(64),
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 试卷
CREATE TABLE mt_lp_paper (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    busi_type VARCHAR(8),
    exam_id VARCHAR(64),
    create_time DATETIME,
    num INT,
    paper_type VARCHAR(8),
    sys_created VARCHAR(64),
    create_name VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    modify_name VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 试卷明细（num 为题序）
CREATE TABLE mt_lp_paper_detail (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    paper_id VARCHAR(64),
    question_type VARCHAR(8),
    question_id VARCHAR(64),
    num INT,
    sys_created VARCHAR(64),
    create_name VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    modify_name VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 考生答题明细
CREATE TABLE mt_lp_exam_question_detail (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    exam_type VARCHAR(8),
    exam_id VARCHAR(64),
    person_id VARCHAR(64),
    person_type VARCHAR(64),
    name VARCHAR(64),
    paper_id VARCHAR(64),
    question_id VARCHAR(64),
    answer VARCHAR(255),
    state VARCHAR(8),
    score INT,
    study_time DATETIME,
    num_index INT,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 考试结果
CREATE TABLE mt_lp_exam_result (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    exam_id VARCHAR(64),
    person_id VARCHAR(64),
    person_name VARCHAR(64),
    score DOUBLE,
    ispass VARCHAR(8),
    login_time DATETIME,
    handin_time DATETIME,
    handin_type VARCHAR(64),
    examtype VARCHAR(8),
    sys_created VARCHAR(64),
    create_name VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    modify_name VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 自测记录
CREATE TABLE mt_lp_test_detail (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    paper_id VARCHAR(64),
    person_id VARCHAR(64),
    name VARCHAR(64),
    dep_type VARCHAR(64),
    level VARCHAR(8),
    test_time DATETIME,
    exam_duration INT,
    score DOUBLE,
    get_score DOUBLE,
    idvalid VARCHAR(8),
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 学习任务：各级须完成的学习积分
CREATE TABLE mt_lp_learning_tasks (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    exam_type VARCHAR(8),
    industry_code VARCHAR(64),
    province_code VARCHAR(128),
    city_code VARCHAR(128),
    county_code VARCHAR(128),
    score_province INT,
    score_city INT,
    score_county INT,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 规则设置（积分规则、学习任务等）
CREATE TABLE mt_lp_rule (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    rule_key VARCHAR(64),
    rule_value VARCHAR(255),
    rule_name VARCHAR(255),
    rule_type VARCHAR(64),
    file_type VARCHAR(64),
    able_status VARCHAR(8),
    sys_created VARCHAR(64),
    create_name VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    modify_name VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 内容学习记录
CREATE TABLE mt_lp_content_study (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    person_id VARCHAR(64),
    person_name VARCHAR(64),
    person_type VARCHAR(64),
    content_id VARCHAR(64),
    content_type VARCHAR(64),
    detail_id VARCHAR(64),
    finish_state VARCHAR(8),
    score INT DEFAULT 0,
    last_study_time DATETIME,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 从业人员答题记录
CREATE TABLE mt_lp_answer_rela (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    question_id VARCHAR(64),
    person_id VARCHAR(64),
    person_type VARCHAR(64),
    content_id VARCHAR(64),
    content_type VARCHAR(64),
    chapter_id VARCHAR(64),
    answer_detail VARCHAR(255),
    iscorrect VARCHAR(8),
    score INT,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 公众答题记录
CREATE TABLE mt_lp_answer_rela_masses (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    question_id VARCHAR(64),
    person_id VARCHAR(64),
    name VARCHAR(64),
    person_type VARCHAR(64),
    content_id VARCHAR(64),
    content_type VARCHAR(64),
    chapter_id VARCHAR(64),
    answer_detail VARCHAR(255),
    iscorrect VARCHAR(8),
    score INT,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME
) DEFAULT CHARSET = utf8mb4;

-- 从业人员积分（各类学习积分与总分）
CREATE TABLE mt_pub_person_totle_score (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    person_id VARCHAR(64),
    person_name VARCHAR(64),
    person_type VARCHAR(64),
    unit_id VARCHAR(64),
    score INT DEFAULT 0,
    zs_score INT DEFAULT 0,
    zx_score INT DEFAULT 0,
    yasf_score INT DEFAULT 0,
    fzwdy_score INT DEFAULT 0,
    fzhl_score INT DEFAULT 0,
    fzjm_score INT DEFAULT 0,
    fzyp_score INT DEFAULT 0,
    flfg_score INT DEFAULT 0,
    actv_score INT DEFAULT 0,
    zyz_score INT DEFAULT 0,
    contribute_score INT DEFAULT 0,
    get_score INT DEFAULT 0,
    exchange_score INT DEFAULT 0,
    industry_score INT DEFAULT 0,
    pub_zs_score INT DEFAULT 0,
    zz_score INT DEFAULT 0,
    state VARCHAR(8),
    years INT,
    sys_created VARCHAR(64),
    create_name VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    modify_name VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 公众人员积分
CREATE TABLE mt_pub_common_person_score (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    person_id VARCHAR(64),
    person_name VARCHAR(64),
    score INT DEFAULT 0,
    sys_created VARCHAR(64),
    sys_createtime DATETIME,
    sys_updated VARCHAR(64),
    sys_updatetime DATETIME,
    sys_isdeleted INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;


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
    vol_no VARCHAR(64),
    vol_name VARCHAR(64),
    first_career VARCHAR(255),
    sex VARCHAR(16),
    birthday DATE,
    address VARCHAR(255),
    mobile VARCHAR(32),
    specialty VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- 法律服务申请档案（司法子系统；个人中心的办理记录：id 为申请，arch_id 为档案）
CREATE TABLE mt_js_archives (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    arch_id VARCHAR(64),
    user_id VARCHAR(64),
    archives_number VARCHAR(64),
    business_code VARCHAR(64),
    case_status VARCHAR(64),
    org_id VARCHAR(64),
    org_name VARCHAR(255),
    apply_datetime DATETIME,
    is_assess VARCHAR(8)
) DEFAULT CHARSET = utf8mb4;

-- 简历（招聘子系统）
CREATE TABLE mt_rc_resume (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    user_id VARCHAR(64),
    name VARCHAR(64),
    intention VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- 简历投递记录（招聘子系统）
CREATE TABLE mt_rc_delivery (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    user_id VARCHAR(64),
    position_name VARCHAR(255),
    company_name VARCHAR(255),
    status VARCHAR(16),
    delivery_time DATETIME
) DEFAULT CHARSET = utf8mb4;

-- 指导案例（人力资源子系统）
CREATE TABLE mt_hr_guidecase (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    title VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;
