/*
 * Holds the relative paths of a server API as string constants, along with two fixed base
 * addresses and a changeable Base_Url. Each path names a handler and already carries an action
 * query field. Constants ending in action= are bare prefixes that take an action word on their
 * end; the others carry their action in full. The full forms are written out as their own literals
 * rather than built from the prefixes, so editing a prefix never changes them. All the path fields
 * are static final String literals, so Java copies them into every class that uses them, and
 * changing one means rebuilding those callers. Base_Url is read live, and getNetWorkUrl, the only
 * method, joins it with a page name at call time.
 */
package com.brabelor.library.rxjava;

/**
 * desc: 接口配置类
 */
public class ServiceConfig {

    /*通用*/
    /*
     * 基础地址(外网)
     */
    public static final String Base_OuterNet_Url = "https://api.service.example/";
    /*
     * 基础地址(内网，测试)
     */
    public static final String Base_InnerNet_Url = "http://test.api.service.example/";

    /**
     * The only non-final field, so unlike every other string here it is not copied into callers at
     * compile time, and each read sees whatever value was last assigned. getNetWorkUrl appends a
     * page name straight onto it, so a stored value needs a trailing slash, as both base constants
     * have. No path constant starts with a slash, so joining a base with one of them gives exactly
     * one slash between the two.
     */
    public static String Base_Url = "";

    /*检查登录*/
    public static final String CheckToken_Url = "Users/User.ashx?action=checktoken";

    /****************************************YSS模块******************************************/
    /*YssDrugStore模块*/
    public static final String Url_DrugStore_GetAll = "CMS/DrugStore.ashx?action=getall";
    /**
     * Reads the drug-store configuration through the same CMS/DrugStore.ashx handler that the set
     * entry on the next line writes to; only the action word differs.
     */
    public static final String Url_DrugStore_GetConfig = "CMS/DrugStore.ashx?action=getconfig";
    /**
     * Appending setconfig to DrugStore_Url gives exactly this string. The two are separate
     * literals, so editing that prefix does not carry over to this constant.
     */
    public static final String Url_DrugStore_SetConfig = "CMS/DrugStore.ashx?action=setconfig";

    /*
     * 设置为推送药店
     */
    public static final String Url_DrugStore_SetConfigForPushDrugs = "CMS/DrugStore.ashx?action=setconfigforpushdrugs";
    /*
     * 获取推送药店
     */
    public static final String Url_DrugStore_GetConfigForPushDrugs = "CMS/DrugStore.ashx?action=getconfigforpushdrugs";
    /**
     * getallcollection differs from the getcollection entry on the next line only in its action
     * word; both go to the same drug-store handler.
     */
    public static final String Url_DrugStore_AllCollection = "CMS/DrugStore.ashx?action=getallcollection";
    /**
     * Holds the same string as GetCollectionDrugStore_Url, declared further down. The two are
     * independent constants, so a change to one has to be repeated in the other to keep callers of
     * both in step.
     */
    public static final String Url_DrugStore_GetCollection = "CMS/DrugStore.ashx?action=getcollection";
    /**
     * The path already contains the question mark, so any further query fields would be joined
     * with an ampersand, not a second question mark; the same holds for every path in this class.
     */
    public static final String Url_DrugStore_GetChildren = "CMS/DrugStore.ashx?action=getchildren";
    /**
     * Targets the Clinics/DrugStoreBuy handler, not the CMS drug-store handler around it, even
     * though it is grouped with the drug-store entries.
     */
    public static final String Url_Clinics_DrugStoreBuy = "Clinics/DrugStoreBuy.ashx?action=getorderurl";

    /*YssRecipe处方*/
    public static final String Url_Medicine_GetNameList = "Clinics/Medicines.ashx?action=getgeneralnamelist"; //获取处方名称搜索列表

    /*删除可能认识的人*/
    public static final String Url_Know_User_Del = "Users/Friend.ashx?action=deleteknow";

    /**
     * Uses the same Clinics/Medicines.ashx handler as Url_Medicine_GetNameList and the stock-up
     * entries. Medicine_Url further down is the bare prefix for that handler.
     */
    public static final String Url_Medicine_CheckMedicines = "Clinics/Medicines.ashx?action=checkmedicines"; // 检查药品信息

    /*互动（顶、踩、收藏）*/
    public static final String Url_Interact = "Commons/Interact.ashx?action=";
    /**
     * Worked example: "Commons/Interact.ashx?action=" plus "like" equals this literal. Code that
     * builds from Url_Interact and code that uses this constant therefore reach the same path.
     */
    public static final String Url_Interact_Like = "Commons/Interact.ashx?action=like";
    /**
     * Same interaction handler as the like entry above; only the action word hate differs.
     */
    public static final String Url_Interact_Hate = "Commons/Interact.ashx?action=hate";
    /**
     * The action word here is collection. Other handlers in this class use addcollection,
     * cancelcollection or getcollection instead, so this word cannot be swapped onto them.
     */
    public static final String Url_Interact_Collection = "Commons/Interact.ashx?action=collection";
    /*获取单个用药记录（再次推送药品）*/
    public static final String Url_UserHealthy_Single = "Users/UserHealthy.ashx?action=getsingleforagainpushdrugs";
    /*删除我的某药品*/
    public static final String Url_UserHealthy_del = "Users/UserHealthy.ashx?action=delete";
    /*删除我的所有药品*/
    public static final String Url_UserHealthy_delAll = "Users/UserHealthy.ashx?action=deleteall";
    /*获取我的药品统计*/
    public static final String Url_UserHealthy_total = "Users/UserHealthy.ashx?action=getmedicinetotallist";
    // 药店入驻
    public static final String Url_Comment_AddDrugs = "Commons/Comment.ashx?action=adddrugstoreenter";

    // 取消药品备货
    public static final String Url_Medicine_StockupCancel = "Clinics/Medicines.ashx?action=stockupcancel";
    // 药品备货
    public static final String Url_Medicine_Stockup = "Clinics/Medicines.ashx?action=stockup";

    // 地址标注
    public static final String Url_MapPoint = "Commons/MapPoint.ashx?action=";
    /**
     * Url_MapPoint plus add gives this literal. It is the only full MapPoint action defined in
     * this class.
     */
    public static final String Url_MapPoint_Add = "Commons/MapPoint.ashx?action=add";


    /*抽奖*/
    public static final String Url_LuckDraw = "CMS/LuckDraw.ashx?action=";
    /**
     * Opens the LuckDraw group; each entry equals Url_LuckDraw followed by its action word. For
     * example, Url_LuckDraw plus get gives this string.
     */
    public static final String Url_LuckDraw_get = "CMS/LuckDraw.ashx?action=get";
    /**
     * delete and deleteall on the next line are distinct action values on one handler, so picking
     * the wrong constant sends the other action.
     */
    public static final String Url_LuckDraw_delete = "CMS/LuckDraw.ashx?action=delete";
    /**
     * The same delete/deleteall pairing appears on the UserHealthy, TransactionDetail,
     * ShareSpaceNotice and ClinicsChatPackage handlers further down.
     */
    public static final String Url_LuckDraw_deleteAll = "CMS/LuckDraw.ashx?action=deleteall";
    /**
     * Carries the prize action on the LuckDraw handler.
     */
    public static final String Url_LuckDraw_prize = "CMS/LuckDraw.ashx?action=prize";
    /**
     * Worked example: "CMS/LuckDraw.ashx?action=" plus "getsingle" equals this string, even though
     * the constant's name ends in Detail rather than Single.
     */
    public static final String Url_LuckDraw_Detail = "CMS/LuckDraw.ashx?action=getsingle";
    /**
     * Carries the discount action on the same LuckDraw handler.
     */
    public static final String Url_LuckDraw_discount = "CMS/LuckDraw.ashx?action=discount";
    /**
     * The last LuckDraw entry; its action word is checkresultid.
     */
    public static final String Url_LuckDraw_checkresultid = "CMS/LuckDraw.ashx?action=checkresultid";

    /*呼我*/
    public static final String Url_RLY = "RLYs/RLY.ashx?action=";
    /**
     * Url_RLY plus setmobile. The RLY entries below (getmobileinfo, call, cancel, deletemobile)
     * follow the same prefix-plus-word pattern on the RLYs/RLY.ashx handler.
     */
    public static final String Url_RLY_SetMobile = "RLYs/RLY.ashx?action=setmobile";
    /*
     *  呼我界面提示信息
     */
    public static final String Url_RLY_GetMobileInfo = "RLYs/RLY.ashx?action=getmobileinfo";
    /*
     *  拨打电话
     */
    public static final String Url_RLY_Call = "RLYs/RLY.ashx?action=call";
    /*
     *  取消呼叫
     */
    public static final String Url_RLY_Cancel = "RLYs/RLY.ashx?action=cancel";
    /*
     *  删除呼我自己
     */
    public static final String Url_RLY_DeleteMobile = "RLYs/RLY.ashx?action=deletemobile";

    /*
     *  删除交易记录
     */
    public static final String Url_Transaction_del = "Pays/TransactionDetail.ashx?action=delete";
    /*
     *  删除交易记录全部
     */
    public static final String Url_Transaction_delAll = "Pays/TransactionDetail.ashx?action=deleteall";

    /**
     * 通用
     */
    public static final String Common_Url = "Commons/Comment.ashx?action=";
    // 添加评论
    public static final String AddComment_Url = "Commons/Comment.ashx?action=add";
    // 添加投诉
    public static final String AddComplaint_Url = "Commons/Comment.ashx?action=addcomplaint";
    /**
     * Another action, addinvolved, on the Commons/Comment.ashx handler whose prefix is Common_Url.
     * Url_Comment_AddDrugs and the repair entries below use that same handler.
     */
    public static final String AddInvole_Url = "Commons/Comment.ashx?action=addinvolved";
    // 学校纠错
    public static final String SchoolRecovery_Url = "Commons/Comment.ashx?action=addschoolrepair";
    // 医院纠错
    public static final String WorkRecovery_Url = "Commons/Comment.ashx?action=addhospitalrepair";

    /**
     * 病情标签接口
     */
    public static final String UserLabel_Url = "Users/UserLabel.ashx?action=";
    /**
     * 添加标签
     */
    public static final String UserLabelAdd_Url = "Users/UserLabel.ashx?action=set";
    /**
     * 删除标签
     */
    public static final String UserLabelDelete_Url = "Users/UserLabel.ashx?action=delete";
    /**
     * 获取我的标签列表
     */
    public static final String UserLabelList_Url = "Users/UserLabel.ashx?action=get";

    /****************************************YSS模块******************************************/
    /**
     * 初始化
     */
    // 通用配置参数
    public static final String Common_Setting_Url = "Users/InitData.ashx?action=";
    // 获取初始化数据
    public static final String System_Setting_Url = "Users/InitData.ashx?action=getinit";
    // 获取系统设置表中数据
    public static final String System_Config_Url = "Commons/SystemConfig.ashx?action=get";
    /**
     * A semicolon standing alone in a class body is an empty declaration. Java accepts it and it
     * declares nothing, so it has no effect on the constant above.
     */
    ;

    /**
     * 用户
     */
    public static final String User_Url = "Users/User.ashx?action=";
    // 登录
    public static final String Login_Url = "Users/User.ashx?action=login";
    // 注销
    public static final String Logout_Url = "Users/User.ashx?action=logout";
    // 忘记密码
    public static final String Forget_Pwd_Url = "Users/User.ashx?action=forgetpassword";
    // 设置密码
    public static final String SetPwd_Url = "Users/User.ashx?action=setpassword";
    // 设置用户信息
    public static final String Set_UserInfo_Url = "Users/User.ashx?action=setinfo";
    // 获取用户信息
    public static final String User_BaseInfo_Url = "Users/User.ashx?action=getinfo";
    // 登录后获取用户基础信息（组好的用于IM的数据）
    public static final String GetInfoForIM_Url = "Users/User.ashx?action=getinfoforim";
    // 获取验证码
    public static final String Mobile_Code_Url = "Users/User.ashx?action=sendmobilecode";
    // 验证验证码
    public static final String Verify_Mobile_Code_Url = "Users/User.ashx?action=verifymobilecode";
    // 用户注册
    public static final String Register_User_Url = "Users/User.ashx?action=register";
    // 用户设置手机号，注册后
    public static final String SetMobileNumber_Url = "Users/User.ashx?action=setmobilenumber";

    /**
     * 用户手机号
     */
    public static final String Mobile_Url = "Users/UserMobileNumber.ashx?action=";
    // 添加手机号
    public static final String AddMobiles_Url = "Users/UserMobileNumber.ashx?action=addmobile";

    /**
     * 系统通知
     */
    public static final String System_Notice_Url = "Commons/SystemNotice.ashx?action=";
    // 获得系统通知列表
    public static final String System_Notice_List_Url = "Commons/SystemNotice.ashx?action=getlist";
    // 获得单个系统通知
    public static final String System_Notice_Object_Url = "Commons/SystemNotice.ashx?action=get";

    /**
     * 用户拓展
     */
    /**
     * 个人证书
     */
    // 获得个人证书
    public static final String User_Certificate_Url = "Users/Certificate.ashx?action=";
    // 获取荣誉证书
    public static final String GetHonor_Url = "Users/Certificate.ashx?action=gethonor";
    /**
     * Another empty declaration. It is not part of GetHonor_Url, which its own semicolon already
     * ends.
     */
    ;
    // 删除荣誉证书
    public static final String DeleteHonor_Url = "Users/Certificate.ashx?action=deletehonor";
    /**
     * Empty declaration with no effect; DeleteHonor_Url is complete on the line above.
     */
    ;
    // 添加荣誉证书
    public static final String AddHonor_Url = "Users/Certificate.ashx?action=addhonor";
    /**
     * Empty declaration with no effect; AddHonor_Url is complete on the line above.
     */
    ;

    /*通知信息*/
    public static final String IM_Url = "Users/IMUser.ashx?action=";
    /**
     * IM_Url plus getchatmessage. The clinic variant on the next line uses the same IMUser handler
     * and differs only in its action word.
     */
    public static final String System_Message_Url = "Users/IMUser.ashx?action=getchatmessage";
    /**
     * Same IMUser handler, with the action word getclinicchatmessage.
     */
    public static final String Clinics_Chat_Message_Url = "Users/IMUser.ashx?action=getclinicchatmessage";
    // 心跳
    public static final String Heart_Beat_Url = "Users/IMUser.ashx?action=heartbeat";

    /**
     * 工作
     */
    public static final String Work_Url = "Users/WorkHistory.ashx?action=";
    // 获取工作列表
    public static final String GetWorkList_Url = "Users/WorkHistory.ashx?action=getlist";
    // 工作查询列表接口
    public static final String GetWorkSearchList_Url = "Commons/Hospital.ashx?action=getlist";
    // 更新或添加工作记录
    public static final String SetWork_Url = "Users/WorkHistory.ashx?action=set";
    // 删除工作记录
    public static final String DeleteWork_Url = "Users/WorkHistory.ashx?action=delete";

    /**
     * 学校（最高学历|继续教育）
     */
    public static final String School_Url = "Users/School.ashx?action=";
    // 获取学校列表
    public static final String GetSchoolList_Url = "Users/School.ashx?action=getlist";
    // 学校查询列表接口
    public static final String GetSchoolSearchList_Url = "Commons/School.ashx?action=getlist";
    // 更新或添加学校记录
    public static final String SetSchool_Url = "Users/School.ashx?action=set";
    // 删除学校
    public static final String DeleteSchool_Url = "Users/School.ashx?action=delete";

    /**
     * 分享
     */
    public static final String Share_Url = "Users/Share.ashx?action=get";
    // 核对分享数据
    public static final String CheckArticle_Url = "Users/Share.ashx?action=checkurl";
    /**
     * A third action, create, on the Users/Share.ashx handler. Share_Url, which heads this group,
     * is already a full get path, not a bare prefix like most group heads, so appending an action
     * word to it would produce a path with two action words.
     */
    public static final String ShareCreate_Url = "Users/Share.ashx?action=create";

    /**
     * 广告
     */
    public static final String Advert_Url = "Commons/Advertisement.ashx?action=get";

    /**
     * 二维码
     */
    public static final String ScanCode_Url = "Commons/QRCode.ashx?action=scancode";

    /**
     * 好友
     */
    public static final String Friend_Url = "Users/Friend.ashx?action=";
    // 黑名单中移除
    public static final String BlackInFriend_Url = "Users/Friend.ashx?action=blackinfriend";
    // 设置黑名单
    public static final String SetBlackList_Url = "Users/Friend.ashx?action=setblack";
    // 获得黑名单列表
    public static final String GetBlackList_Url = "Users/Friend.ashx?action=getblack";
    // 获取好友分组列表
    public static final String FriendGroup_Url = "Users/Friend.ashx?action=get";
    // 设置好友分组
    public static final String SetFriendGroup_Url = "Users/Friend.ashx?action=setgroup";
    // 获取认证好友列表
    public static final String GetAuthFriends_Url = "Users/Friend.ashx?action=getauthlist";
    // 删除认证好友
    public static final String DeleteAuthFriend_Url = "Users/Friend.ashx?action=deleteauth";
    // 认证好友
    public static final String AuthFriend_Url = "Users/Friend.ashx?action=auth";
    // 搜索用户
    public static final String SearchFriend_Url = "Users/Search.ashx?action=search";
    // 搜索医生
    public static final String SearchDoctor_Url = "Users/Search.ashx?action=searchdoctor";
    // 获得好友列表
    public static final String GetFriendList_Url = "Users/Friend.ashx?action=getlist";
    // 获得推荐列表[由医生可能认识的人组成的列表]
    public static final String GetKnowUsers_Url = "Users/Friend.ashx?action=getknowlist";
    // 加好友
    public static final String AddFriend_Url = "Users/Friend.ashx?action=add";
    // 删除好友
    public static final String DeleteFriend_Url = "Users/Friend.ashx?action=delete";
    // 获取单个好友
    public static final String GetSingleFriend_Url = "Users/Friend.ashx?action=getsingle";
    // 设置好友分组
    public static final String SetFriendToGroup_Url = "Users/Friend.ashx?action=set";
    // 获取单个用户基本信息（用于直接查看好友信息使用）
    public static final String GetSinglefromIM_Url = "Users/Friend.ashx?action=getsinglefromim";
    // 获取用户用药记录列表
    public static final String GetListUserHealthy_Url = "Users/UserHealthy.ashx?action=getlist";

    /*根据ID组获取用户基本信息组*/
    public static final String GetListFromIM_Url = "Users/Friend.ashx?action=getlistfromim";
    /*推送药品给用户*/
    public static final String PushMedicineToUser_Url = "Users/UserHealthy.ashx?action=pushdrugs";

    /*用药记录*/
    public static final String UserHealthy_Url = "Users/UserHealthy.ashx?action=";
    /**
     * apply on the UserHealthy handler, whose bare prefix is UserHealthy_Url. The applyresult and
     * checkcanview actions follow on the next two lines.
     */
    public static final String ApplyUserHealthy_Url = "Users/UserHealthy.ashx?action=apply";
    /**
     * Same handler as the apply entry, with the action word applyresult.
     */
    public static final String ApplyResultUserHealthy_Url = "Users/UserHealthy.ashx?action=applyresult";
    /**
     * Same handler, with the action word checkcanview.
     */
    public static final String CheckCanViewUserHealthy_Url = "Users/UserHealthy.ashx?action=checkcanview";

    /*分组*/
    public static final String Group_Url = "Users/FriendGroup.ashx?action=";
    /**
     * Goes to Users/FriendGroup.ashx. FriendGroup_Url, despite its name, points at
     * Users/Friend.ashx with action get, so the two reach different handlers.
     */
    public static final String GetGroup_Url = "Users/FriendGroup.ashx?action=getgroup";
    /**
     * setgroup on the FriendGroup handler. SetFriendGroup_Url sends the same action word to the
     * Friend handler instead, so the two constants are not interchangeable.
     */
    public static final String SetGroup_Url = "Users/FriendGroup.ashx?action=setgroup";

    /*成为特别关心*/
    public static final String SetSpecialCare_Url = "Users/Friend.ashx?action=setspecialcare";
    /**
     * 获取特别关心列表
     **/
    public static final String GetSpecialCare_Url = "Users/Friend.ashx?action=getspecialcare";
    /*我可能认识的新用户个数*/
    public static final String GetKnowNewCount_Url = "Users/Friend.ashx?action=getknownewcount";

    /**
     * 个人设置
     */
    public static final String UserConfig_Url = "Users/UserConfig.ashx?action=";
    // 获取用户配置
    public static final String GetUserConfig_Url = "Users/UserConfig.ashx?action=get";
    // 设置用户配置
    public static final String SetUserConfig_Url = "Users/UserConfig.ashx?action=set";
    // 设置非就医人员
    public static final String UnClinicPersonSet_Url = "Users/UserConfig.ashx?action=unclinicpersonset";
    // 获取非就医人员
    public static final String UnClinicPersonGet_Url = "Users/UserConfig.ashx?action=unclinicpersonget";

    /**
     * 二维码
     */
    // 获取扫描后的地址
    public static final String GetArticle_Url = "CMS/Article.ashx?action=getview";

    /**
     * 用户拓展
     */
    /**
     * 用户日程
     */
    public static final String Schedules_Url = "Users/Schedules.ashx?action=";
    // 获取用户日程数据
    public static final String GetSchedules_Url = "Users/Schedules.ashx?action=get";
    ;
    // 设置用户日程
    public static final String SetSchedules_Url = "Users/Schedules.ashx?action=set";
    ;
    // 删除用户日程
    public static final String DeleteSchedules_Url = "Users/Schedules.ashx?action=delete";
    ;

    // 获取学习记录地址
    public static final String StudyRecord_Url = "Commons/Counts.ashx?action=getstudyurl";
    // 增加阅读数
    public static final String AddRead_Url = "Commons/Counts.ashx?action=addread";

    /**
     * 推荐
     */
    public static final String Recommend_Url = "Users/Recommend.ashx?action=";
    // 获取名片
    public static final String GetCard_Url = "Users/Recommend.ashx?action=getcard";
    // 发送名片
    public static final String SendCard_Url = "Users/Recommend.ashx?action=sendcard";
    // 删除名片
    public static final String DeleteCard_Url = "Users/Recommend.ashx?action=deletecard";

    /**
     * 个人介绍：基础信息
     */
    public static final String Doctor_Url = "Users/Doctor.ashx?action=";
    // 未认证情况下提交信息
    public static final String Doctor_UnAuth_Url = "Users/Doctor.ashx?action=setunauthinfo";
    // 未认证情况下提交单项信息
    public static final String Doctor_UnAuth_ForSingle_Url = "Users/Doctor.ashx?action=setunauthinfoforsingle";
    // 提交认证信息
    public static final String Doctor_Auth_Url = "Users/Doctor.ashx?action=setauthinfo";
    // 获取认证信息
    public static final String Doctor_Info_Url = "Users/Doctor.ashx?action=getinfo";

    //    ================================YssClinics病历==============================================
    /*病历*/
    public static final String Pager_Url = "CMS/Paper.ashx?action=";
    /**
     * delete on the CMS/Paper.ashx handler, whose bare prefix is Pager_Url.
     */
    public static final String DeletePager_Url = "CMS/Paper.ashx?action=delete";
    /**
     * Sits among the Paper entries but targets CMS/Popular.ashx; Popular_Url plus get reproduces
     * this string.
     */
    public static final String GetPopularList_Url = "CMS/Popular.ashx?action=get";
    /**
     * set on the Paper handler.
     */
    public static final String SetPager_Url = "CMS/Paper.ashx?action=set";
    /**
     * get on the Paper handler. The extendpopular and removepopular actions below also go to the
     * Paper handler, not the Popular one.
     */
    public static final String GetPager_Url = "CMS/Paper.ashx?action=get";
    //秘书处
    public static final String Secretary_Url = "CMS/Secretary.ashx?action=";
    //获取秘书处
    public static final String SecretaryPager_Url = "CMS/Secretary.ashx?action=get";
    //接收到秘书处
    public static final String ReceiveSecrectaryPager_Url = "CMS/Secretary.ashx?action=receive";
    //放弃秘书处
    public static final String AbandonSecrectaryPager_Url = "CMS/Secretary.ashx?action=Abandon";
    //热门
    public static final String Popular_Url = "CMS/Popular.ashx?action=";
    //首页热门
    public static final String GetIndexPopular_Url = "CMS/Popular.ashx?action=getindex";
    //推广到热门
    public static final String ExtendPopularPager_Url = "CMS/Paper.ashx?action=extendpopular";
    //移除热门
    public static final String RemovePopularPager_Url = "CMS/Paper.ashx?action=removepopular";
    //药店
    public static final String DrugStore_Url = "CMS/DrugStore.ashx?action=";
    /**
     * Returns to the CMS/DrugStore.ashx handler, whose bare prefix is DrugStore_Url on the line
     * above. Like the other constants from here down, it is a full literal, not built from that
     * prefix.
     */
    public static final String GetCollectionIDsDrugStore_Url = "CMS/DrugStore.ashx?action=getcollectionids";//获取集合列表的ID集合
    /**
     * addcollection on the drug-store handler.
     */
    public static final String AddCollectionDrugStore_Url = "CMS/DrugStore.ashx?action=addcollection";//添加到集合
    /**
     * deletecollection on the drug-store handler.
     */
    public static final String DeleteCollectionDrugStore_Url = "CMS/DrugStore.ashx?action=deletecollection";//将药店从集合中删除
    /**
     * Same string as Url_DrugStore_GetCollection near the top of the class. Both constants exist
     * independently, so keep them equal when editing either one.
     */
    public static final String GetCollectionDrugStore_Url = "CMS/DrugStore.ashx?action=getcollection";//获取集合中的药店
    /**
     * open on the drug-store handler.
     */
    public static final String OpenDrugStore_Url = "CMS/DrugStore.ashx?action=open";//打开药店
    /**
     * The action word here is get, whereas Url_DrugStore_GetAll uses getall on the same handler;
     * the two are different actions.
     */
    public static final String GetDrugStoreList_Url = "CMS/DrugStore.ashx?action=get";//获取药店列表

    /**
     * 分享消息
     */
    public static final String ShareNotice_Url = "CMS/ShareSpaceNotice.ashx?action=";
    // 获取消息列表
    public static final String GetShareNotice_Url = "CMS/ShareSpaceNotice.ashx?action=get";
    // 获取单个消息
    public static final String GetSingleShareNotice_Url = "CMS/ShareSpaceNotice.ashx?action=getsingle";
    // 获取消息集合
    public static final String GetSinglesShareNotice_Url = "CMS/ShareSpaceNotice.ashx?action=getsingles";
    // 删除单个消息
    public static final String DeleteShareNotice_Url = "CMS/ShareSpaceNotice.ashx?action=delete";
    // 删除全部。
    public static final String DeleteAllShareNotice_Url = "CMS/ShareSpaceNotice.ashx?action=deleteall";


    // 学术分享
// ----获取首页学术分享列表
    public static final String GetLearningShare_Url = "CMS/ShareSpace.ashx?action=get";
    // ----获取首页学术分享单个对象
    public static final String GetSingleShare_Url = "CMS/ShareSpace.ashx?action=getsingle";
    // ----获取首页学术分享集合
    public static final String GetSinglesShare_Url = "CMS/ShareSpace.ashx?action=getsingles";

    // ----增加、删除首页学术分享
    public static final String LearningShare_Url = "CMS/ShareSpace.ashx?action=";
    // ------增加首页学术分享
    public static final String AddLearningShare_Url = "CMS/ShareSpace.ashx?action=add";
    // ------删除首页学术分享
    public static final String DeleteLearningShare_Url = "CMS/ShareSpace.ashx?action=delete";


    // 学术分享评论
    public static final String ShareComment_Url = "CMS/ShareSpaceComment.ashx?action=";
    //  ----增加顶
    public static final String AddLikeShareComment_Url = "CMS/ShareSpaceComment.ashx?action=addlike";
    // ----删除顶
    public static final String DeleteLikeShareComment_Url = "CMS/ShareSpaceComment.ashx?action=deletelike";
    // ----增加评论
    public static final String AddShareComment_Url = "CMS/ShareSpaceComment.ashx?action=addcomment";
    // ----删除评论
    public static final String DeleteShareComment_Url = "CMS/ShareSpaceComment.ashx?action=deletecomment";

// ====== 音频================================================================================================================================
//    ----增加收藏
    public static final String AddAudioCollection_Url = "Case/AudioPlayer.ashx?action=addcollection";
    //    ----取消收藏
    public static final String CancelAudioCollection_Url = "Case/AudioPlayer.ashx?action=cancelcollection";
    //    ----获取收藏列表
    public static final String GetAudioCollection_Url = "Case/AudioPlayer.ashx?action=getcollection";
    //    ----增加顶
    public static final String AddAudioLike_Url = "Case/AudioPlayer.ashx?action=addlike";
    //    ----取消顶
    public static final String CancelAudioLike_Url = "Case/AudioPlayer.ashx?action=cancellike";
    //    ----增加踩
    public static final String AddAudioHate_Url = "Case/AudioPlayer.ashx?action=addhate";
    //    -----获取Audio列表
    public static final String GetAudioList_Url = "Case/AudioPlayer.ashx?action=getlist";
    //    ----获取Object
    public static final String GetAudioSingle_Url = "Case/AudioPlayer.ashx?action=getsingle";
    //    ----获取
    public static final String GetAudios_Url = "Case/AudioPlayer.ashx?action=get";
    /**
     * Bare prefix for the AudioPlayer handler, declared after its full entries. Field order does
     * not matter, because each full path is its own literal and none is computed from this one.
     */
    public static final String AudioPlayer_Url = "Case/AudioPlayer.ashx?action=";

//=======mavin===========================================================================================

    //    ------收藏
    public static final String AddMavinCollection_Url = "Case/Mavin.ashx?action=addcollection";
//    ----取消收藏
    public static final String CancelMavinCollection_Url = "Case/Mavin.ashx?action=cancelcollection";
    //    -------获得收藏列表
    public static final String GetMavinCollection_Url = "Case/Mavin.ashx?action=getcollection";
    //    -------增加顶
    public static final String AddMavinLike_Url = "Case/Mavin.ashx?action=addlike";
//    --------取消顶
    public static final String CancelMavinLike_Url = "Case/Mavin.ashx?action=cancellike";
//    --------增加踩
    public static final String AddMavinHate_Url = "Case/Mavin.ashx?action=addhate";
//    --------取消踩
    public static final String CanceMavinHate_Url = "Case/Mavin.ashx?action=cancelhate";

    //    ---------获得mavins列表
    public static final String GetMavins_Url = "Case/Mavin.ashx?action=get";
    //    ---------获得mavin单个详细内容
    public static final String GetMavinSingle_Url = "Case/Mavin.ashx?action=getsingle";
    //    --------申请成为mavin
    public static final String ApplyMavin_Url = "Case/Mavin.ashx?action=apply";
//    --------取消成为mavin

    public static final String CancelApplyMavin_Url = "Case/Mavin.ashx?action=cancelapply";
    /**
     * Bare prefix for the Mavin handler. The Mavin group has a cancelhate action
     * (CanceMavinHate_Url) that the audio group above does not define.
     */
    public static final String Mavin_Url = "Case/Mavin.ashx?action=";

//=========病例==================================================================================================
    //    ------病例收藏
    public static final String AddCaseCollection_Url = "Case/Case.ashx?action=addcollection";
//    ------取消病例收藏
    public static final String CancelCaseCollection_Url = "Case/Case.ashx?action=cancelcollection";
//    -------获取关注列表
    public static final String GetCaseCollection_Url = "Case/Case.ashx?action=getcollection";
//    -------增加顶
    public static final String AddCaseLike_Url = "Case/Case.ashx?action=addlike";
//    --------取消顶
    public static final String CancelCaseLike_Url = "Case/Case.ashx?action=cancellike";
//    --------增加踩
    public static final String AddCaseHate_Url = "Case/Case.ashx?action=addhate";

    //    --------取消踩
    public static final String CancelCaseHate_Url = "Case/Case.ashx?action=cancelhate";

//    ---------病例获得列表
    public static final String GetCaseList_Url = "Case/Case.ashx?action=get";
//    ---------获得病例单个详细内容

    public static final String GetCaseSingle_Url = "Case/Case.ashx?action=getsingle";
//    --------发布病例
    public static final String ReleaseCase_Url = "Case/Case.ashx?action=release";

//    --------提交病例
    public static final String SetCase_Url = "Case/Case.ashx?action=set";

//      ---------删除病例
    public static final String DeleteCase_Url = "Case/Case.ashx?action=delete";

    /**
     * Bare prefix for Case/Case.ashx. Each full Case entry above equals this prefix followed by
     * its action word.
     */
    public static final String Case_Url = "Case/Case.ashx?action=";

//    -----------CaseOrder----------------
    //    创建病例订单

    public static final String CreateCaseOrder_Url = "Case/CasesOrder.ashx?action=createorder";
//    -----------CaseOrder Over----------------

//===========首页病例统计============================================================
//    获得首页统计信息
    public static final String GetStateCount_Url = "Case/Case.ashx?action=getstatecount";
//    获得标签列表
    public static final String GetCaseTag_Url = "Case/Column.ashx?action=get";


    /*医院*/
    public static final String Common_Hospital_Url = "Commons/Hospital.ashx?action=";
    /* 获得栏目 */
    public static final String GetChildColumn_Url = "CMS/Column.ashx?action=get";
    /**
     * Commons/School.ashx?action=
     */
    public static final String Common_School_Url = "Commons/School.ashx?action=";

    /*==========订单支付===============================================================
     */

    public static final String OrderPay_Url = "Pays/Pay.ashx?action=";

    /*
     * 微信用户
     */
    public static final String WeiXinUser_Url = "Users/WeiXinUser.ashx?action=";
    /*
     * 绑定微信
	 */
    public static final String WeiXinBind_Url = 		"Users/WeiXinUser.ashx?action=bind";
	/*
	//取消绑定微信
	*/
    public static final String WeiXinUnBind_Url = 		"Users/WeiXinUser.ashx?action=unbind";
    /*
     * 微信登录接口
	 */
    public static final String WeiXinLogin_Url = 		"Users/WeiXinUser.ashx?action=login";
    /*
     * 微信登录绑定接口
	 */
    public static final String WeiXinLoginBind_Url = 		"Users/User.ashx?action=weixinloginbind";

	/*
	// 添加或者取消 药品集合
	*/
    public static final String MedicineDeleteCollection_Url = "Clinics/Medicines.ashx?action=deletecollection";
    /**
     * Medicine_Url plus addcollection. Together with the deletecollection entry above and the
     * getcollection and getcollectionids entries below, it makes up the medicine collection
     * actions.
     */
    public static final String MedicineAddCollection_Url = "Clinics/Medicines.ashx?action=addcollection";
	/*
	//获取集合药品列表
	*/
    public static final String GetMedicineCollection_Url = "Clinics/Medicines.ashx?action=getcollection";
	/*
	//获取集合ID集合
	*/
    public static final String GetMedicineCollectionIds_Url = "Clinics/Medicines.ashx?action=getcollectionids";
	/*
	//获取自选药品列表
	*/
    public static final String GetMedicineCommon_Url = "Clinics/Medicines.ashx?action=getcommon";
	/*
	// 获取药品分类
	*/
    public static final String MedicineClassifies_Url = "Clinics/MedicineClassifies.ashx?action=";
    /**
     * MedicineClassifies_Url plus getall.
     */
    public static final String GetMedicineClassifies_Url = "Clinics/MedicineClassifies.ashx?action=getall";
	/*
	//获取推荐药品列表
	*/
    public static final String GetMedicineRecommend_Url = "Clinics/Medicines.ashx?action=getrecommend";

	/*
	//获取单个用药记录
	*/
    public static final String GetMedicineDetail_Url = "Users/UserHealthy.ashx?action=getsingle";

    /**
     * =======复诊===========*
     */
    public static final String VisitAgain_Url = "Clinics/VisitAgain.ashx?action=";

    /**
     * set on the VisitAgain handler. The get and delete actions follow after
     * GetMedicineAllList_Url, which belongs to the Medicines handler.
     */
    public static final String SetVisitAgain_Url = "Clinics/VisitAgain.ashx?action=set";
    /**
     * ========处方中通用名列表===============
     */
    public static final String GetMedicineAllList_Url = "Clinics/Medicines.ashx?action=getalllist";

    /**
     * get on the VisitAgain handler.
     */
    public static final String GetVisitAgain_Url = "Clinics/VisitAgain.ashx?action=get";
    /**
     * delete on the VisitAgain handler.
     */
    public static final String DeleteVisitAgain_Url = "Clinics/VisitAgain.ashx?action=delete";

    /**
     * YssClinics诊所
     */
    public static final String Clinics_Url = "Clinics/Clinic.ashx?action=";
    /**
     * getorderlistcount. GetOrderListClinics_Url below uses getorderlist, so one constant asks for
     * the count and the other for the list.
     */
    public static final String GetClinicRecordCount_Url = "Clinics/Clinic.ashx?action=getorderlistcount";
    /**
     * getworkinginfo on the same Clinic handler.
     */
    public static final String WorkingClinics_Url = "Clinics/Clinic.ashx?action=getworkinginfo";
    /*同意就诊*/
    public static final String AgreeClinics_Url = "Clinics/Clinic.ashx?action=agree";
    /**
     * getorder on the Clinic handler. It differs from the list entry on the next line only in the
     * missing list suffix.
     */
    public static final String GetOrderClinics_Url = "Clinics/Clinic.ashx?action=getorder";
    /**
     * getorderlist. GetOrderListClinicsChatPackage_Url uses the same action word but on the
     * ClinicsChatPackage handler.
     */
    public static final String GetOrderListClinics_Url = "Clinics/Clinic.ashx?action=getorderlist";
    /**
     * prescribe on the Clinic handler.
     */
    public static final String ClinicsPrescribe_Url = "Clinics/Clinic.ashx?action=prescribe";
    /**
     * getnextperson on the Clinic handler.
     */
    public static final String GetNextPerson_Url = "Clinics/Clinic.ashx?action=getnextperson";
    /**
     * leavingclinic is paired with returningclinic on the next line; both go to the Clinic
     * handler.
     */
    public static final String LeavingClinic_Url = "Clinics/Clinic.ashx?action=leavingclinic";
    /**
     * returningclinic on the Clinic handler.
     */
    public static final String ReturningClinic_Url = "Clinics/Clinic.ashx?action=returningclinic";
    /**
     * 诊所订单聊天
     */
    public static final String ClinicsOrderChat_Url = "Clinics/ClinicsOrderChat.ashx?action=";
    /**
     * get on ClinicsOrderChat, whose bare prefix is ClinicsOrderChat_Url above.
     */
    public static final String GetClinicsOrderChat_Url = "Clinics/ClinicsOrderChat.ashx?action=get";
    /**
     * delete on the ClinicsOrderChat handler.
     */
    public static final String DeleteClinicsOrderChat_Url = "Clinics/ClinicsOrderChat.ashx?action=delete";
    /**
     * YssClinicsChat诊所消息处理
     */
    public static final String ClinicsChatPackage_Url = "Clinics/ClinicsChatPackage.ashx?action=";
    /**
     * The action word confim is sent exactly as written; the server receives this literal
     * unchanged.
     */
    public static final String ConfimClinicsChatPackage_Url = "Clinics/ClinicsChatPackage.ashx?action=confim";
    /**
     * get on the ClinicsChatPackage handler.
     */
    public static final String GetClinicsChatPackage_Url = "Clinics/ClinicsChatPackage.ashx?action=get";
    /**
     * Same action word as GetOrderListClinics_Url, but sent to the ClinicsChatPackage handler
     * instead of the Clinic handler.
     */
    public static final String GetOrderListClinicsChatPackage_Url = "Clinics/ClinicsChatPackage.ashx?action=getorderlist";
    /**
     * set on the ClinicsChatPackage handler.
     */
    public static final String SetClinicsChatPackage_Url = "Clinics/ClinicsChatPackage.ashx?action=set";

    /**
     * 提交就诊订单
     */
    public static final String SubmitClinics_Url = "Clinics/Clinic.ashx?action=submitorder";

    /**
     * 提醒就医
     */
    public static final String ClinicsRemind_Url = "Clinics/ClinicsRemind.ashx?action=";
    /**
     * submit on ClinicsRemind, whose bare prefix is ClinicsRemind_Url above.
     */
    public static final String SubmitClinicsRemind_Url = "Clinics/ClinicsRemind.ashx?action=submit";
    /**
     * pay on the ClinicsRemind handler.
     */
    public static final String PayClinicsRemind_Url = "Clinics/ClinicsRemind.ashx?action=pay";

    /*结束就诊*/
    public static final String EndClinics_Url = "Clinics/Clinic.ashx?action=endorder";
    /**
     * beforetimedo on the Clinic handler, next to endorder.
     */
    public static final String BeforeTimeDo_Url = "Clinics/Clinic.ashx?action=beforetimedo";
    /*预约*/
    public static final String GetNextTime_Url = "Clinics/ClinicsReservation.ashx?action=getnexttime";
    /**
     * add on ClinicsReservation; its bare prefix, ClinicsReservation_Url, is declared much further
     * down.
     */
    public static final String AddClinicsReservation_Url = "Clinics/ClinicsReservation.ashx?action=add";

    /**
     * continuewait on the Clinic handler.
     */
    public static final String ContinueWait_Url = "Clinics/Clinic.ashx?action=continuewait";
    /**
     * cancel on the Clinic handler. CancelClinicsReservation_Url sends the same word to the
     * reservation handler.
     */
    public static final String CancelClinics_Url = "Clinics/Clinic.ashx?action=cancel";
    /**
     * Targets ClinicsReservation even though the lines around it use the Clinic handler.
     */
    public static final String NowTimeMove_Url = "Clinics/ClinicsReservation.ashx?action=nowtimemove";
    /*取消*/
    public static final String FirstCancelClinicsReservation_Url = "Clinics/ClinicsReservation.ashx?action=firstcancel";
    /**
     * cancel on the reservation handler. The firstcancel entry above is a separate action word on
     * that same handler.
     */
    public static final String CancelClinicsReservation_Url = "Clinics/ClinicsReservation.ashx?action=cancel";

    /*等候个数*/
    public static final String GetBeforeCountClinicsReservation_Url = "Clinics/ClinicsReservation.ashx?action=getbeforecount";
    /**
     * first on the reservation handler, next to getbeforecount.
     */
    public static final String FirstClinicsReservation_Url = "Clinics/ClinicsReservation.ashx?action=first";
    /**
     * 待接病人
     */
    public static final String WaitPersonCount_Url = "Clinics/Clinic.ashx?action=getwaitpesoncount";
    /**
     * authorder on the Clinic handler.
     */
    public static final String AuthClinics_Url = "Clinics/Clinic.ashx?action=authorder";
    /* 医生单独电话接*/

    public static final String AuthClinicsConsult_Url = "Clinics/ClinicsConsult.ashx?action=auth";
    /* 医生接受提醒就医*/
    public static final String AuthClinicsRemind_Url = "Clinics/ClinicsRemind.ashx?action=auth";
    /**
     * authbefore on ClinicsConsult, alongside that handler's auth and invite actions.
     */
    public static final String AuthBeforeConsult_Url = "Clinics/ClinicsConsult.ashx?action=authbefore";
    /* 医生单独电话邀请*/
    public static final String InviteClinicsConsult_Url = "Clinics/ClinicsConsult.ashx?action=invite";

    /**
     * ClinicsMoney诊所收费设置
     */
    public static final String ClinicsMoneySet_Url = "Clinics/ClinicsMoneySet.ashx?action=";

    /**
     * get on ClinicsMoneySet, whose bare prefix is ClinicsMoneySet_Url.
     */
    public static final String GetClinicsMoney_Url = "Clinics/ClinicsMoneySet.ashx?action=get";
    /**
     * set on the same ClinicsMoneySet handler.
     */
    public static final String SetClinicsMoney_Url = "Clinics/ClinicsMoneySet.ashx?action=set";

    /**
     * ClinicsConsult电话处理
     */
    public static final String ClinicsConsult_Url = "Clinics/ClinicsConsult.ashx?action=";

    /**
     * get on ClinicsConsult, the only full action in this group besides the auth, authbefore and
     * invite entries above.
     */
    public static final String GetClinicsConsult_Url = "Clinics/ClinicsConsult.ashx?action=get";

    /**
     * ClinicsChatFree免费咨询
     */
    public static final String ClinicsChatFree_Url = "Clinics/ClinicsChatFree.ashx?action=";
    /**
     * set on ClinicsChatFree; setlist, two lines down, is a separate action word.
     */
    public static final String SetClinicsChatFree_Url = "Clinics/ClinicsChatFree.ashx?action=set";
    /**
     * get on the ClinicsChatFree handler.
     */
    public static final String GetClinicsChatFree_Url = "Clinics/ClinicsChatFree.ashx?action=get";
    /**
     * getsingle on the ClinicsChatFree handler.
     */
    public static final String GetSingleClinicsChatFree_Url = "Clinics/ClinicsChatFree.ashx?action=getsingle";
    /**
     * setlist on the ClinicsChatFree handler.
     */
    public static final String SetListClinicsChatFree_Url = "Clinics/ClinicsChatFree.ashx?action=setlist";
    /**
     * canchatsend, paired with chatsend on the next line.
     */
    public static final String CanChatSendClinicsChatFree_Url = "Clinics/ClinicsChatFree.ashx?action=canchatsend";
    /**
     * chatsend on the ClinicsChatFree handler.
     */
    public static final String ChatSendClinicsChatFree_Url = "Clinics/ClinicsChatFree.ashx?action=chatsend";
    /**
     * getservice on the ClinicsChatFree handler.
     */
    public static final String GetClinicsService_Url = "Clinics/ClinicsChatFree.ashx?action=getservice";
    /**
     * getstate on the ClinicsChatFree handler.
     */
    public static final String GetClinicsState_Url = "Clinics/ClinicsChatFree.ashx?action=getstate";

    /**
     * This entry and the two after it go to ClinicsChatPackage, even though they sit directly
     * after the ClinicsChatFree group.
     */
    public static final String Url_ClinicsChat_Del = "Clinics/ClinicsChatPackage.ashx?action=delete";
    /**
     * deleteall on ClinicsChatPackage.
     */
    public static final String Url_ClinicsChat_DelAll = "Clinics/ClinicsChatPackage.ashx?action=deleteall";
    /**
     * chargeset on ClinicsChatPackage.
     */
    public static final String Url_ClinicsFree_ChargeSet = "Clinics/ClinicsChatPackage.ashx?action=chargeset";

    /**
     * ClinicsChatPackage
     */
    public static final String RequestServeClinicsChatPackage_Url = "Clinics/ClinicsChatPackage.ashx?action=requestserve";
    /**
     * createorder on ClinicsChatPackage.
     */
    public static final String CreateOrderClinicsChatPackage_Url = "Clinics/ClinicsChatPackage.ashx?action=createorder";
    /**
     * endrichtext on ClinicsChatPackage.
     */
    public static final String EndRichtextClinicsChatPackage_Url = "Clinics/ClinicsChatPackage.ashx?action=endrichtext";
    /**
     * getuncount on ClinicsChatPackage.
     */
    public static final String GetUnCountClinicsChatPackage_Url = "Clinics/ClinicsChatPackage.ashx?action=getuncount";
    // 病例结论
    public static final String ClinicsOrderChatRemark_Url = "Clinics/ClinicsOrderChatRemark.ashx?action=";

    /*========药品================*/
    public static final String Medicine_Url = "Clinics/Medicines.ashx?action=";
    /*
     * 上传
	 */
    public static final String Upload_Url = "Generic/Upload.ashx?action=";
    /*
     * 图片文件
	 */
    public static final String Upload_Image_Url = "Generic/Upload.ashx?action=image";
    /*
     * 语音文件
	 */
    public static final String Upload_Audio_Url = "Generic/Upload.ashx?action=audio";
    /*
     * 上传错误日志
	 */
    public static final String UploadError_Url = "Commons/APPLog.ashx?action=add";
	 /*
	    * // 根据处方id获取病历信息
	    */
    public static final String GetClinicsOrderChatRemark_Url = "Clinics/ClinicsOrderChatRemark.ashx?action=get";
    /*
     * // 添加病历信息
	 */
    public static final String AddClinicsOrderChatRemark_Url = "Clinics/ClinicsOrderChatRemark.ashx?action=add";
    /*
     * // 添加自定义病历信息
	 */
    public static final String AddCustomChatRemark_Url = "Clinics/ClinicsOrderChatRemark.ashx?action=addcustom";
    // 删除病历信息
    public static final String DeleteClinicsOrderChatRemark_Url = "Clinics/ClinicsOrderChatRemark.ashx?action=delete";
    // 修改病历信息
    public static final String UpdateClinicsOrderChatRemark_Url = "Clinics/ClinicsOrderChatRemark.ashx?action=update";
    /*
     *  // 处方信息
	 */
    public static final String ClinicsOrderResult_Url = "Clinics/ClinicsOrderResult.ashx?action=";

    /**
     * get on ClinicsOrderResult, whose bare prefix is ClinicsOrderResult_Url above; the add and
     * set actions follow.
     */
    public static final String GetClinicsOrderResult_Url = "Clinics/ClinicsOrderResult.ashx?action=get";
    /*
     *  // 添加处方信息
	 */
    public static final String AddClinicsOrderResult_Url = "Clinics/ClinicsOrderResult.ashx?action=add";
    /*
     * // 修改处方信息
	 */
    public static final String SetClinicsOrderResult_Url = "Clinics/ClinicsOrderResult.ashx?action=set";
    /**
     * ========设置药物==========
     */
    public static final String SetOrderMedicine_Url = "Clinics/ClinicsOrderMedicine.ashx?action=set";
    /**
     * get on ClinicsOrderMedicine. This group's bare prefix, OrderMedicine_Url, comes last.
     */
    public static final String GetOrderMedicine_Url = "Clinics/ClinicsOrderMedicine.ashx?action=get";
    /**
     * getdrugstore on ClinicsOrderMedicine, which is a different handler from CMS/DrugStore.ashx.
     */
    public static final String GetDrugStore_Url = "Clinics/ClinicsOrderMedicine.ashx?action=getdrugstore";
    /**
     * buymedicine on ClinicsOrderMedicine.
     */
    public static final String BuyMedicine_Url = "Clinics/ClinicsOrderMedicine.ashx?action=buymedicine";
    /**
     * delete on ClinicsOrderMedicine.
     */
    public static final String DeleteOrderMedicine_Url = "Clinics/ClinicsOrderMedicine.ashx?action=delete";
    /**
     * Bare prefix for the four entries above; appending set, get, getdrugstore, buymedicine or
     * delete reproduces them.
     */
    public static final String OrderMedicine_Url = "Clinics/ClinicsOrderMedicine.ashx?action=";
    /**
     * 设置接诊时间
     */
    public static final String SetClinics_Url = "Clinics/ClinicsDaySet.ashx?action=set";
    // 添加医生接诊时间
    public static final String AddOrderTime_Url = "Clinics/ClinicsOrderTime.ashx?action=addtime";
    // 获取医生接诊时间点
    public static final String GetOrderTime_Url = "Clinics/ClinicsOrderTime.ashx?action=gettime";
    // 设置诊所是否可用
    public static final String AvailableClinics_Url = "Clinics/ClinicsDaySet.ashx?action=setisavailable";
    // 是否可以发送消息
    public static final String CanSendMessage_Url = "Clinics/ClinicsDaySet.ashx?action=cansendmessage";
    // 接诊时间
    public static final String ClinicsOrderTime_Url = "Clinics/ClinicsOrderTime.ashx?action=";

    /**
     * Bare prefix for ClinicsDaySet. SetClinics_Url, AvailableClinics_Url, CanSendMessage_Url and
     * GetClinics_Url all use this handler.
     */
    public static final String Clinics_Setting_Url = "Clinics/ClinicsDaySet.ashx?action=";
    // 获取医生诊所时间点
    public static final String GetClinics_Url = "Clinics/ClinicsDaySet.ashx?action=get";
    /**
     * 搜索病例
     */
    public static final String SearchCase_Url = "Case/Search.ashx?action=get";
    /*预约*/
    public static final String ClinicsReservation_Url = "Clinics/ClinicsReservation.ashx?action=";

    /**
     * 药物过敏
     */

    public static final String MedicineAllergic_Url = "Clinics/MedicineAllergic.ashx?action=";
    /**
     * add on MedicineAllergic, whose bare prefix is MedicineAllergic_Url above.
     */
    public static final String AddMedicineAllergic_Url = "Clinics/MedicineAllergic.ashx?action=add";
    /**
     * get on the MedicineAllergic handler.
     */
    public static final String GetMedicineAllergic_Url = "Clinics/MedicineAllergic.ashx?action=get";
    /**
     * delete on the MedicineAllergic handler.
     */
    public static final String DeleteMedicineAllergic_Url = "Clinics/MedicineAllergic.ashx?action=delete";

    /**
     * 文章
     */
    public static final String Article_Url = "CMS/Article.ashx?action=";

    /**
     * Despite its generic name, this targets the Article handler. The getcollection action also
     * exists on the DrugStore, Medicines, AudioPlayer, Mavin and Case handlers under other
     * constants.
     */
    public static final String GetCollection_Url = "CMS/Article.ashx?action=getcollection";
    /**
     * addcollection on the Article handler.
     */
    public static final String AddCollectArticle_Url = "CMS/Article.ashx?action=addcollection";
    /**
     * deletecollection on the Article handler; GetArticle_Url also uses this handler, with action
     * getview.
     */
    public static final String DeleteCollectArticle_Url = "CMS/Article.ashx?action=deletecollection";

    /**
     * // 搜索
     */
    public static final String Search_Url = "Users/Search.ashx?action=";

    /**
     * 医生助理
     */
    public static final String Aide_Url = "Users/DoctorAide.ashx?action=";

    /*获取医生助理*/
    public static final String AideList_Url = "Users/DoctorAide.ashx?action=getaide";
    /*获取助理老师*/
    public static final String AideTeachers_Url = "Users/DoctorAide.ashx?action=gettutor";
    /**
     * offer on DoctorAide, paired with offerauth on the next line.
     */
    public static final String AideOffer_Url = "Users/DoctorAide.ashx?action=offer";
    /**
     * offerauth on the DoctorAide handler.
     */
    public static final String AideOfferAuth_Url = "Users/DoctorAide.ashx?action=offerauth";
    /**
     * The action word here is update; the next line sends updateauth to the same handler.
     */
    public static final String AideRateUpdate_Url = "Users/DoctorAide.ashx?action=update";
    /**
     * updateauth on the DoctorAide handler.
     */
    public static final String AideRateUpdateAuth_Url = "Users/DoctorAide.ashx?action=updateauth";
    /**
     * delete on the DoctorAide handler.
     */
    public static final String AideDelete_Url = "Users/DoctorAide.ashx?action=delete";
    /**
     * 订阅接口类
     */
    public static final String ColumnSubscribe_Url = "CMS/ColumnSubscribe.ashx?action=";

    /**
     * get on ColumnSubscribe, whose bare prefix is ColumnSubscribe_Url.
     */
    public static final String GetColumnSubscribe_Url = "CMS/ColumnSubscribe.ashx?action=get";
    /**
     * add on the ColumnSubscribe handler.
     */
    public static final String AddColumnSubscribe_Url = "CMS/ColumnSubscribe.ashx?action=add";
    /**
     * delete on the ColumnSubscribe handler.
     */
    public static final String DeleteColumnSubscribe_Url = "CMS/ColumnSubscribe.ashx?action=delete";
    /*
     * 余额支付
	 */
    public static final String ApplyBalance_Url = "Pays/Pay.ashx?action=balance";
    /*提现*/
    public static final String WithDrawals_Url = "Pays/Withdrawals.ashx?action=add";
    /**
     * get on TransactionDetail. Transaction_Url on the line after is the bare prefix for this
     * handler and for the delete and deleteall entries near the top.
     */
    public static final String TransactionList_Url = "Pays/TransactionDetail.ashx?action=get";
    // 交易明细
    public static final String Transaction_Url = "Pays/TransactionDetail.ashx?action=";

    /**
     * 账户
     */
    public static final String AccessBalance_Url = "Pays/Access.ashx?action=";

    /* =========银行卡操作===================*/
    // 绑定银行卡
    public static final String BindBankCard_Url = "Pays/Access.ashx?action=bingbankcard";
    /**
     * Empty declaration; BindBankCard_Url is complete on the line above.
     */
    ;
    // 查询银行卡组
    public static final String GetBankCard_Url = "Pays/Access.ashx?action=getbankcard";
    // 检查银行卡组
    public static final String CheckBankCard_Url = "Pays/Access.ashx?action=checkbankcard";
    // 删除银行卡组
    public static final String DeleteBankCard_Url = "Pays/Access.ashx?action=deletebankcard";
    /**
     * getbalance on Pays/Access. BalancePay_Url below goes to a different handler path,
     * Payment/BalancePay/Pay.ashx.
     */
    public static final String GetBalance_Url = "Pays/Access.ashx?action=getbalance";
    /**
     * Empty declaration with no effect on GetBalance_Url.
     */
    ;

    /* =========金额操作===================*/
    // 余额支付
    public static final String BalancePay_Url = "Payment/BalancePay/Pay.ashx?action=pay";

    /* =========支付密码操作===================*/
    // 设置密码
    public static final String AccountSetPassword_Url = "Pays/Access.ashx?action=setpassword";
    /**
     * Empty declaration; AccountSetPassword_Url is complete on the line above.
     */
    ;
    // 是否设置过密码
    public static final String AccountHasPassword_Url = "Pays/Access.ashx?action=haspassword";
    /**
     * Empty declaration; AccountHasPassword_Url is complete on the line above.
     */
    ;
    // 忘记密码
    public static final String AccountForgetPassword_Url = "Pays/Access.ashx?action=forgetpassword";

    //     检查支付密码
    public static final String CheckPassword_Url = "Pays/Access.ashx?action=checkpassword";

    //     首次设置密码

    public static final String FirstSetPassword_Url = "Pays/Access.ashx?action=firstsetpassword";

    /**
     * 支付部分
     */
    // 微信支付
    public static final String WXPay_Url = "Pays/Pay.ashx?action=weixin";
    /**
     * Empty declaration with no effect on WXPay_Url.
     */
    ;

    // 阿里支付
    public static final String Alipay_Url = "Pays/Pay.ashx?action=alipay";

    /*
     * 获取网络提示页面
	 */
    public static String getNetWorkUrl() {
        // Built at call time, so the result follows the current Base_Url rather than a value fixed
        // at compile time. The page name has no leading slash and relies on the base ending in
        // one.
        return Base_Url + "Network.html";
    }

}
