/*
 * Shows one of three dialog layouts, chosen by style at construction: a single-choice list, a
 * service-phone panel, or a title-message-button notice. onCreate reads list, titleText and
 * checkValue once to build the list rows, so addData must be called before show(). setTitleView
 * also works afterwards, because it updates an already-built title view. Each list row carries its
 * DialogEntity as a tag, and tapping a row passes that entity to the listener and dismisses. The
 * phone and notice layouts only wire up their own buttons.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.dialog.DialogEntity;
import com.ag.common.dialog.ICommonDialogResultListener;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.ArrayList;
import java.util.List;

public class AppDialog extends Dialog implements View.OnClickListener {

    /**
     * Rows are built from this list only in onCreate, so entries added after the dialog is created
     * are not shown.
     */
    private List<DialogEntity> list = new ArrayList<>();
    private TextView layout_tv_title;     //标题
    private String titleText;     //标题文字
    /**
     * Compared with each entry's id to decide which row shows the "on" radio image; null or empty
     * leaves every row off.
     */
    private String checkValue;    //选择的值，（个性化样式，选中样式可能不一样）
    /**
     * Used to inflate rows, read the screen height and start the phone call; the Phone style casts
     * it to Activity, so a non-Activity context there throws ClassCastException on tap.
     */
    private Context activityContext;   //传入的context
    private AppDialogStyle dialogStyle = AppDialogStyle.List;  //样式


    ICommonDialogResultListener dialogResultListener; // 返回值的监听事件

    public enum AppDialogStyle {
        List,  // 列表选择框
        Phone,  //拨打电话

        TitleMsgButton,//标题+内容+按钮
    }

    /**
     * Private, so callers either get a List dialog with a preselected value or pick another style
     * with no preselection.
     */
    private AppDialog(Context context, String checkValue, AppDialogStyle dialogStyle) {
        super(context, R.style.DialogNormalStyle);
        this.activityContext = context;
        this.dialogStyle = dialogStyle;
        this.checkValue = checkValue;
    }

    public AppDialog(Context context, String checkValue) {
        this(context, checkValue, AppDialogStyle.List);
    }

    public AppDialog(Context context, AppDialogStyle dialogStyle) {
        this(context, null, dialogStyle);
    }

    public void setDialogListener(ICommonDialogResultListener dialogResultListener) {
        this.dialogResultListener = dialogResultListener;
    }

    public void addData(List<DialogEntity> list) {
        this.list.addAll(list);
    }

    /**
     * Stores the text for onCreate to apply later; if the list layout is already built, the view
     * changes at once. Only the List style assigns layout_tv_title.
     */
    public void setTitleView(String title) {
        titleText = title;
        if (layout_tv_title != null) {
            layout_tv_title.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A transparent background, zero decor padding and MATCH_PARENT width let the layout span
        // the screen width, while the height follows the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(lp);


        if (dialogStyle == AppDialogStyle.List) {
            setContentView(R.layout.dialog_list_layout);

            initListLayout();

        } else if (dialogStyle == AppDialogStyle.Phone) {
            setContentView(R.layout.dialog_phone_layout);

            initPhoneLayout();
        } else if (dialogStyle == AppDialogStyle.TitleMsgButton) {
            setContentView(R.layout.dialog_title_msg_button_layout);

            initTitleMsgButton();

        }

    }

    private void initPhoneLayout() {
        View layout_tel = findViewById(R.id.layout_tel);
        TextView layout_tv_tel = (TextView) findViewById(R.id.layout_tv_tel);

        // The lookup is given a fallback string, which is shown and dialled when no stored service
        // phone is returned.
        final String phone = DataHelper.getInstance().getServicePhone("400-0000-000");
        if (layout_tv_tel != null) {
            layout_tv_tel.setText(phone);
        }

        if (layout_tel != null) {
            // Tapping the row dials the same number that is displayed.
            layout_tel.setOnClickListener(v -> AGActivity.callPhone((Activity) activityContext, phone));
        }


    }

    /**
     * The close image and the confirm text both just dismiss; each may be absent from the layout,
     * hence the null checks.
     */
    private void initTitleMsgButton() {
        View dialogImgClose = findViewById(R.id.dialog_img_close);
        if (dialogImgClose != null)
            dialogImgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        View dialog_tv_know = findViewById(R.id.dialog_tv_know);

        if (dialog_tv_know != null)
            dialog_tv_know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

    }

    private void initListLayout() {
        LinearLayout layoutContent = (LinearLayout) findViewById(R.id.layout_content);
        layout_tv_title = (TextView) findViewById(R.id.layout_tv_title);
        if (layout_tv_title != null && titleText != null) {
            layout_tv_title.setText(titleText);
        }
        ScrollView dialog_scrollview = (ScrollView) findViewById(R.id.dialog_scrollview);

        // More than five rows caps the scroll area at half the screen height; for example, six
        // items on a 1920-pixel-high screen give 960. Five or fewer keep the layout's own height.
        if (list != null && list.size() > 5) {
            ViewGroup.LayoutParams params = dialog_scrollview.getLayoutParams();

            params.height = ScreenUtils.getScreenHeight(activityContext) / 2;

            dialog_scrollview.setLayoutParams(params);
        }

        LayoutInflater inflater = LayoutInflater.from(activityContext);

        for (int i = 0; i < list.size(); i++) {
            DialogEntity dialogEntity = list.get(i);
            View view = inflater.inflate(R.layout.dialog_item, null, false);
            RelativeLayout item_layout = (RelativeLayout) view.findViewById(R.id.item_layout);

            TextView item_tv_title = (TextView) view.findViewById(R.id.item_tv_title);
            TextView item_tv_line = (TextView) view.findViewById(R.id.item_tv_line);
            ImageView item_img = (ImageView) view.findViewById(R.id.item_img);

            item_tv_title.setText(dialogEntity.getValue());
            item_img.setImageResource(R.drawable.list_radio_off);
            // Every row starts with the "off" image, and only rows whose id equals checkValue
            // switch to "on"; several entries sharing that id would all show as on.
            if (!TextUtils.isEmpty(checkValue)) {
                if (checkValue.equals(dialogEntity.getId())) {
                    item_img.setImageResource(R.drawable.list_radio_on);
                }
            }

            // The divider is hidden under the last row only; with three items, rows 0 and 1 show
            // it and row 2 hides it.
            if (i == list.size() - 1) {
                item_tv_line.setVisibility(View.GONE);
            } else {
                item_tv_line.setVisibility(View.VISIBLE);
            }

            // The tag is the only way onClick gets back the entity for the tapped row.
            item_layout.setTag(dialogEntity);
            item_layout.setOnClickListener(this);

            layoutContent.addView(view);

        }
    }


    @Override
    public void onClick(View v) {
        // All list rows share the item_layout id, so the id only picks the branch and the tag
        // tells the rows apart.
        int i = v.getId();
        if (i == R.id.item_layout) {
            DialogEntity tag = (DialogEntity) v.getTag();
            // The dialog is dismissed even when no listener is set or the tag is missing.
            if (tag != null && dialogResultListener != null) {
                dialogResultListener.returnDialogResult(tag);
            }
            dismiss();
        }
    }

}
