/*
 * Exposes the friend, group, contact-card and chat-history calls as RxJava 1 observables, backed
 * by the RxIMFriendService HTTP interface and the Hyphenate SDK. Most HTTP methods build a JSON
 * string, either with String.format or with Gson, and pass it through HttpHelper.getMapString to
 * the matching mService method. The CommonJson reply is then mapped by HttpResultFunc or
 * HttpResultFunc2, and the result goes to toSubscribe with the caller's subscriber. Several calls
 * come in pairs: one returns the Observable for composition, and the other subscribes on the
 * caller's behalf. Group operations wrap blocking EMGroupHelper calls in Observable.create and
 * rethrow HyphenateException as ApiException. Every request goes through mService, which
 * setService assigns.
 */
package com.brabelor.library.rxjava.http;

import android.text.TextUtils;

import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.http.ApiException;
import com.ag.http.RetrofixHelper;
import com.ag.http.RetryWhenNetworkException;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.chat.adapter.message.EMAImageMessageBody;
import com.hyphenate.chat.adapter.message.EMAVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.brabelor.library.model.KnowNewCount;
import com.brabelor.library.model.clinics.ChatMessageInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.model.im_friend.AddFriendParams;
import com.brabelor.library.model.im_friend.AuthFriend;
import com.brabelor.library.model.im_friend.AuthFriendParams;
import com.brabelor.library.model.im_friend.BlackInFriend;
import com.brabelor.library.model.im_friend.FriendCardList;
import com.brabelor.library.model.im_friend.FriendGroup;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupDesc;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.model.im_friend.KnowUser;
import com.brabelor.library.model.im_friend.SearchUserList;
import com.brabelor.library.model.im_friend.SetFriendParams;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.model.usercenter.UserCardInfo;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.helper.EMGroupHelper;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxIMFriendService;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 朋友圈接口
 */

public class RxIMFriendHttp extends RxBaseHttp<RxIMFriendService> {
    @Override
    protected void setService() {
        // Builds the RxIMFriendService implementation through the RetrofixHelper singleton and
        // stores it in mService, which every HTTP method below dereferences.
        mService = RetrofixHelper.getInstance().createHttpService(RxIMFriendService.class);
    }

    /**
     * Returns the unmapped CommonJson reply so the caller can inspect the code and message itself.
     * The call is subscribed on the io scheduler. For example, "12" and a type value of 1 produce
     * {"GroupID":"12","FriendType":"1"}.
     */
    public Observable<CommonJson<List<FriendGroup>>> getFriendGroups(String clinicsNo, FriendType groupType) {
        String safeString = StringUtils.SafeString(clinicsNo);
        // Values are placed between quotes without escaping, so clinicsNo must not contain a
        // double quote or backslash, or the JSON breaks.
        String params = String.format("{\"GroupID\":\"%s\",\"FriendType\":\"%s\"}", safeString, groupType.getTypeValue());
        return mService.getFriendGroups(HttpHelper.getMapString(params))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Subscribing variant of the call above. It maps the reply with HttpResultFunc to the
     * List<FriendGroup> payload, so the subscriber never sees the CommonJson wrapper.
     */
    public void getFriendGroups(String clinicsNo, FriendType groupType, Subscriber<List<FriendGroup>> subscriber) {
        Observable<List<FriendGroup>> observable = getFriendGroups(clinicsNo, groupType)
                .map(new HttpResultFunc<List<FriendGroup>>());
        toSubscribe(observable, subscriber);
    }

    /**
     * Subscribing variant: delegates to the Observable overload below and adds no mapping of its
     * own.
     */
    public void getGroup(FriendType groupType, Subscriber<List<GroupInfo>> subscriber) {
        toSubscribe(getGroup(groupType), subscriber);
    }

    /**
     * Unlike getFriendGroups, this Observable is already mapped to the payload and sets no
     * scheduler, so threading is left to the caller or to toSubscribe.
     */
    public Observable<List<GroupInfo>> getGroup(FriendType groupType) {
        String params = String.format("{\"GroupType\":\"%s\"}", groupType.getTypeValue());
        return mService.getGroup(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<List<GroupInfo>>());
    }

    /**
     * Gson serializes currentGroup, which is embedded unquoted as the GroupData array, while
     * GroupType is written as a quoted string. The whole list is sent in one request.
     */
    public void setGroup(FriendType groupType, List<GroupInfo> currentGroup, ProgressSubscriber<CommonJson> subscriber) {
        String params = String.format("{\"GroupType\":\"%s\",\"GroupData\":%s}", groupType.getTypeValue(), new Gson().toJson(currentGroup));
        Observable observable = mService.setGroup(HttpHelper.getMapString(params))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * Locale.CHINA fixes how %d is rendered. The user numbers become a JSON array and groupID a
     * bare number: for example, [3,5] and 7 give {"FriendUserNumbers":[3,5],"GroupID":7}.
     */
    public void setFriendGroup(List<Long> friendUserNumbers, long groupID, ProgressSubscriber<CommonJson> subscriber) {
        String params = String.format(Locale.CHINA, "{\"FriendUserNumbers\":%s,\"GroupID\":%d}",
                new Gson().toJson(friendUserNumbers), groupID);
        Observable observable = mService.setFriendGroup(HttpHelper.getMapString(params))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * The request body is the Gson form of the whole AddFriendParams object, so its serialized
     * field names become the request keys.
     */
    public void addFriend(AddFriendParams friendParams, ProgressSubscriber<CommonJson> subscriber) {
        String params = new Gson().toJson(friendParams);
        Observable observable = mService.addFriend(HttpHelper.getMapString(params))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * Same pattern as addFriend: the AuthFriendParams object is serialized whole by Gson and sent
     * as the body.
     */
    public void authFriend(AuthFriendParams friendParams, ProgressSubscriber<CommonJson> subscriber) {
        String params = new Gson().toJson(friendParams);
        Observable observable = mService.authFriend(HttpHelper.getMapString(params))
                .map(new HttpResultFunc2());
        toSubscribe(observable, subscriber);
    }

    /**
     * Sends an empty parameter string, so the request carries no fields at all.
     */
    public void getAuthFriends(FriendType groupType, Subscriber<List<AuthFriend>> subscriber) {
        String params = "";
        Observable observable = mService.getAuthFriends(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<List<AuthFriend>>());
        toSubscribe(observable, subscriber);
    }

    /**
     * The user number is sent unquoted, e.g. 42 gives {"FriendUserNumber":42}.
     */
    public void deleteAuthFriend(long userNumber, ProgressSubscriber<CommonJson> subscriber) {
        String params = String.format(Locale.CHINA, "{\"FriendUserNumber\":%d}", userNumber);
        Observable observable = mService.deleteAuthFriend(HttpHelper.getMapString(params))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * The Gson form of SetFriendParams is the entire request, so any change to that class's fields
     * changes the wire format.
     */
    public void setFriendToGroup(SetFriendParams friendParams, ProgressSubscriber<CommonJson> subscriber) {
        String params = new Gson().toJson(friendParams);
        Observable observable = mService.setFriendToGroup(HttpHelper.getMapString(params))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * String.valueOf turns a null keyword into the text "null", which Gson then writes as the JSON
     * string "null" rather than JSON null. The search type is inserted quoted, from
     * getSearchValue.
     */
    public void searchFriends(String keyWord, SearchType searchType, Subscriber<SearchUserList> subscriber) {
        // the keyword is user input, so it is written as an escaped JSON string
        String params = String.format("{\"KeyWord\":%s,\"SearchType\":\"%s\"}", new Gson().toJson(String.valueOf(keyWord)), searchType.getSearchValue());
        Observable observable = mService.searchFriends(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<SearchUserList>());
        toSubscribe(observable, subscriber);
    }

    /**
     * Here the friend number is a String and is sent quoted, e.g. "42" gives
     * {"FriendUserNumber":"42"}, unlike deleteAuthFriend, which sends a bare number.
     */
    public void deleteFriend(String friendUserNumber, ProgressSubscriber<CommonJson> subscriber) {
        String params = String.format("{\"FriendUserNumber\":\"%s\"}", friendUserNumber);
        Observable observable = mService.deleteFriend(HttpHelper.getMapString(params))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * Subscribing variant: maps the raw reply below to its List<FriendMember> payload before
     * subscribing.
     */
    public void getFriendList(String groupID, FriendType groupType, Subscriber<List<FriendMember>> subscriber) {
        Observable observable = getFriendList(groupID, groupType)
                .map(new HttpResultFunc<List<FriendMember>>());
        toSubscribe(observable, subscriber);
    }

    /**
     * Only this request and getGroup(String, Subscriber) retry. retryWhen wraps the service call
     * before subscribeOn, so each retry resubscribes to the network request on the io scheduler.
     */
    public Observable<CommonJson<List<FriendMember>>> getFriendList(String groupID, FriendType groupType) {
        String safeString = StringUtils.SafeString(groupID);
        String params = String.format("{\"GroupID\":\"%s\",\"FriendType\":\"%s\"}", safeString, groupType.getTypeValue());
        return mService.getFriendList(HttpHelper.getMapString(params))
                .retryWhen(new RetryWhenNetworkException(3, 3 * 1000L)) //设置请求失败 重试间隔为3秒 最多重试3次
                .subscribeOn(Schedulers.io());
    }

    /**
     * The friend number is inserted as a quoted string, and the reply is narrowed to a single
     * FriendMember.
     */
    public void getSingleFriend(String friendUserNumber, Subscriber<FriendMember> subscriber) {
        String params = String.format("{\"FriendUserNumber\":\"%s\"}", friendUserNumber);
        Observable observable = mService.getSingleFriend(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<FriendMember>());
        toSubscribe(observable, subscriber);
    }

    /**
     * black is formatted with %s, so it is sent as the quoted text "true" or "false". The Gson
     * array text is also placed between quotes.
     */
    public void setBlackList(List<Long> friendUserNumbers, boolean black, ProgressSubscriber<CommonJson> subscriber) {
        String params = String.format("{\"FriendUserNumbers\":\"%s\",\"IsBlack\":\"%s\"}", new Gson().toJson(friendUserNumbers), black);
        Observable observable = mService.setBlackList(HttpHelper.getMapString(params))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * Takes no parameters; the empty string still goes through HttpHelper.getMapString like the
     * other calls.
     */
    public void getBlackList(Subscriber<List<FriendMember>> subscriber) {
        String params = "";
        Observable<List<FriendMember>> observable = mService.getBlackList(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<List<FriendMember>>());
        toSubscribe(observable, subscriber);
    }

    //特别关注
    public void setSpecialCare(List<Long> friendUserNumbers, boolean black, ProgressSubscriber<CommonJson> subscriber) {
        // The boolean parameter named black sets the SpecialCare flag, which is sent as quoted
        // text, the same way setBlackList sends IsBlack.
        String params = String.format("{\"FriendUserNumbers\":\"%s\",\"SpecialCare\":\"%s\"}", new Gson().toJson(friendUserNumbers), black);
        Observable observable = mService.setSpecialCare(HttpHelper.getMapString(params))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    public void getSpecialCare(FriendType groupType, Subscriber<List<FriendMember>> subscriber) {
        // Only the friend type is sent, e.g. a type value of 2 gives {"FriendType":"2"}.
        String params = String.format("{\"FriendType\":\"%s\"}", groupType.getTypeValue());
        Observable<List<FriendMember>> observable = mService.getSpecialCare(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<List<FriendMember>>());
        toSubscribe(observable, subscriber);
    }

    public void getKnowUsers(FriendType groupType, Subscriber<List<KnowUser>> subscriber) {
        // Same single-field body as getSpecialCare, mapped to a list of KnowUser.
        String params = String.format("{\"FriendType\":\"%s\"}", groupType.getTypeValue());
        Observable<List<KnowUser>> observable = mService.getKnowUsers(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<List<KnowUser>>());
        toSubscribe(observable, subscriber);
    }

    public void getKnowNewCount(Subscriber<KnowNewCount> subscriber) {
        // Empty parameters; the reply payload is a KnowNewCount object.
        String params = "";
        Observable observable = mService.getKnowNewCount(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<KnowNewCount>());
        toSubscribe(observable, subscriber);
    }

    /**
     * Looks up one member by IM account. The mapping to the payload is done here, so a failing
     * reply is handled by HttpResultFunc rather than reaching the caller as CommonJson.
     */
    public Observable<FriendMember> getSingleFromIM(String IMAccess) {
        String params = String.format("{\"IMAccess\":\"%s\"}", IMAccess);
        return mService.getSingleFromIM(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<FriendMember>());
    }


    /**
     * Subscribing variant that delegates to the Observable overload above.
     */
    public void getSingleFromIM(String IMAccess, Subscriber<FriendMember> subscriber) {
        toSubscribe(getSingleFromIM(IMAccess), subscriber);
    }

    /**
     * This overload delivers the UserBaseInfo payload as is; the Observable overload below
     * converts it to a FriendMember instead.
     */
    public void getInfoForIM(String IMAccess, Subscriber<UserBaseInfo> subscriber) {
        String params = String.format("{\"IMAccess\":\"%s\"}", IMAccess);
        Observable observable = mService.getInfoForIM(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<UserBaseInfo>());
        toSubscribe(observable, subscriber);
    }

    /**
     * Runs on a new thread and converts the UserBaseInfo payload with
     * DataHelper.UserBaseInfo2FriendMember. It does not use HttpResultFunc, so failures are
     * handled inside the map below.
     */
    public Observable<FriendMember> getInfoForIM(String IMAccess) {
        String params = String.format("{\"IMAccess\":\"%s\"}", IMAccess);
        return mService.getInfoForIM(HttpHelper.getMapString(params))
                .subscribeOn(Schedulers.newThread())
                .map(new Func1<CommonJson<UserBaseInfo>, FriendMember>() {
                    @Override
                    public FriendMember call(CommonJson<UserBaseInfo> userBaseInfoCommonJson) {
                        // A null reply, a code of zero or below, or missing data emits a null
                        // FriendMember instead of an error, so downstream operators must accept a
                        // null item.
                        if (userBaseInfoCommonJson == null || userBaseInfoCommonJson.getCode() <= 0 ||
                                userBaseInfoCommonJson.getData() == null) {
                            return null;
                        } else {
                            return DataHelper.UserBaseInfo2FriendMember(userBaseInfoCommonJson.getData());
                        }
                    }
                });
    }

    /**
     * Tries getSingleFromIM first and falls back to getInfoForIM when the first reply or its data
     * is null. Either way the subscriber receives a FriendMember, or null if the fallback also
     * fails.
     */
    public void getUserFromIM(final String IMAccess, Subscriber<FriendMember> subscriber) {
        String params = String.format("{\"IMAccess\":\"%s\"}", IMAccess);
        Observable<FriendMember> observable = mService.getSingleFromIM(HttpHelper.getMapString(params))
                .subscribeOn(Schedulers.newThread())
                .map(new Func1<CommonJson<FriendMember>, FriendMember>() {
                    @Override
                    public FriendMember call(CommonJson<FriendMember> memberCommonJson) {
                        // Only nullness is checked here: a reply with a failing code but non-null
                        // data is passed on as a found member.
                        return memberCommonJson == null ? null : memberCommonJson.getData();
                    }
                })
                .flatMap(new Func1<FriendMember, Observable<FriendMember>>() {
                    @Override
                    public Observable<FriendMember> call(final FriendMember friendMember) {
                        if (friendMember != null) {
                            // Wraps the found member in a one-item observable that completes at
                            // once, so both branches of the flatMap return the same type.
                            return Observable.create(new Observable.OnSubscribe<FriendMember>() {
                                @Override
                                public void call(Subscriber<? super FriendMember> subscriber) {
                                    subscriber.onNext(friendMember);
                                    subscriber.onCompleted();
                                }
                            });
                        } else {
                            // The fallback issues a second HTTP request and can itself emit null,
                            // as described in getInfoForIM.
                            return getInfoForIM(IMAccess);
                        }
                    }
                });
        toSubscribe(observable, subscriber);
    }

    public void getListFromIM(List<String> IMAccesses, Subscriber<List<FriendMember>> subscriber) {
        // The account list is serialized by Gson as a JSON array, e.g. ["a","b"] gives
        // {"IMAccesses":["a","b"]}.
        String params = String.format("{\"IMAccesses\":%s}", new Gson().toJson(IMAccesses));
        Observable<List<FriendMember>> observable = mService.getListFromIM(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<List<FriendMember>>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 创建群组
     **/
    public void createGroup(final String[] members, final GroupDesc desc, Subscriber<String> subscriber) {
        // Passes null as the group name, so only desc and members are supplied to the Observable
        // overload below.
        toSubscribe(createGroup(null, members, desc), subscriber);
    }

    /**
     * 创建群组
     **/
    public Observable<String> createGroup(final String groupName, final String[] members, final GroupDesc desc) {
        // Runs the blocking Hyphenate create call when subscribed, on a new thread. A
        // HyphenateException is rethrown as ApiException carrying the SDK message, and
        // Observable.create reports the thrown exception to the subscriber through onError.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    EMGroup group = EMGroupHelper.getInstance().createGroup(groupName, desc, members);
                    subscriber.onNext(group.getGroupId());
                    subscriber.onCompleted();
                } catch (HyphenateException e) {
                    throw new ApiException(e.getMessage());
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String groupid) {
                        // An empty or null group id is treated as a failure and becomes an
                        // ApiException with a fixed message.
                        if (TextUtils.isEmpty(groupid)) {
                            throw new ApiException("创建群组失败");
                        } else {
                            return groupid;
                        }
                    }
                });
    }

    //获取群详情
    public void getGroupDetailFromServer(final UserBaseInfo mUserBaseInfo, List<String> memberAccess, Subscriber<List<FriendMember>> subscriber) {
        // Resolves every IM account in memberAccess to a FriendMember and collects them into one
        // list. The current user is built locally from mUserBaseInfo; every other account goes
        // through NewFriendHelper.getFriendByIM. Because flatMap can interleave inner results, the
        // list order need not match memberAccess.
        toSubscribe(Observable.from(memberAccess)
                .flatMap(new Func1<String, Observable<FriendMember>>() {
                    @Override
                    public Observable<FriendMember> call(final String imAccess) {
                        // equals is called on each entry, so memberAccess must not contain null,
                        // and mUserBaseInfo must not be null.
                        if (imAccess.equals(mUserBaseInfo.getIMAccess()))
                            return Observable.create(new Observable.OnSubscribe<FriendMember>() {
                                @Override
                                public void call(Subscriber<? super FriendMember> subscriber) {
                                    FriendMember friend = new FriendMember();
                                    friend.setHeadPortrait(mUserBaseInfo.getHeadPortrait());
                                    friend.setFriendUserNumber(mUserBaseInfo.getUserNumber());
                                    friend.setNickName(mUserBaseInfo.getNickName());
                                    friend.setIMAccess(imAccess);
                                    subscriber.onNext(friend);
                                    subscriber.onCompleted();
                                }
                            });
                        else
                            return NewFriendHelper.getInstance().getFriendByIM(imAccess);
                    }
                }).filter(new Func1<FriendMember, Boolean>() {
                    @Override
                    public Boolean call(FriendMember friendMember) {
                        // Drops accounts that resolved to null. toList then emits once after all
                        // lookups complete, and it emits an empty list if none resolved.
                        return friendMember != null;
                    }
                }).toList()
                , subscriber);

    }

    //修改群聊名称
    public void updateGroupName(final String groupID, final String groupName, Subscriber<Boolean> subscriber) {
        // onNext(true) is sent only after the Hyphenate call returns. A failure becomes an
        // ApiException with a fixed message, so the SDK message is not passed on.
        toSubscribe(Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    EMGroupHelper.getInstance().changeGroupName(groupID, groupName);
                } catch (HyphenateException e) {
                    throw new ApiException("修改群组名称失败");
                }
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        }), subscriber);
    }

    //解散群聊
    public void destroyGroup(final String groupID, Subscriber<Boolean> subscriber) {
        // Same pattern as updateGroupName. The stack trace is printed before a fixed-message
        // ApiException replaces the SDK error.
        toSubscribe(Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    EMGroupHelper.getInstance().destroyGroup(groupID);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    throw new ApiException("解散群组失败");
                }
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        }), subscriber);
    }

    //离开群聊
    public void leaveGroup(final String groupID, Subscriber<Boolean> subscriber) {
        // Same pattern: true on success, or a fixed-message ApiException when leaveGroup throws.
        toSubscribe(Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    EMGroupHelper.getInstance().leaveGroup(groupID);
                } catch (HyphenateException e) {
                    throw new ApiException("退出群组失败");
                }
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        }), subscriber);
    }

    /**
     * A null result from getGroupFromServer is reported through onError rather than thrown. No
     * scheduler is set, so the fetch runs on whatever thread subscribes.
     */
    public Observable<EMGroup> getEMGroup(final String groupID) {
        return Observable.create(new Observable.OnSubscribe<EMGroup>() {
            @Override
            public void call(Subscriber<? super EMGroup> subscriber) {
                EMGroup emGroup = EMGroupHelper.getInstance().getGroupFromServer(groupID);
                if (emGroup == null) {
                    subscriber.onError(new ApiException("该群组不存在"));
                } else {
                    subscriber.onNext(emGroup);
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * Wraps getEMGroup in a RetryWhenNetworkException policy with its own arguments, distinct from
     * the ones getFriendList uses. synchronized serializes only the calls to this method on one
     * instance.
     */
    public synchronized void getGroup(String groupId, Subscriber<EMGroup> subscriber) {
        toSubscribe(getEMGroup(groupId)
                .retryWhen(new RetryWhenNetworkException(5, 1000L, false)), subscriber);
    }

    //添加好友进群组
    public void addUsersToGroup(final String groupID, final String[] newmembers, Subscriber<Boolean> subscriber) {
        // Adds members directly through EMGroupHelper.addUsersToGroup and emits true, or a
        // fixed-message ApiException on failure.
        toSubscribe(Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    EMGroupHelper.getInstance().addUsersToGroup(groupID, newmembers);
                } catch (HyphenateException e) {
                    throw new ApiException("添加好友进群组失败");
                }
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        }), subscriber);
    }

    //邀请好友进群组
    public void inviteUser(final String groupID, final String[] newmembers, Subscriber<Boolean> subscriber) {
        // Uses EMGroupHelper.inviteUser rather than addUsersToGroup; error handling is the same as
        // in the other group calls.
        toSubscribe(Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    EMGroupHelper.getInstance().inviteUser(groupID, newmembers);
                } catch (HyphenateException e) {
                    throw new ApiException("邀请好友失败");
                }
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        }), subscriber);
    }

    //推荐知己
    public void sendCard(List<Long> Requesters, long FriendUserNumber, ProgressSubscriber<FriendCardList> subscriber) {
        // The requesters become a JSON array and the friend number a bare number, e.g. [1,2] and 9
        // give {"Requesters":[1,2],"FriendUserNumber":9}. The reply is mapped to FriendCardList.
        String params = String.format(Locale.CHINA, "{\"Requesters\":%s,\"FriendUserNumber\":%d}", new Gson().toJson(Requesters), FriendUserNumber);
        Observable observable = mService.sendCard(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<FriendCardList>());
        toSubscribe(observable, subscriber);
    }

    //获取推荐知己列表
    public void getCard(DataPager pager, ProgressSubscriber<CommonPager<UserCardInfo>> subscriber) {
        // The pager object is embedded as its Gson form under the Pager key, and the reply is a
        // paged list of UserCardInfo.
        String params = String.format(Locale.CHINA, "{\"Pager\":%s}", new Gson().toJson(pager));
        Observable<CommonPager<UserCardInfo>> observable = mService.getCard(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<CommonPager<UserCardInfo>>());
        toSubscribe(observable, subscriber);
    }

    //删除推荐好友请求
    public void deleteCard(List<Long> IDs, ProgressSubscriber<CommonJson> subscriber) {
        // The IDs are serialized as a JSON array, e.g. [4,6] gives {"IDs":[4,6]}.
        String params = String.format(Locale.CHINA, "{\"IDs\":%s}", new Gson().toJson(IDs));
        Observable observable = mService.deleteCard(HttpHelper.getMapString(params))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }


    //获取全部会话信息
    public Observable<List<EMConversation>> getConversationsByPatient(final boolean getUnRead) {
        // Loads the conversations synchronously inside Observable.create at subscribe time, and
        // passes getUnRead straight to ChatMessageHelper.loadConversationListByPatient. No
        // scheduler is set here.
        return Observable.create(new Observable.OnSubscribe<List<EMConversation>>() {
            @Override
            public void call(Subscriber<? super List<EMConversation>> subscriber) {
                subscriber.onNext(ChatMessageHelper.loadConversationListByPatient(getUnRead));
                subscriber.onCompleted();
            }
        });
    }

    //获取全部会话信息
    public void getConversationsByPatient(final boolean getUnRead, Subscriber<List<EMConversation>> subscriber) {
        // Subscribing variant that delegates to the Observable overload above.
        toSubscribe(getConversationsByPatient(getUnRead), subscriber);
    }

    /**
     * Fetches one page of stored chat records for an order and rebuilds each record as an
     * EMMessage. currentAccount decides which records count as sent and which as received.
     */
    public void getClinicsChatMessage(DataPager pager, long OrderID, final String currentAccount, Subscriber<List<EMMessage>> subscriber) {
        String params = String.format(Locale.CHINA, "{\"Pager\":%s,\"OrderID\":%d}", new Gson().toJson(pager), OrderID);
        Observable<List<EMMessage>> observable = mService.clinicsChatMessage(HttpHelper.getMapString(params))
                .map(new Func1<CommonJson<CommonPager<ChatMessageInfo>>, List<EMMessage>>() {
                    @Override
                    public List<EMMessage> call(CommonJson<CommonPager<ChatMessageInfo>> commonJson) {
                        // A code of zero or below is turned into an ApiException carrying the
                        // server message, which the subscriber receives through onError.
                        if (commonJson.getCode() <= 0) {
                            throw new ApiException(commonJson.getMessage());
                        }
                        // A missing or empty page emits null rather than an empty list, so
                        // subscribers must treat null as having no messages.
                        if (commonJson.getData() == null || commonJson.getData().getData() == null
                                || commonJson.getData().getData().size() == 0)
                            return null;
                        List<ChatMessageInfo> chatMessageInfos = commonJson.getData().getData();
                        List<EMMessage> tempMessages = new ArrayList<>();
                        for (ChatMessageInfo item : chatMessageInfos) {
                            // Type defaults to TXT. "img" and "audio", compared after
                            // lower-casing, select IMAGE and VOICE: for example, "IMG" gives
                            // IMAGE, and "video" falls back to TXT.
                            EMMessage.Type msgType = EMMessage.Type.TXT;
                            if (item.getType().toLowerCase().equals("img"))
                                msgType = EMMessage.Type.IMAGE;
                            else if (item.getType().toLowerCase().equals("audio"))
                                msgType = EMMessage.Type.VOICE;
                            EMMessage message;
                            // A record whose sender equals currentAccount becomes a send message;
                            // every other record becomes a receive message.
                            if (item.getFrom().equals(currentAccount))
                                message = EMMessage.createSendMessage(msgType);
                            else
                                message = EMMessage.createReceiveMessage(msgType);
                            message.setFrom(item.getFrom());
                            message.setTo(item.getTo());
                            message.setMsgId(item.getMsgID());
                            // These status flags are fixed for every rebuilt message, and none of
                            // them is read from the record, so every message appears as a
                            // completed, read, single-chat item.
                            message.setChatType(EMMessage.ChatType.Chat);
                            message.setMsgTime(item.getTimestamp());
                            message.setStatus(EMMessage.Status.SUCCESS);
                            message.setAcked(true);
                            message.setDeliverAcked(true);
                            message.setDelivered(true);
                            message.setUnread(false);
                            message.setListened(true);
                            // 添加消息体
                            if (msgType == EMMessage.Type.TXT) {// 文本消息
                                message.addBody(new EMTextMessageBody(item.getMsg()));
                            } else if (msgType == EMMessage.Type.IMAGE) {
                                // 图片消息
                                EMAImageMessageBody body = new EMAImageMessageBody(item.getUrl(), item.getThumb());
                                // The image body is built from the record's URL and thumbnail
                                // through the SDK's EMAImageMessageBody adapter.
                                message.addBody(new EMImageMessageBody(body));
                            } else if (msgType == EMMessage.Type.VOICE) {
                                //语音消息
                                EMAVoiceMessageBody body = new EMAVoiceMessageBody(item.getUrl(), item.getLength());
                                // The voice body is built from the record's URL and length through
                                // EMAVoiceMessageBody.
                                message.addBody(new EMVoiceMessageBody(body));
                            }
                            // Messages keep the order of the server page, since they are appended
                            // one by one as the loop reads the records.
                            tempMessages.add(message);
                        }
                        return tempMessages;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    public void blackInFriend(long FriendUserNumber, Subscriber<BlackInFriend> subscriber) {
        // The friend number is sent unquoted, and the reply is mapped to a BlackInFriend payload.
        String params = String.format(Locale.CHINA, "{\"FriendUserNumber\":%d}", FriendUserNumber);
        Observable<BlackInFriend> observable = mService.blackInFriend(HttpHelper.getMapString(params))
                .map(new HttpResultFunc<BlackInFriend>());
        toSubscribe(observable, subscriber);
    }

    public void delKnowUser(long userNumber, ProgressSubscriber<CommonJson> subscriber) {
        // The user number is sent unquoted, e.g. 42 gives {"UserNumber":42}, and the reply goes
        // through HttpResultFunc2 with the progress subscriber.
        String params = String.format(Locale.CHINA, "{\"UserNumber\":%d}", userNumber);
        Observable<CommonJson> observable = mService.delKnowUser(HttpHelper.getMapString(params))
                .map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

}
