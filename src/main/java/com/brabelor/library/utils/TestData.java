/*
 * Builds fixed and partly random sample data for lists, players, accounts and settings, each
 * static method returning a new object or a new list with no shared state between calls. Several
 * methods just fill a list with default-constructed model objects, while others set fields from
 * the loop index or from a fresh Random. getLearningShareDays and getLearningInfos nest randomly
 * sized inner lists, so repeated calls give differently shaped results.
 */
package com.brabelor.library.utils;

import android.content.Context;

import com.brabelor.library.R;
import com.brabelor.library.model.ChargeSetRes;
import com.brabelor.library.model.clinics.medical.DiagnoseInfo;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.learning.LearningArticleInfo;
import com.brabelor.library.model.learning.LearningCommentInfo;
import com.brabelor.library.model.learning.LearningInfo;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.model.learning.LearningSecretaryInfo;
import com.brabelor.library.model.learning.LearningShareDay;
import com.brabelor.library.model.learning.LearningShareInfo;
import com.brabelor.library.model.usercenter.CashAccount;
import com.brabelor.library.model.usercenter.SystemMsgInfo;
import com.brabelor.library.modules.player.model.AudioPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TestData {
    /**
     * Returns a single player model whose duration is given in seconds: 3*60+49 = 229.
     */
    public static AudioPlayer getSong(){
        AudioPlayer model = new AudioPlayer();
        model.setAudioTime(3*60+49);
        model.setSourceName("xx");
        model.setTitle("测试标题");
        model.setSourceName("测试名称");
        model.setAudioUrl("http://192.168.2.29:8183/see_you_again.mp3");
        return model;
    }

    /**
     * Returns six fixed image URLs in a new mutable list, so callers may modify it without
     * affecting later calls.
     */
    public static List<String> getUrlList(){
        List<String> urlList = new ArrayList<>();
        urlList.add("http://img4.imgtn.bdimg.com/it/u=2989430555,1416378759&fm=23&gp=0.jpg");
        urlList.add("http://img5.imgtn.bdimg.com/it/u=717857214,2829749621&fm=23&gp=0.jpg");
        urlList.add("http://img3.imgtn.bdimg.com/it/u=925869329,1846850800&fm=23&gp=0.jpg");
        urlList.add("http://img2.imgtn.bdimg.com/it/u=307641826,2680465138&fm=23&gp=0.jpg");
        urlList.add("http://f.hiphotos.baidu.com/image/h%3D300/sign=e50211178e18367ab28979dd1e738b68/0b46f21fbe096b63a377826e04338744ebf8aca6.jpg");
        urlList.add("http://img5.imgtn.bdimg.com/it/u=2067055268,2003676597&fm=23&gp=0.jpg");
        return urlList;
    }


    /**
     * Ten FriendMember objects, all left in their default state.
     */
    public static List<FriendMember> getFriendMembers(){
        List<FriendMember> memberList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            FriendMember member = new FriendMember();
            memberList.add(member);
        }
        return memberList;
    }

    /**
     * IDs run 1 to 10, and each text field gets the index appended so the rows can be told apart.
     */
    public static List<CashAccount> getCashAccounts(){
        List<CashAccount> accounts = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            CashAccount account = new CashAccount();
            account.setID(i);
            account.setBankName("建设银行" + i);
            account.setAccount("1234567890");
            account.setCardType("储蓄卡" + i);
            // Integer division pairs the rows into types: i=1 and i=2 give 1, i=3 and i=4 give 2,
            // up to i=10 giving 5.
            account.setType((i + 1) / 2);
            // nextInt(2) is 0 or 1, and either is unchanged by % 2, so the sign of the amount is
            // chosen at random, roughly half the time each.
            account.setMoney(new Random().nextInt(2) % 2 == 0 ? 20.99 : -20.99);
            account.setCreateDate("2016/6/29/ 09:45");
            accounts.add(account);
        }
        return accounts;
    }

    /**
     * Three entries are read from string resources, so context must be non-null; the list always
     * has ten entries in this order.
     */
    public static List<String> getRevenueTypes(Context context){
        List<String> revenueTypes = new ArrayList<>();
        revenueTypes.add("咨询收入");
        revenueTypes.add("病例收入");
        revenueTypes.add("专栏收入");
        revenueTypes.add(context.getResources().getString(R.string.str_comment_commission));
        revenueTypes.add("帐户充值");
        revenueTypes.add(context.getString(R.string.str_withdraw_fail));
        revenueTypes.add(context.getResources().getString(R.string.str_balance_withdraw));
        revenueTypes.add("购买病例");
        revenueTypes.add("订阅专栏");
        revenueTypes.add("抽奖兑换");
        return revenueTypes;
    }

    /**
     * The loop starts at 1 with a strict bound, so it yields nine items, not ten.
     */
    public static List<DiagnoseInfo> getDiagnoseInfos(){
        List<DiagnoseInfo> infos = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            DiagnoseInfo info = new DiagnoseInfo();
            info.setID(i);
            info.setConclusion(i+"");
            info.setCondition(i+"");
            info.setName(i+"");
            info.setPrice(99.99f);
            // The state is drawn uniformly from 0, 1 or 2.
            info.setState(new Random().nextInt(3));
            infos.add(info);
        }
        return infos;
    }

    public static List<SystemMsgInfo> getSystemMsgInfos(){
        List<SystemMsgInfo> infos = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            SystemMsgInfo info = new SystemMsgInfo();
            infos.add(info);
        }
        return infos;
    }

    /**
     * Builds nine days, each holding one to three shares, and each share takes one of three
     * layouts picked at random.
     */
    public static List<LearningShareDay> getLearningShareDays(){
        List<LearningShareDay> shareDays = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            LearningShareDay shareDay = new LearningShareDay();
            shareDay.setDate("今天" + i);
            List<LearningShareInfo> shareInfos = new ArrayList<>();
            int shareCount = new Random().nextInt(3) + 1;
            for (int j = 0; j < shareCount; j++) {
                LearningShareInfo shareInfo = new LearningShareInfo();

                // i1 is in 0..9, so i2 is 0 for i1 in {0,3,6,9} (4 in 10), and 1 or 2 for three
                // values each.
                int i1 = new Random().nextInt(10);
                int i2 = i1 % 3;
                if (i2 == 0){
                    List<String> images = new ArrayList<>();
                    images.add("http://img4.imgtn.bdimg.com/it/u=2989430555,1416378759&fm=23&gp=0.jpg");
                    images.add("http://img5.imgtn.bdimg.com/it/u=717857214,2829749621&fm=23&gp=0.jpg");
                    images.add("http://img3.imgtn.bdimg.com/it/u=925869329,1846850800&fm=23&gp=0.jpg");
                    images.add("http://img2.imgtn.bdimg.com/it/u=307641826,2680465138&fm=23&gp=0.jpg");
                    // Keeps the first one to three of the four URLs; subList returns a view backed
                    // by the local list.
                    shareInfo.setImageArray(images.subList(0, new Random().nextInt(3)+1));
                    shareInfo.setTitle("测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试123");
                }else if (i2 == 1){
                    shareInfo.setTitle("测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试123");
                }else {
                    shareInfo.setTitle("文字最多一行文字最多一行文字最多一行123");
                    shareInfo.setReprintedTitle("标题标题标题标题标题标题标题标题标题标题标题标题标题标题标题标题123");
                }
                shareInfos.add(shareInfo);
            }
            shareDay.setData(shareInfos);
            shareDays.add(shareDay);
        }
        return shareDays;
    }

    /**
     * The ten entries are numbered i+1 through i+10, so i=5 gives 6 to 15.
     */
    public static List<String> getSubscirbes(int i){
        List<String> subscirbes = new ArrayList<>();
        for(int j = 1; j <= 10 ;j++){
            subscirbes.add("频道" + (i+j));
        }
        return subscirbes;
    }

    public static List<LearningPopularInfo> getLearningPopulars(){
        List<LearningPopularInfo> infos = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            LearningPopularInfo info = new LearningPopularInfo();
            infos.add(info);
        }
        return infos;
    }

    public static List<LearningArticleInfo> getLearningArticles(){
        List<LearningArticleInfo> infos = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            LearningArticleInfo info = new LearningArticleInfo();
            infos.add(info);
        }
        return infos;
    }

    public static List<LearningSecretaryInfo> getLearningSecretary(){
        List<LearningSecretaryInfo> infos = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            LearningSecretaryInfo info = new LearningSecretaryInfo();
            infos.add(info);
        }
        return infos;
    }

    /**
     * Each of the ten items independently gets a random praise list and a random comment list, or
     * neither.
     */
    public static List<LearningInfo> getLearningInfos(){
        List<LearningInfo> learningInfos = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            LearningInfo info = new LearningInfo();
            int praiseCount = new Random().nextInt(12);
            // praiseCount can be 0, and in that case setPraises is never called, so the item keeps
            // its default praises.
            if (praiseCount > 0){
                List<String> praises = new ArrayList<>();
                for (int j = 0; j < praiseCount; j++) {
                    praises.add("某某某" + j);
                }
                info.setPraises(praises);
            }
            int commentCount = new Random().nextInt(12);
            // Comments are attached only when the draw is 6 to 11; smaller draws leave the comment
            // list unset.
            if (commentCount > 5){
                List<LearningCommentInfo> comments = new ArrayList<>();
                for (int j = 0; j < commentCount; j++) {
                    LearningCommentInfo comment = new LearningCommentInfo();
                    comment.setFrom("某某某" + j);
                    // Odd-numbered comments carry a reply target one index ahead, so j=1 replies
                    // to entry 2; even ones have no target.
                    if (j % 2 != 0){
                        comment.setTo("某某某" + (j+1));
                    }
                    comment.setContent("bala bala bala");
                    comments.add(comment);
                }
                info.setCommentList(comments);
            }
            learningInfos.add(info);
        }
        return learningInfos;
    }

    /**
     * Four fixed pairs passed in this order to the ChargeSetRes constructor.
     */
    public static List<ChargeSetRes> getChargeSetData(){
        List<ChargeSetRes> list = new ArrayList<>();
        list.add(new ChargeSetRes(1, 10));
        list.add(new ChargeSetRes(3, 20));
        list.add(new ChargeSetRes(7, 30));
        list.add(new ChargeSetRes(30, 50));
        return list;
    }
}
