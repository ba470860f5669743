/*
 * Holds the app-wide constants that screens and helpers share: per-category photo counts, the
 * default chat group name, the app folder name, request and permission codes, retry settings,
 * result codes passed back between screens, cache keys for stored data, page sizes and a few
 * screen-return codes. The permission codes 123 and 124 reuse numbers that also appear as group
 * result codes, so each set of codes has to be read only in its own request context.
 */
package com.brabelor.library.utils.config;

/**
 * Description:参数配置文档
 */

public class ParamConfig {




    /**
     * Maps each photo category to the number of photos it takes; all four categories declare 2.
     */
    public enum PhotoSizeEnum{
        HonourCerti(2), DoctorAptitude(2), ConditionDiagnose(2), ConditionRemark(2);
        /**
         * The initial value of 1 is always replaced in the constructor, so no constant reports 1.
         */
        int size = 1;
        PhotoSizeEnum(int size){
            this.size = size;
        }

        /**
         * Returns the count given to the constant, for example 2 for ConditionDiagnose.
         */
        public int getSize(){
            return size;
        }
    }

    /******环信默认的群名称*******/
    public final static  String ClinicsGroupName = "医随身会诊";

    /******应用文件夹名称*******/
    public final static String YSS_DIR = "YSS";

    /********图片相关*********/
    /**
     * 拍照请求码
     **/
    public final static int CAMERA_REQUEST_CODE = 101;
    /**
     * 权限相关请求码
     */
    public static final int RC_CAMERA_PERM = 123;
    /**
     * Sits next to the camera permission code so the two permission results can be told apart in
     * one callback.
     */
    public static final int RC_LOCATION_CONTACTS_PERM = 124;


    /*********请求重试次数*******/
    public static final int RetryCount = 3;
    /*********请求重试时间间隔*******/
    public static final int RetryMillisSecond = 3000;

    /***********请求返回相关************/
    /**
     * 请求返回
     **/
    public final static int Result_OK = 111;
    /**
     * Together with Result_OK, these three codes let a calling screen tell a confirm, a cancel and
     * a send apart.
     */
    public final static int Result_Cancel = 112;
    public final static int Result_Send = 127;
    /**
     * 登录返回结果
     **/
    public final static int Login_Success = 113;
    /**
     * Pairs with Login_Success so the caller can branch on the login outcome.
     */
    public final static int Login_Fail = 114;
    /**
     * 图片裁剪成功
     **/
    public final static int Crop_Success = 115;
    /**
     * 获取图片成功
     **/
    public final static int Get_Image_Success = 116;

    /**
     * Falls outside the 111–140 block used by the other result codes, so it cannot collide with
     * them.
     */
    public final static int DeleteImageSuccess = 444;
    /**
     * 更新密码
     **/
    public final static int Update_Pwd_Success = 117;
    /**
     * 更新成功
     **/
    public final static int Update_Success = 118;

    /**
     * 更新群聊名称
     **/
    public final static int Update_Group_Success = 119;

    /**
     * 删除联系人
     **/
    public final static int Delete_Friend_Success = 120;
    /**
     * 添加黑名单
     **/
    public final static int Add_Black_Success = 121;
    /**
     * 解除黑名单
     **/
    public final static int Remove_Black_Success = 122;
    /**
     * 添加群组
     **/
    public final static int Add_Group_Success = 123;
    /**
     * 删除群组
     **/
    public final static int Delete_Group_Success = 124;

    /**
     * 群成员添加成功
     **/
    public final static int Group_Member_Add_Success = 125;
    /**
     * 群成员删除成功
     **/
    public final static int Group_member_Delete_Success = 126;



    /********常用数据id************/
    public final static int Get_Friends_Success = 300;


    /**
     * 删除数据
     **/
    public final static int Delete_Success = 139;
    /**
     * 数据收藏状态变更
     **/
    public final static int Collect_Change_Success = 140;

    /**
     * 支付成功结果
     **/
    public final static int Pay_Success = 299;

    /**
     * 行医证缓存
     **/
    public static final String Doctor_Key = "A45128D35";
    /**
     * 个人中心用户信息
     **/
    public static final String User_Base_Key = "A4E5D690D7544";
    /**
     * 环信用户信息
     **/
    public static final String IM_Key = "B4E5D690D7544XX";
    /**
     * 手机获取联系人缓存信息
     **/
    public static final String Contact_Mobile_Key = "Contact_Mobile_Key";
    /**
     * 快捷输入缓存信息
     **/
    public static final String Quick_Input_Key = "Quick_Input_Key";
    /**
     * 获取推荐好友缓存信息
     **/
    public static final String RecommendFriend_Key = "RecommendFriend_Key";
    /**
     * 首页设置缓存信息
     **/
    public static final String IndexSetting_Key = "IndexSetting_Key";
    /**
     * 用户缓存信息
     **/
    public static final String User_Key = "AB60115C";
    /**
     * token缓存信息
     **/
    public static final String Token_Key = "BB4E5D690D7544";
    /**
     * 偏好设置
     **/
    public static final String Setting_Key = "Setting_Key";

    /**
     * 分页加载数量
     **/
    public final static int Page_Size_10 = 10;
    /**
     * Page sizes are plain row counts, used as the number of items requested per page.
     */
    public final static int Page_Size_20 = 20;
    /**
     * Largest of the three page sizes.
     */
    public final static int Page_Size_30 = 30;

    /***********接诊中返回：语音时间更新*************/
    public final static int Music_Play_Update_Success = 233;
    /***********下单、编辑患者、编辑方案返回：会诊确认码待确认*************/
    public final static int Order_Confirm_Request = 230;
    /***********接诊中返回：接诊中获取最新消息刷新*************/
    public final static int Chat_Call_Back_Code = 229;
}
