/*
 * Collects the shared codes of the legal publicity subsystem as static constants: business type
 * codes, deletion flags, publish and answer status codes, role codes, organization property keys
 * and news pinning flags. The private constructor keeps the class from being instantiated, so the
 * values are only read through the class name.
 */
package com.bradeno.rufa.subsystem.legalpublicity.constants;

public final class InfomationConstants {


    public final static String BUSSEINSEE_CODE_INFOMATION = "0";
    public final static String BUSSEINSEE_CODE_YASF = "1";
    public final static String BUSSEINSEE_CODE_BOOKS = "2";
    public final static String BUSSEINSEE_CODE_MEDIA = "3";
    public final static String BUSSEINSEE_CODE_PICTURE = "4";
    public final static String BUSSEINSEE_CODE_AUDIO = "6";
    /**
     * The program code is "5" and the audio code "6", so numeric order differs from declaration
     * order; code should use these constants rather than their position.
     */
    public final static String BUSSEINSEE_CODE_PROGGRAM = "5";
    public final static String BUSSEINSEE_CODE_RULE = "7";
    public final static int  BUSSEINSEE_CODE = 4;

    public final static String BUSSEINSEE_TYPE_ONE = "1";     //法治宣传系统 典则发布业务类型

    public final static String BUSSEINSEE_TYPE_ZERO = "0";    //这是法治宣传系统——信息发布对应的业务类型

    public final static int BUSSEINSEE_DELETETYPE = 0;   //数据库是否删除

    public final static Integer ISDELETED = 0 ;           //伪删除

    public final static String STATE = "0" ;             //信息发布的状态（草稿：0,已发布1,已取消：2）

    public final static String STATUS = "1" ;		    //答案表中的状态1:为可用使用状态，0是不可以使用状态

    public final static String NEWSSETTOP = "0";		    //新闻表中是否置顶

    public final static String  ROLEID = "99";	        //这是用户表中对应的参数

    public final static String  ROLEID_ADMIN = "999";	    //这是用户表中对应的参数

    /**
     * Some role codes are typed Object while others are String; an Object-typed one still compares
     * correctly with equals but needs a cast wherever a String is required.
     */
    public final static  Object ROLECODE99  = "99";            //角色--稽查中心

    public final static  Object ROLECODE7   = "7";             //角色--

    public final static String ROLECODE98   = "98";            //角色--集团公司 ==》========

    public final static  Object ROLECODE0   = "0";             //角色--

    public final static  Object ROLECODE3   = "3";             //角色--

    public final static String ROLECODE4    = "4";            //角色--

    public final static String PROPERTYCOUNTY = "organization_property_county";  //创建人的机构属性为县域

    public final static String PROPERTYCITY = "organization_property_city_state" ; //创建人的机构属性为城市

    public final static String PROPERTYPPROVINCE = "organization_property_province"; //创建人的机构属性为省级

    public final static Integer DELETED = 1 ;          //删除

    public static final String NEWS_SETTOP1 = "0";    //新闻取消置顶

    public static final String NEWS_SETTOP2 = "1";    //新闻置顶


    private InfomationConstants() {


    }


}
