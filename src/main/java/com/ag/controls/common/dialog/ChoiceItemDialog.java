/*
 * Shows a single-choice list in a full-width dialog and reports the tapped entry through
 * OnChoiceItemListener before closing. The list view, title view and adapter are created in
 * onCreate, so addData and setTitleView only work once the dialog has been created, for example
 * after show(). Before that, addData would dereference null fields and setTitleView silently does
 * nothing. Each row shows the selected image for the entry whose sid equals the id given at
 * construction. ChoiceItem is the id/name pair behind each row and can be written to a Parcel.
 */
package com.ag.controls.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.R;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.util.ScreenUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoiceItemDialog extends Dialog {
    public interface OnChoiceItemListener {
        void onChoiceResult(ChoiceItem item);
    }

    private OnChoiceItemListener dialogResultListener;
    private QuickAdapter<ChoiceItem> mAdapter;
    /**
     * Drawable resource ids for the row marker; 0 means none was set, and convert then leaves the
     * image view as the layout defines it.
     */
    private int mSelectImg, mUnSelectImg;
    private ListView mListView;
    private TextView mLayoutTvTitle;
    /**
     * Id of the entry drawn as selected; it is fixed at construction and compared with
     * ChoiceItem.sid in convert.
     */
    private long mCheckId;
    /**
     * Collects every list passed to addData, so the height rule counts all items added so far, not
     * only the latest batch.
     */
    private List<ChoiceItem> mData = new ArrayList<>();
    private Context activityContext;

    public ChoiceItemDialog(Context context, long checkId) {
        super(context, R.style.dialog_normal_style);
        activityContext = context;
        this.mCheckId = checkId;
    }

    public void setDialogListener(OnChoiceItemListener dialogListener) {
        this.dialogResultListener = dialogListener;
    }

    public void addData(List<ChoiceItem> mData) {
        this.mData.addAll(mData);
        // More than five items in total caps the list at half the screen height, e.g. a
        // 1920-pixel-high screen gives a 960-pixel list. Five or fewer keep the layout's own
        // height.
        if (this.mData != null && this.mData.size() > 5) {
            ViewGroup.LayoutParams params = mListView.getLayoutParams();
            params.height = ScreenUtils.getScreenHeight(activityContext) / 2;
            mListView.setLayoutParams(params);
        }
        // The parameter shadows the field, so only the new batch is appended to the adapter.
        mAdapter.addAll(mData);
    }

    public void setItemImg(int imgSelectRes, int imgUnSelectRes) {
        this.mSelectImg = imgSelectRes;
        this.mUnSelectImg = imgUnSelectRes;
    }

    public void setTitleView(String title) {
        if (mLayoutTvTitle != null) {
            mLayoutTvTitle.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setContentView(R.layout.dialog_choice_item);
        initListLayout();
    }

    private void initListLayout() {
        LinearLayout layout_content = findViewById(R.id.layout_content);
        mLayoutTvTitle = findViewById(R.id.layout_tv_title);
        mListView = findViewById(R.id.layout_listView);

        mAdapter = new QuickAdapter<ChoiceItem>(activityContext, R.layout.dialog_choice_item_child) {
            @Override
            protected void convert(BaseAdapterHelper helper, ChoiceItem item) {
                helper.setText(R.id.item_tv_title, item.name);
                // The unselected image is set on every row first and then overwritten only for the
                // checked row, so any row whose sid differs ends up with the unselected image.
                if (mUnSelectImg != 0) {
                    helper.setImageResource(R.id.item_img, mUnSelectImg);
                }
                if (mSelectImg != 0 && mCheckId == item.sid) {
                    helper.setImageResource(R.id.item_img, mSelectImg);
                }
                // The divider is hidden only for the last row: with 3 items, positions 0 and 1
                // show it and position 2 does not.
                helper.setVisible(R.id.item_tv_line, helper.getPosition() != mAdapter.getCount() - 1);
            }
        };
        mAdapter.setiAutoView(view -> AutoUtils.auto(view));
        mListView.setAdapter(mAdapter);
        // Any tap closes the dialog. The listener is told first, and only when both the item and
        // the listener are non-null.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            ChoiceItem choiceItem = mAdapter.getItem(position);
            if (choiceItem != null) {
                if (dialogResultListener != null) {
                    dialogResultListener.onChoiceResult(choiceItem);
                }
            }
            dismiss();
        });
    }

    /**
     * One row's data, made Parcelable by writing sid and then name.
     */
    public static class ChoiceItem implements Parcelable {
        public long sid;
        public String name;

        public ChoiceItem(long id, String content) {
            this.sid = id;
            this.name = content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.sid);
            dest.writeString(this.name);
        }

        public ChoiceItem() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them, sid as a long and then
         * name. Changing one order without the other would mix up the fields.
         */
        protected ChoiceItem(Parcel in) {
            this.sid = in.readLong();
            this.name = in.readString();
        }

        public static final Creator<ChoiceItem> CREATOR = new Creator<ChoiceItem>() {
            @Override
            public ChoiceItem createFromParcel(Parcel source) {
                return new ChoiceItem(source);
            }

            @Override
            public ChoiceItem[] newArray(int size) {
                return new ChoiceItem[size];
            }
        };
    }
}
