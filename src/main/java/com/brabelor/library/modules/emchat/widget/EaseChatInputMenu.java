/*
 * Builds a chat input panel: a primary input bar, an emoji menu and a paged grid of extra action
 * items, all inside containers inflated from one layout. Callers may set custom primary or emoji
 * menus and register extra items before calling init(List), which puts the menus into their
 * containers, wires their listeners, builds the item pages and then ignores later calls. Most
 * primary-menu events first pass through isCanSendMessage; send, big-emoji and press-to-speak
 * events then go on to the ChatInputMenuListener. The extend container shows either the item pager
 * or the emoji menu, and opening it hides the keyboard and shows the panel 50 ms later.
 */
package com.brabelor.library.modules.emchat.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.util.ScreenUtils;
import com.ag.controls.viewpager.GuidePageAdapter;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.model.EaseDefaultEmojiconDatas;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenuBase;
import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.model.ChatMenuItemModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EaseChatInputMenu extends LinearLayout {
    private Context context;
    /**
     * Created when the view is constructed, so it is bound to the looper of the constructing
     * thread; the delayed panel runnables run there.
     */
    private Handler handler = new Handler();
    protected ViewPager viewPager;
    FrameLayout primaryMenuContainer;
    FrameLayout emojiconMenuContainer;
    protected FrameLayout chatExtendMenuContainer;

    protected LayoutInflater layoutInflater;
    protected EaseChatPrimaryMenuBase chatPrimaryMenu;
    protected EaseEmojiconMenuBase emojiconMenu;
    /**
     * Set only at the end of init(List). It stops a second call from adding the same menu views to
     * their containers again, which would fail because they already have a parent.
     */
    private boolean inited;
    private ChatInputMenuListener listener;
    protected OnTextSendBeforeNoticeListener mOnTextSendBeforeNoticeListener;
    /**
     * Registered extra items, in the order they were added; this order fixes each item's page and
     * grid cell.
     */
    private List<ChatMenuItemModel> itemModels = new ArrayList<>();
    /**
     * Starts true, so nothing is blocked until setTooltipBeforeSendMessage says otherwise.
     */
    protected boolean mCanSendMessage = true;

    /**
     * defStyle is dropped; construction goes through the two-argument constructor.
     */
    public EaseChatInputMenu(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public EaseChatInputMenu(Context context) {
        super(context);
        init(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Only inflates the layout into this view and caches its containers; the menus are created
     * later in init(List).
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.ease_widget_chat_input_menu, this);
        primaryMenuContainer = (FrameLayout) findViewById(R.id.primary_menu_container);
        emojiconMenuContainer = (FrameLayout) findViewById(R.id.emojicon_menu_container);
        chatExtendMenuContainer = (FrameLayout) findViewById(R.id.extend_menu_container);
        viewPager = (ViewPager) findViewById(R.id.extend_menu_pager);

    }

    /**
     * Custom menus must be set before this call, because defaults are only created for fields that
     * are still null. groupList is used only when the default emoji menu is built.
     */
    public void init(List<EaseEmojiconGroupEntity> groupList) {
        if (inited) {
            return;
        }

        // init default primary menu
        if (chatPrimaryMenu == null) {
            chatPrimaryMenu = new EaseChatPrimaryMenu(context);
        }
        primaryMenuContainer.addView(chatPrimaryMenu);

        // Default emoji
        if (emojiconMenu == null) {
            // The inflated root is cast to EaseEmojiconMenu, so that layout's root must be of that
            // class.
            emojiconMenu = (EaseEmojiconMenu) layoutInflater.inflate(R.layout.ease_layout_emojicon_menu, null);
            if (groupList == null) {
                // A null list is replaced by one group that holds the default emoji data.
                groupList = new ArrayList<>();
                groupList.add(new EaseEmojiconGroupEntity(R.drawable.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
            }
            ((EaseEmojiconMenu) emojiconMenu).init(groupList);
        }
        emojiconMenuContainer.addView(emojiconMenu);

        // Must run after both menus exist, because it registers listeners on each. Page building
        // comes next because it needs the registered items and the pager from the layout.
        processChatMenu();
        initExtendMenus();
        inited = true;
    }

    /**
     * Same as init(List) with the default emoji group.
     */
    public void init() {
        init(null);
    }

    /**
     * init extend menu
     */
    private void initExtendMenus() {
        // With no items, the pager is emptied.
        if (itemModels == null || itemModels.size() == 0) {
            viewPager.setAdapter(null);
            return;
        }
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        // A page has 4 columns and at most 8 items, so it has one or two rows. For example, 3
        // items give 90dp and 5 items give 170dp, the height for two rows.
        if (itemModels.size() <= 4) {
            params.height = ScreenUtils.dip2px(context, 90);
        } else {
            params.height = ScreenUtils.dip2px(context, 170);
        }
        viewPager.setLayoutParams(params);
        List<View> viewPages = new ArrayList<>();
        int topCount = 8;
        // Ceiling division. For example, 10 items give (10 + 7) / 8 = 2 pages: page 0 takes items
        // 0 to 7 and page 1 takes items 8 and 9.
        int pageCount = (itemModels.size() + topCount - 1) / topCount;
        List<ChatMenuItemModel> menuItems = null;
        for (int i = 0; i < pageCount; i++) {
            // subList returns a view over itemModels; the last page always ends at the list size
            // instead of a full 8.
            menuItems = itemModels.subList(i * topCount,
                    i==pageCount-1?itemModels.size():(i + 1) * topCount);
            final GridView view = new GridView(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setNumColumns(4);
            view.setSelector(R.color.transparent);
            // Each cell shows the item's image and name. A tap passes the item's id and the tapped
            // view to that item's own listener, and nothing happens if the item has none.
            QuickAdapter<ChatMenuItemModel> adapter = new QuickAdapter<ChatMenuItemModel>(context, R.layout.ease_chat_menu_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, final ChatMenuItemModel item) {
                    helper.setImageResource(R.id.image, item.image);
                    helper.setText(R.id.text, item.name);
                    helper.setOnClickListener(R.id.item_layout, (View view) -> {
                        if (item.clickListener != null) {
                            item.clickListener.onClick(item.id, view);
                        }
                    });
                }
            };
            view.setAdapter(adapter);
            adapter.addAll(menuItems);
            viewPages.add(view);
        }
        GuidePageAdapter pageAdapter = new GuidePageAdapter(viewPages);
        viewPager.setAdapter(pageAdapter);
        // After a rebuild, the pager goes back to the first page.
        viewPager.setCurrentItem(0);
    }

    /**
     * 新增或删除Item更新视图
     */
    public void notifyDataChange() {
        if (!inited) {
            return;
        }
        initExtendMenus();
    }

    /**
     * set emojicon menu
     *
     * @param customEmojiconMenu
     */
    public void setCustomEmojiconMenu(EaseEmojiconMenuBase customEmojiconMenu) {
        // Takes effect only before init(List), because that call adds this menu and wires its
        // listener once.
        this.emojiconMenu = customEmojiconMenu;
    }

    /**
     * set primary menu
     *
     * @param customPrimaryMenu
     */
    public void setCustomPrimaryMenu(EaseChatPrimaryMenuBase customPrimaryMenu) {
        // Like the emoji menu, this must be set before init(List) to be used.
        this.chatPrimaryMenu = customPrimaryMenu;
    }

    public EaseChatPrimaryMenuBase getPrimaryMenu() {
        return chatPrimaryMenu;
    }

    public EaseEmojiconMenuBase getEmojiconMenu() {
        return emojiconMenu;
    }

    public void clearExpandMenuItem() {
        // The pager keeps its old pages until notifyDataChange runs.
        itemModels.clear();
    }

    /**
     * Appends a new item. itemId is not checked, so equal ids give two separate cells.
     */
    public void registerExtendMenuItem(String name, int drawableRes, int itemId, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        ChatMenuItemModel menuItemModel = new ChatMenuItemModel();
        menuItemModel.name = name;
        menuItemModel.image = drawableRes;
        menuItemModel.id = itemId;
        menuItemModel.clickListener = listener;
        itemModels.add(menuItemModel);
    }

    public void setTooltipBeforeSendMessage(boolean canSendMessage, OnTextSendBeforeNoticeListener noticeListener) {
        this.mCanSendMessage = canSendMessage;
        this.mOnTextSendBeforeNoticeListener = noticeListener;
    }

    /**
     * Calling this has a side effect: while sending is blocked, every call fires onNotice, so each
     * gated tap notifies once. It returns the flag whether or not a listener is set.
     */
    public boolean isCanSendMessage() {
        if (!mCanSendMessage && mOnTextSendBeforeNoticeListener != null) {
            mOnTextSendBeforeNoticeListener.onNotice();
        }
        return mCanSendMessage;
    }

    protected void processChatMenu() {
        // Voice toggle, emoji toggle, text field taps, press-to-speak and send are gated by
        // isCanSendMessage. The extend toggle is not gated, so the item panel can still open while
        // sending is blocked.
        chatPrimaryMenu.setChatPrimaryMenuListener(new EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener() {

            @Override
            public void onSendBtnClicked(String content) {
                if (!isCanSendMessage()) {
                    return;
                }
                if (listener != null) {
                    listener.onSendMessage(content);
                }
            }

            @Override
            public void onToggleVoiceBtnClicked() {
                if (!isCanSendMessage()) {
                    return;
                }
                hideExtendMenuContainer();
            }

            @Override
            public void onToggleExtendClicked() {
                toggleMore();
            }

            @Override
            public void onToggleEmojiconClicked() {
                if (!isCanSendMessage()) {
                    return;
                }
                toggleEmojicon();
            }

            @Override
            public void onEditTextClicked() {
                if (!isCanSendMessage()) {
                    return;
                }
                hideExtendMenuContainer();
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                if (!isCanSendMessage()) {
                    // Returning false leaves the touch unconsumed when sending is blocked or no
                    // listener is set.
                    return false;
                }
                if (listener != null) {
                    return listener.onPressToSpeakBtnTouch(v, event);
                }
                return false;
            }

        });

        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {

            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                // Small emojis go into the input as smiley text, and emojis with null text are
                // ignored. Big expressions go only to the listener.
                if (emojicon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.getEmojiText() != null) {
                        chatPrimaryMenu.onEmojiconInputEvent(EaseSmileUtils.getSmiledText(context, emojicon.getEmojiText()));
                    }
                } else {
                    if (listener != null) {
                        listener.onBigExpressionClicked(emojicon);
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {
                chatPrimaryMenu.onEmojiconDeleteEvent();
            }
        });
    }

    /**
     * When the container is closed, it hides the keyboard and shows the container with the pager
     * 50 ms later. When it is open on the emoji menu, it switches to the pager and keeps the
     * container open. When it is open on the pager, it closes the container.
     */
    protected void toggleMore() {
        if (chatExtendMenuContainer.getVisibility() == GONE) {
            hideKeyboard();
            // The panel appears after the keyboard hide request instead of in the same step. The
            // runnable only sets visibility, so a second tap inside the 50 ms sees GONE again and
            // posts another runnable.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatExtendMenuContainer.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    emojiconMenu.setVisibility(View.GONE);
                }
            }, 50);
        } else {
            if (emojiconMenu.getVisibility() == View.VISIBLE) {
                emojiconMenu.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
            } else {
                chatExtendMenuContainer.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Works like toggleMore with the roles swapped. From closed it opens on the emoji menu after
     * 50 ms; if the emoji menu is showing it closes everything; if the pager is showing it
     * switches to the emoji menu.
     */
    protected void toggleEmojicon() {
        if (chatExtendMenuContainer.getVisibility() == GONE) {
            hideKeyboard();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatExtendMenuContainer.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    emojiconMenu.setVisibility(View.VISIBLE);
                }
            }, 50);
        } else {
            if (emojiconMenu.getVisibility() == View.VISIBLE) {
                chatExtendMenuContainer.setVisibility(View.GONE);
                emojiconMenu.setVisibility(View.GONE);
            } else {
                viewPager.setVisibility(View.GONE);
                emojiconMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideKeyboard() {
        chatPrimaryMenu.hideKeyboard();
    }

    /**
     * Hides the pager, the emoji menu and the container, then tells the primary menu, so its own
     * state can follow the closed panel.
     */
    public void hideExtendMenuContainer() {
        viewPager.setVisibility(View.GONE);
        emojiconMenu.setVisibility(View.GONE);
        chatExtendMenuContainer.setVisibility(View.GONE);
        chatPrimaryMenu.onExtendMenuContainerHide();
    }

    /**
     * Returns false when the back press was used to close the open panel. Returns true when the
     * panel was already closed and the caller should handle back.
     */
    public boolean onBackPressed() {
        if (chatExtendMenuContainer.getVisibility() == View.VISIBLE) {
            hideExtendMenuContainer();
            return false;
        } else {
            return true;
        }
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public interface ChatInputMenuListener {

        void onSendMessage(String content);

        /**
         * 大表情点击事件
         *
         * @param emojicon
         */
        void onBigExpressionClicked(EaseEmojicon emojicon);

        /**
         * 语音按钮被触发 长按
         *
         * @param v
         * @param event
         * @return
         */
        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);
    }

    /**
     * Called by isCanSendMessage each time a gated action is blocked.
     */
    public interface OnTextSendBeforeNoticeListener {
        void onNotice();
    }

}
