/*
 * Fills list item views from case, expert and audio models, and supplies small shared UI pieces
 * for adapters: a view-scaling hook, an image-loading scroll listener, a quick-reply entry view
 * and a swipe delete menu. The bind methods take a BaseAdapterHelper for a recycled row and
 * overwrite its views from the model, so each one first resets state a previous row may have left.
 * Audio rows join three sources: the model, the play position stored through RealmHelper and the
 * FileDownloader task status. setAudioItemView uses setAudioDownloadView, which uses
 * getAudioDownloadStatus and then updateAudioDownloadView to pick the download icon and text.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.dialog.CommonDialog;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.controls.swipelistview.SwipeMenu;
import com.ag.controls.swipelistview.SwipeMenuCreator;
import com.ag.controls.swipelistview.SwipeMenuItem;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.cases.StatisticData;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.ui.usercenter.setting.QuickReplyActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapter item view数据填充
 */
public class ViewAdapterHelper {
    /**
     * Adapter hook that hands each item view it receives to AutoUtils.auto.
     */
    public static QuickAdapter.IAutoView getIAutoView() {
        return new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        };
    }

    /**
     * Image loading pauses while the list is dragged or flinging and resumes once it is idle, so
     * off-screen rows do not start loads mid-scroll.
     */
    public static AbsListView.OnScrollListener getScrollListener(final Context context) {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only state changes matter here; onScroll is left empty.
                switch (scrollState) {
                    // 当不滚动时
                    case SCROLL_STATE_IDLE:
                        ImageLoader.getInstance().resume();
                        break;
                    // 滚动时
                    case SCROLL_STATE_TOUCH_SCROLL:
                    //惯性滚动
                    case SCROLL_STATE_FLING:
                        ImageLoader.getInstance().pause();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
    }

    /**
     * 病例Demo（大图）
     *
     * @param show true 显示头布局  false 隐藏
     */
    public static void setCaseDemoItemView(BaseAdapterHelper helper, CaseInfo caseInfo, boolean show) {
        // Uses cureSchemeMoney false, so the row shows the price or subscribed scheme, the
        // counters and the like button.
        setCaseDemoItemView(helper, caseInfo, show, false);
    }

    /**
     * 病例Demo（大图）
     *
     * @param show true 显示头布局  false 隐藏
     * @param cureSchemeMoney 显示治疗方案，金额
     */
    public static void setCaseDemoItemView(BaseAdapterHelper helper, CaseInfo caseInfo, boolean show, boolean cureSchemeMoney) {
        // With show set, the header is filled from caseInfo.getDoctor(), which must not be null on
        // this path.
        if (show) {
            helper.setVisible(R.id.item_user_info, true);
            MavinInfo mavinInfo = caseInfo.getDoctor();
            PolygonImageView polygonImageView = helper.getView(R.id.item_img);
            ImageHelper.setHeadImage(mavinInfo.getHeadPortrait(), polygonImageView);
            helper.setText(R.id.item_tv_name, mavinInfo.getTrueName());
            helper.setText(R.id.item_tv_doctor, String.format("%s %s", mavinInfo.getLicensedPlace(), mavinInfo.getProfessionalTitles()));
            if (mavinInfo.isMavin()) {
                // Only experts show a yearly price, e.g. 99.5 becomes "￥99.50/年"; other rows are
                // given an empty string so a recycled row loses the old price.
                helper.setText(R.id.item_tv_price, String.format(Locale.CHINA, "￥%.2f/年", mavinInfo.getSubscribePrice()));
            } else {
                helper.setText(R.id.item_tv_price, "");
            }


            Date date = DateUtil.stringToDate(caseInfo.getReleaseDate());
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, hence the +1: month 0 shows "1月", and day 5 shows
            // "05".
            helper.setText(R.id.item_tv_month, String.format(Locale.CHINA, "%d月", c.get(Calendar.MONTH) + 1));
            helper.setText(R.id.item_tv_day, String.format(Locale.CHINA, "%02d", day));
        } else {
            helper.setVisible(R.id.item_user_info, false);
        }

        // Both thumbnails are cleared first because rows are recycled; a case with fewer than two
        // images would otherwise keep a previous row's picture.
        helper.setImageResource(R.id.item_img_demo_1, R.color.transparent);
        helper.setImageResource(R.id.item_img_demo_2, R.color.transparent);
        // Images are merged in the order depict, cure, cured, and only the first two are shown:
        // with no depict, one cure and three cured images, the slots get the cure image and the
        // first cured image.
        List<String> imgArray = new ArrayList<>();
        if (caseInfo.getDepictImages() != null && caseInfo.getDepictImages().size() > 0) {
            imgArray.addAll(caseInfo.getDepictImages());
        }
        if (caseInfo.getCureImages() != null && caseInfo.getCureImages().size() > 0) {
            imgArray.addAll(caseInfo.getCureImages());
        }
        if (caseInfo.getCuredImages() != null && caseInfo.getCuredImages().size() > 0) {
            imgArray.addAll(caseInfo.getCuredImages());
        }
        if (null != imgArray && imgArray.size() > 0) {

            helper.setImageUrl(R.id.item_img_demo_1, ImageHelper.getImage200(imgArray.get(0)));
            if (imgArray.size() > 1) {
                helper.setImageUrl(R.id.item_img_demo_2, ImageHelper.getImage200(imgArray.get(1)));
            }
        }

        //标注语音图片
        helper.setVisible(R.id.item_img_audio, caseInfo.getAudioID() > 0);

        //关键字
        if (TextUtils.isEmpty(caseInfo.getTitle())) {
            helper.setText(R.id.item_tv_keyword, "无标题");
        } else {
            // The cured result is added in full-width brackets when present: title "A" with result
            // "B" shows "A（B）".
            helper.setText(R.id.item_tv_keyword, String.format("%s%s", caseInfo.getTitle(), TextUtils.isEmpty(caseInfo.getCuredResult()) ? "" : "（" + caseInfo.getCuredResult() + "）"));
        }

        // Html.fromHtml renders each label in black ahead of the value.
        helper.setText(R.id.item_tv_case_desc, Html.fromHtml("<font color='#000000'>病例描述：</font>" + StringUtils.SafeString(caseInfo.getDepict())));
        //为空时显示“未填写”
        String situation = TextUtils.isEmpty(caseInfo.getCuredSituation()) ? "未填写" : caseInfo.getCuredSituation();
        helper.setText(R.id.item_tv_case_result, Html.fromHtml("<font color='#000000'>治疗后：</font>" + situation));
        // With cureSchemeMoney the scheme text is shown, with "未填写" when empty, and the counters
        // and like handler are not touched.
        if (cureSchemeMoney) {
            String scheme = TextUtils.isEmpty(caseInfo.getCureScheme()) ? "未填写" : caseInfo.getCureScheme();
            helper.setText(R.id.item_tv_case_money, Html.fromHtml("<font color='#000000'>治疗方案：</font>" + scheme));
        } else {
            // Subscribed users see the scheme text; others see the price in red instead. Counters
            // and the like icon are set only when statistic data exists.
            if (caseInfo.getStatisticData() != null) {
                if (caseInfo.getStatisticData().getHandles().isSubscribe()) {
                    helper.setText(R.id.item_tv_case_money, Html.fromHtml("<font color='#000000'>治疗方案：</font>" + StringUtils.SafeString(caseInfo.getCureScheme())));
                } else {
                    helper.setText(R.id.item_tv_case_money, Html.fromHtml("<font color='#000000'>治疗方案：</font><font color='#ff0000'>" + String.format(Locale.CHINA, "￥%.2f</font>", caseInfo.getPrice())));
                }


                //填充数据
                StatisticData.CountsBean countsBean = caseInfo.getStatisticData().getCounts();
                helper.setText(R.id.item_tv_like, String.valueOf(countsBean.getLikeCount()));
                helper.setText(R.id.item_tv_read_count, String.format(Locale.CHINA, "%d人阅读", countsBean.getReadCount()));

                helper.setText(R.id.item_tv_buy_count, String.format(Locale.CHINA, "%d人购买", countsBean.getSubscribeCount()));
                helper.setImageResource(R.id.item_img_like, caseInfo.getStatisticData().getHandles().isLike() ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);

            }

            // The like handler is bound even when getStatisticData() is null; the callback then
            // only updates the icon, otherwise it updates counts and handles. The server's isDo
            // result decides whether the local count moves by +1 or -1.
            helper.setOnClickListener(R.id.item_like, v -> ServiceFactory.getInstance().getRxCaseHttp().addCaseLike(caseInfo.getID(), new ProgressSubscriber<>(entity -> {
                if (caseInfo.getStatisticData() == null) {
                    helper.setImageResource(R.id.item_img_like, entity.isDo() ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
                    return;
                }
                caseInfo.getStatisticData().getHandles().setLike(entity.isDo());
                // The local model is updated along with the view, so a later rebind shows the same
                // state: a count of 10 becomes 11 when isDo is true and 9 when it is false.
                int countLike = caseInfo.getStatisticData().getCounts().getLikeCount() + (entity.isDo() ? 1 : -1);

                caseInfo.getStatisticData().getCounts().setLikeCount(countLike);
                helper.setImageResource(R.id.item_img_like, entity.isDo() ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
                helper.setText(R.id.item_tv_like, String.valueOf(countLike));
            }, helper.getView().getContext())));

        }
    }

    /**
     * getStatisticData() must be non-null here, as handles and counts are read from it without
     * checks; unsubscribed rows show the yearly price, subscribed rows show "已订阅".
     */
    public static void setMavinItemView(BaseAdapterHelper helper, MavinInfo mavinInfo, SubscribeType subscribeType) {
        helper.setImageUrl(R.id.item_img, mavinInfo.getHeadPortrait());
        helper.setText(R.id.item_tv_name, mavinInfo.getTrueName());

        if (!mavinInfo.getStatisticData().getHandles().isSubscribe()) {
            helper.setText(R.id.item_tv_money, String.format(Locale.CHINA, "￥%.2f/年", mavinInfo.getSubscribePrice()));
        } else {
            helper.setText(R.id.item_tv_money, "已订阅");
        }

        // First line is place and scope, second line is specialty; null scope or specialty pass
        // through SafeString.
        helper.setText(R.id.item_tv_hospital, String.format("%s %s\n%s", mavinInfo.getLicensedPlace(), StringUtils.SafeString(mavinInfo.getLicensedScope()), StringUtils.SafeString(mavinInfo.getSpecialty())));
        helper.setText(R.id.item_tv_disease, StringUtils.SafeString(mavinInfo.getCaseLastTitle()));
        StatisticData.CountsBean countsBean = mavinInfo.getStatisticData().getCounts();
        String caseCount = String.format(Locale.CHINA, "累计发表%d例", countsBean.getReleaseCount());
        helper.setText(R.id.item_tv_count, caseCount);
        helper.setText(R.id.item_tv_count_subscribe, String.format(Locale.CHINA, "%d人订阅", countsBean.getSubscribeCount()));
        // An empty last update shows "暂无更新"; otherwise the string is reformatted to yyyy-MM-dd.
        String lastUpdate = TextUtils.isEmpty(mavinInfo.getCaseLastUpdate()) ? "暂无更新" : DateUtil.formatDateString(mavinInfo.getCaseLastUpdate(), "yyyy-MM-dd");
        helper.setText(R.id.item_tv_time, lastUpdate);
    }

    public static void setAudioItemView(BaseAdapterHelper helper, AudioPlayer audioPlayer, AudioPlayer playingAudio) {
        // Without the download flag the download controls are not touched.
        setAudioItemView(helper, audioPlayer, playingAudio, false);
    }
    public static void setAudioItemView(BaseAdapterHelper helper, AudioPlayer audioPlayer, AudioPlayer playingAudio, boolean download) {
        helper.setText(R.id.item_tv_title, audioPlayer.getTitle());
        //标题颜色
        if (playingAudio != null && playingAudio.getID() == audioPlayer.getID()) {
            helper.setTextColor(R.id.item_tv_title, helper.getView().getResources().getColor(R.color.color_main_theme));
        } else {
            helper.setTextColor(R.id.item_tv_title, helper.getView().getResources().getColor(R.color.color_font_dark_gray));
        }

        // Builds one line of duration, size, optional source and "#"-prefixed column tags,
        // separated by two spaces; column names are used in preference to the column array.
        StringBuffer buffer = new StringBuffer();
        buffer.append(DateUtil.getTimeStringNoZero(audioPlayer.getAudioTime()));
        buffer.append("  ");
        buffer.append(audioPlayer.getAudioSize());
        buffer.append("  ");
        if (!TextUtils.isEmpty(audioPlayer.getSourceName())) {
            buffer.append(audioPlayer.getSourceName());
        }
        if (audioPlayer.getColumnNames() != null || audioPlayer.getColumnArray() != null) {
            buffer.append("  ");
            buffer.append(StringUtils.listAddPrefixToString((audioPlayer.getColumnNames() == null) ? audioPlayer.getColumnArray() : audioPlayer.getColumnNames(), "#"));
        }
        helper.setText(R.id.item_tv_content, buffer.toString());

        //播放记录
        int playSecond = RealmHelper.getInstance().getAudioPlaySecond(audioPlayer.getID());
        // The stored play position becomes a percentage of the audio length, e.g. 30 of 120
        // seconds gives 25 and "已播25%".
        int percent = getPlayPercent(playSecond, audioPlayer.getAudioTime());
        // Cleared first so a recycled row does not keep an earlier row's progress text.
        helper.setText(R.id.item_tv_percent, "");
        if (percent > 0) {
            // A finished item greys both texts, overriding the theme colour set above even for the
            // playing item.
            if (percent >= 100) {
                helper.setTextColor(R.id.item_tv_title, helper.getView().getResources().getColor(R.color.color_font_light_gray));
                helper.setTextColor(R.id.item_tv_percent, helper.getView().getResources().getColor(R.color.color_font_light_gray));
                helper.setText(R.id.item_tv_percent, "已播完");
            } else {
                // The playing item keeps its theme title colour; the others are reset to dark
                // grey.
                if (playingAudio == null || playingAudio.getID() != audioPlayer.getID()) {
                    helper.setTextColor(R.id.item_tv_title, helper.getView().getResources().getColor(R.color.color_font_dark_gray));
                }
                helper.setTextColor(R.id.item_tv_percent, helper.getView().getResources().getColor(R.color.color_main_theme));
                helper.setText(R.id.item_tv_percent, String.format(Locale.CHINA, "已播%d", percent) + "%");
            }
        } else {
            if (playingAudio == null || playingAudio.getID() != audioPlayer.getID()) {
                helper.setTextColor(R.id.item_tv_title, helper.getView().getResources().getColor(R.color.color_font_dark_gray));
            }
        }

        //是否需要显示下载图标
        if (!download) return;

        // The right-hand control area is made visible here; this method never hides it again.
        LinearLayout rightControl = helper.getView(R.id.layout_right_control);
        ImageView downloadImage = helper.getView(R.id.layout_img_download);
        TextView downloadText = helper.getView(R.id.layout_tv_download);

        rightControl.setVisibility(View.VISIBLE);

        setAudioDownloadView(audioPlayer, downloadImage, downloadText);
    }

    /**
     * 获取音频下载状态
     */
    public static int getAudioDownloadStatus(AudioPlayer audioPlayer) {
        // The download service is bound if needed before the status is queried.
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
        }

        // The task ID is generated from the URL and the default save path, so the lookup only
        // finds a task created for that same URL and path.
        String path = FileDownloadUtils.getDefaultSaveFilePath(audioPlayer.getAudioUrl());
        int downloadId = FileDownloadUtils.generateId(audioPlayer.getAudioUrl(), path);
        return FileDownloader.getImpl().getStatus(downloadId, path);
    }

    /**
     * 设置下载view
     */
    public static void setAudioDownloadView(AudioPlayer audioPlayer, ImageView downloadImage, TextView downloadText) {
        int status = getAudioDownloadStatus(audioPlayer);

        // Path and ID are derived again to read the bytes so far and the total bytes for the same
        // task.
        String path = FileDownloadUtils.getDefaultSaveFilePath(audioPlayer.getAudioUrl());
        int downloadId = FileDownloadUtils.generateId(audioPlayer.getAudioUrl(), path);

        updateAudioDownloadView(audioPlayer, status,
                FileDownloader.getImpl().getSoFar(downloadId),
                FileDownloader.getImpl().getTotal(downloadId), downloadImage, downloadText);
    }

    public static void updateAudioDownloadView(AudioPlayer audioPlayer, int status, long soFarBytes, long totalBytes, ImageView downloadImage, TextView downloadText) {
        // Maps a FileDownloader status to the icon, the text and the click action.
        switch (status) {
            case FileDownloadStatus.error:
            case FileDownloadStatus.paused:
                // Error and paused keep the icon visible with a restart click, then fall through
                // so the percentage is still shown.
                downloadImage.setImageResource(status == FileDownloadStatus.error ? R.mipmap.thesis_list_error : R.mipmap.thesis_list_pause);
                downloadImage.setOnClickListener(v -> BaseApplication.getInstance().startDownload(audioPlayer));
                // 继续显示进度
            case FileDownloadStatus.progress:
                // While in progress only the percentage is shown; in the fall-through cases the
                // icon stays.
                downloadImage.setVisibility(status == FileDownloadStatus.progress ? View.GONE : View.VISIBLE);
                downloadText.setVisibility(View.VISIBLE);

                // The percentage is written only when the total is known, e.g. 512 of 2048 bytes
                // gives "25%"; otherwise the previous text stays.
                if (totalBytes > 0) {
                    int percent = (int) ((float) soFarBytes / (float) totalBytes * 100f);

                    downloadText.setText(percent + "%");
                }
                break;
            case FileDownloadStatus.completed:
                downloadImage.setImageResource(R.mipmap.thesis_list_downloaded);
                downloadImage.setVisibility(View.VISIBLE);
                downloadText.setVisibility(View.GONE);

                // An empty listener replaces any start-download listener a recycled row may carry.
                downloadImage.setOnClickListener(v -> {
                });
                break;
            // Queued and starting tasks show "待下载" with no icon.
            case FileDownloadStatus.pending:
            case FileDownloadStatus.connected:
            case FileDownloadStatus.started:
                downloadImage.setVisibility(View.GONE);
                downloadText.setVisibility(View.VISIBLE);

                downloadText.setText("待下载");
                break;
            // No known task: shows the download icon, and a click starts the download.
            case FileDownloadStatus.INVALID_STATUS:
                downloadImage.setImageResource(R.mipmap.thesis_list_download);
                downloadImage.setVisibility(View.VISIBLE);
                downloadText.setVisibility(View.GONE);

                downloadImage.setOnClickListener(v -> BaseApplication.getInstance().startDownload(audioPlayer));
                break;
            default:
                break;
        }
    }

    /**
     * 转换百分比
     *
     * @param count    参考值
     * @param totalCount 总值
     * @return 百分比
     */
    public static int getPlayPercent(int count, int totalCount) {
        // Float division rounded to the nearest integer: 1 of 3 gives 33, 45 of 60 gives 75; a
        // count above the total gives more than 100.
        float f = (float) count * 1.0f / ((float) totalCount) * 100.0f;
        return Math.round(f);
    }

    /**
     * 快捷回复view
     */
    public static View getQuickInputView(Activity context, CommonDialog commonDialog, QuickInputType quickInputType) {
        // A click dismisses the given dialog, which may be null, and then opens QuickReplyActivity
        // with the requested input type.
        RelativeLayout alterView = (RelativeLayout) View.inflate(context, R.layout.quick_input_bottom_menu, null);
        alterView.setOnClickListener(v -> {
            if (commonDialog != null) {
                commonDialog.dismiss();
            }

            QuickReplyActivity.showActivity(context, quickInputType);
        });

        return alterView;
    }

    /**
     * 设置DrugStoreInfo
     */
    public static void setDrugStoreInfo(DrugStoreInfo drugStoreInfo, boolean isAdd) {
        // A null model is ignored; missing statistic data and handles are created on the model
        // itself, so the collection flag always has a place to go.
        if (drugStoreInfo == null) return;
        if (drugStoreInfo.getStatisticData() == null) {
            drugStoreInfo.setStatisticData(new StatisticData());
        }
        if (drugStoreInfo.getStatisticData().getHandles() == null) {
            StatisticData.HandlesBean handlesBean = new StatisticData.HandlesBean();
            drugStoreInfo.getStatisticData().setHandles(handlesBean);
        }
        drugStoreInfo.getStatisticData().getHandles().setCollection(isAdd);
    }

    /**
     * swip list menu
     */
    public static void setSwipeListMenuCreator(Context mContext, SwipeMenuListView mSwipeMenuListView) {
        // The list gets one red delete item, 90dp wide converted to pixels, with an 18-size white
        // title.
        mSwipeMenuListView.setMenuCreator(new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setBackground(new ColorDrawable(mContext.getResources().getColor(
                        R.color.color_red)));
                deleteItem.setWidth(ScreenUtils.dip2px(mContext, 90f));
                deleteItem.setTitle(mContext.getString(R.string.str_delete));
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);

            }
        });
    }
}
