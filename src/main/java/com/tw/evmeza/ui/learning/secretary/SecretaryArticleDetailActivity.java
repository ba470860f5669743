/*
 * Adds two actions to the shared article-detail screen for a secretary article: abandon it, or
 * collect it as the user's paper. setPopupView inflates a bottom bar into the base class's
 * layout_viewStub and wires each button to a confirm dialog. Abandoning sends the article ID and
 * closes the screen through updateSuccessAndFinish. Collecting fetches the article, closes this
 * screen and opens the editor with a copy of it.
 */
package com.tw.evmeza.ui.learning.secretary;

import android.view.View;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.learning.ArticleEditActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.ArticleDetailInfo;
import com.brabelor.library.ui.found.BaseArticleDetailActivity;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

/**
 * Desc:秘书详情
 */
public class SecretaryArticleDetailActivity extends BaseArticleDetailActivity{

    @Override
    public void setPopupView() {
        // The stub's layout is set before inflate, which returns the inflated root used for the
        // button lookups.
        layout_viewStub.setLayoutResource(R.layout.layout_secretary_bottom);
        View view=layout_viewStub.inflate();
        //放弃本文
        view.findViewById(R.id.layout_btn_reject).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                reject();
            }
        });
        // Both buttons use NoDoubleClickListener, so each action runs from onNoDoubleClick.
        view.findViewById(R.id.layout_btn_report).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                report();
            }
        });
    }

    /**
     * The abandon action sits on the dialog's cancel button, whose label is set to the abandon
     * text below. The OK button keeps the user on the article and does nothing.
     */
    void reject() {
        ConfirmDialog confirmDialog=new ConfirmDialog(this, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
            }

            @Override
            public void onCancelClick() {
                // Uses the ID of the article loaded by the base class. On success the screen
                // closes through updateSuccessAndFinish.
                ServiceFactory.getInstance().getRxFoundHttp().abandonSecretaryPager(mArticleDetailInfo.getID(),new ProgressSubscriber<>(commonJson -> updateSuccessAndFinish(),SecretaryArticleDetailActivity.this));
            }
        });
        // The texts and button color are applied after show.
        confirmDialog.show();
        confirmDialog.setTitle("放弃后，本文将不再\n显示在秘书私发列表中");
        confirmDialog.setMsg(null);
        confirmDialog.setCancelText("放弃本文");
        confirmDialog.setOKText("我再看看");
        confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }

    //收录为我的论文
    void report(){
        ConfirmDialog confirmDialog=new ConfirmDialog(this, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                ServiceFactory.getInstance().getRxFoundHttp().receiveSecretaryPager(mArticleDetailInfo.getID(),new ProgressSubscriber<>(baseArticleDetailInfo -> {
                    // A null response stops here and leaves this screen open.
                    if(baseArticleDetailInfo==null)
                        return;
                    // Only the ID, title, cover and content are copied into the editor's model.
                    ArticleDetailInfo detailInfo=new ArticleDetailInfo();
                    detailInfo.setID(baseArticleDetailInfo.getID());
                    detailInfo.setTitle(baseArticleDetailInfo.getTitle());
                    detailInfo.setFaceImage(baseArticleDetailInfo.getFaceImage());
                    detailInfo.setContent(baseArticleDetailInfo.getContent());
                    //调转编辑
                    finishActivity();
                    // finishActivity runs before the launch, so this detail screen is removed and
                    // the editor opens in its place.
                    SecretaryArticleDetailActivity.this.launchActivity(ArticleEditActivity.class, ArticleEditActivity.setBundle(detailInfo));
                },SecretaryArticleDetailActivity.this));
            }

            @Override
            public void onCancelClick() {

            }
        });
        // Only the OK callback sends a request; the cancel callback is empty.
        confirmDialog.show();
        confirmDialog.setTitle("您确认要将本文收录为您的论文吗？确认后将存为草稿，可以再进行修改");
        confirmDialog.setMsg(null);
        confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }
}
