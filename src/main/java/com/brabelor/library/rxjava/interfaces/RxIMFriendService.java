/*
 * Declares the Retrofit endpoints for the social side of the app. They cover sending and deleting
 * personal cards, the contact book with its groups, adding and deleting friends, the blacklist and
 * special care. They also cover user search, friend authentication, people-you-may-know
 * suggestions, lookups used by the instant-messaging layer and clinic chat history. Each method is
 * a stateless form-encoded POST to one of six handlers under Users/, with the action query
 * parameter choosing the operation and the caller's map supplying every form field. Responses come
 * back as an RxJava 1 Observable of CommonJson, typed with a payload model where one is read and
 * raw where only the envelope is checked.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.brabelor.library.model.KnowNewCount;
import com.brabelor.library.model.clinics.ChatMessageInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.im_friend.AuthFriend;
import com.brabelor.library.model.im_friend.BlackInFriend;
import com.brabelor.library.model.im_friend.FriendCardList;
import com.brabelor.library.model.im_friend.FriendGroup;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.model.im_friend.KnowUser;
import com.brabelor.library.model.im_friend.SearchUserList;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.model.usercenter.UserCardInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit builds the implementation as a dynamic proxy, sending each map entry as a URL-encoded
 * form field and rejecting a null map, key or value with IllegalArgumentException. Nothing is
 * cached here. List calls such as getFriendList, getBlackList and getSpecialCare reach the server
 * on every subscription, so callers that change membership must query again to see the change.
 * getSingleFromIM and getListFromIM declare the same FriendMember model as getSingleFriend and
 * getFriendList but post different actions to the Friend handler.
 */
public interface RxIMFriendService {
    /**
     * 个人卡片赠送列表
     */
    @POST("Users/Recommend.ashx?action=getcard")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<UserCardInfo>>> getCard(
            @FieldMap Map<String, String> map
    );

    /**
     * 个人卡片删除
     */
    @POST("Users/Recommend.ashx?action=deletecard")
    @FormUrlEncoded
    Observable<CommonJson> deleteCard(
            @FieldMap Map<String, String> map
    );

    /**
     * 个人卡片赠送
     */
    @POST("Users/Recommend.ashx?action=sendcard")
    @FormUrlEncoded
    Observable<CommonJson<FriendCardList>> sendCard(
            @FieldMap Map<String, String> map
    );

    /**
     * 通讯录分组列表
     */
    @POST("Users/Friend.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<List<FriendGroup>>> getFriendGroups(
            @FieldMap Map<String, String> map
    );

    /**
     * 通讯录好友列表
     */
    @POST("Users/Friend.ashx?action=getlist")
    @FormUrlEncoded
    Observable<CommonJson<List<FriendMember>>> getFriendList(
            @FieldMap Map<String, String> map
    );

    /**
     * 通讯录单个成员
     */
    @POST("Users/Friend.ashx?action=getsingle")
    @FormUrlEncoded
    Observable<CommonJson<FriendMember>> getSingleFriend(
            @FieldMap Map<String, String> map
    );

    /**
     * 设置好友分组
     */
    @POST("Users/Friend.ashx?action=setgroup")
    @FormUrlEncoded
    Observable<CommonJson> setFriendGroup(
            @FieldMap Map<String, String> map
    );

    /**
     * 单个好友设置分组
     */
    @POST("Users/Friend.ashx?action=set")
    @FormUrlEncoded
    Observable<CommonJson> setFriendToGroup(
            @FieldMap Map<String, String> map
    );

    /**
     * 添加好友
     */
    @POST("Users/Friend.ashx?action=add")
    @FormUrlEncoded
    Observable<CommonJson> addFriend(
            @FieldMap Map<String, String> map
    );

    /**
     * 删除好友
     */
    @POST("Users/Friend.ashx?action=delete")
    @FormUrlEncoded
    Observable<CommonJson> deleteFriend(
            @FieldMap Map<String, String> map
    );

    /**
     * 拉黑好友
     */
    @POST("Users/Friend.ashx?action=blackinfriend")
    @FormUrlEncoded
    Observable<CommonJson<BlackInFriend>> blackInFriend(
            @FieldMap Map<String, String> map
    );

    /**
     * 获取黑名单
     */
    @POST("Users/Friend.ashx?action=getblack")
    @FormUrlEncoded
    Observable<CommonJson<List<FriendMember>>> getBlackList(
            @FieldMap Map<String, String> map
    );

    /**
     * 设置黑名单
     */
    @POST("Users/Friend.ashx?action=setblack")
    @FormUrlEncoded
    Observable<CommonJson> setBlackList(
            @FieldMap Map<String, String> map
    );

    /**
     * 移动分组
     */
    @POST("Users/FriendGroup.ashx?action=getgroup")
    @FormUrlEncoded
    Observable<CommonJson<List<GroupInfo>>> getGroup(
            @FieldMap Map<String, String> map
    );

    /**
     * Posts action setgroup to the FriendGroup handler, unlike setFriendGroup, which sends the
     * same action name to the Friend handler, so the two paths address different server
     * operations. It pairs with getGroup on the same handler and reports only the envelope.
     */
    @POST("Users/FriendGroup.ashx?action=setgroup")
    @FormUrlEncoded
    Observable<CommonJson> setGroup(
            @FieldMap Map<String, String> map
    );

    /**
     * 特别关注
     */
    @POST("Users/Friend.ashx?action=setspecialcare")
    @FormUrlEncoded
    Observable<CommonJson> setSpecialCare(
            @FieldMap Map<String, String> map
    );

    /**
     * Reads the special-care list that setSpecialCare writes, from the same Friend handler under
     * the getspecialcare action. It returns a plain list of FriendMember with no pager, like
     * getFriendList and getBlackList.
     */
    @POST("Users/Friend.ashx?action=getspecialcare")
    @FormUrlEncoded
    Observable<CommonJson<List<FriendMember>>> getSpecialCare(
            @FieldMap Map<String, String> map
    );

    /**
     * 用户检索
     */
    @POST("Users/Search.ashx?action=search")
    @FormUrlEncoded
    Observable<CommonJson<SearchUserList>> searchFriends(
            @FieldMap Map<String, String> map
    );

    /**
     * 可以认证好友列表
     */
    @POST("Users/Friend.ashx?action=getauthlist")
    @FormUrlEncoded
    Observable<CommonJson<List<AuthFriend>>> getAuthFriends(
            @FieldMap Map<String, String> map
    );

    /**
     * 删除认证好友列表
     */
    @POST("Users/Friend.ashx?action=deleteauth")
    @FormUrlEncoded
    Observable<CommonJson> deleteAuthFriend(
            @FieldMap Map<String, String> map
    );

    /**
     * 好友认证
     */
    @POST("Users/Friend.ashx?action=auth")
    @FormUrlEncoded
    Observable<CommonJson> authFriend(
            @FieldMap Map<String, String> map
    );

    /**
     * 查询可能认识
     */
    @POST("Users/Friend.ashx?action=getknowlist")
    @FormUrlEncoded
    Observable<CommonJson<List<KnowUser>>> getKnowUsers(
            @FieldMap Map<String, String> map
    );

    /**
     * 删除可能认识
     */
    @POST("Users/Friend.ashx?action=deleteknow")
    @FormUrlEncoded
    Observable<CommonJson> delKnowUser(
            @FieldMap Map<String, String> map
    );

    /**
     * 查询可能认识的新数量
     */
    @POST("Users/Friend.ashx?action=getknownewcount")
    @FormUrlEncoded
    Observable<CommonJson<KnowNewCount>> getKnowNewCount(
            @FieldMap Map<String, String> map
    );

    /**
     * 获取单个用户
     */
    @POST("Users/Friend.ashx?action=getsinglefromim")
    @FormUrlEncoded
    Observable<CommonJson<FriendMember>> getSingleFromIM(
            @FieldMap Map<String, String> map
    );

    /**
     * IM通讯录接口
     */
    @POST("Users/Friend.ashx?action=getlistfromim")
    @FormUrlEncoded
    Observable<CommonJson<List<FriendMember>>> getListFromIM(
            @FieldMap Map<String, String> map
    );

    /**
     * IM获取个人信息
     */
    @POST("Users/User.ashx?action=getinfoforim")
    @FormUrlEncoded
    Observable<CommonJson<UserBaseInfo>> getInfoForIM(
            @FieldMap Map<String, String> map
    );

    /**
     * 获取诊所聊天消息
     */
    @POST("Users/IMUser.ashx?action=getclinicchatmessage")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<ChatMessageInfo>>> clinicsChatMessage(
            @FieldMap Map<String, String> map
    );

}
