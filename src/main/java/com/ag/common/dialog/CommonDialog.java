/*
 * Shows a list of DialogEntity rows inside a scroll view, marks the row whose id equals checkItem
 * with a check drawable, and reports a tapped row to the listener before dismissing. The list,
 * check item and drawable must be set before the dialog is first shown, because onCreate builds
 * every row once from them. addFootView only takes effect after that build.
 */
package com.ag.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.R;
import com.ag.common.screen.ScreenUtils;
import com.ag.common.ui.AGViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 具有列表的dialog
 * 
 *
 */
public class CommonDialog extends Dialog implements
		View.OnClickListener {
	
	/**
	 * Running row counter used only inside initView to spot the last row; it is reset to 0
	 * afterwards.
	 */
	private int position;
	private String checkItem;

	/**
	 * Rows accumulate across addData calls, duplicates included.
	 */
	private List<DialogEntity> list = new ArrayList<DialogEntity>();

	private Context activityContext;

	private ScrollView layout_scrollview;

	private LinearLayout layout_content;
	ICommonDialogResultListener dialogResultListener;

	/**
	 * When null at build time, initView falls back to the icon_yes resource.
	 */
	private Drawable mCheckDrawable;
	
	public CommonDialog(Context context, int theme) {
		super(context, theme);
		this.activityContext = context;
	}

	public CommonDialog(Context context, Drawable checkDrawable) {
		super(context, R.style.DialogNormalStyle);
		this.activityContext = context;
		mCheckDrawable = checkDrawable;
	}
	
	

	public void setCheckItem(String checkItem) {
		this.checkItem = checkItem;
	}
	
	public void setDialogListener(ICommonDialogResultListener dialogResultListener){
		this.dialogResultListener = dialogResultListener;
	}

	/**
	 * Appends to the rows; data added after onCreate never reaches the built views.
	 */
	public void addData(List<DialogEntity> data) {
		list.addAll(data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_dialog_layout);
		AGViewUtil.setDialogWindow(getWindow());
		
		initView();
	}

	private void initView() {

		layout_scrollview = (ScrollView) findViewById(R.id.layout_scrollview);
		layout_content = (LinearLayout) findViewById(R.id.layout_content);
		if(mCheckDrawable == null){
			mCheckDrawable =  activityContext.getResources().getDrawable(R.drawable.icon_yes);
		}

		AGViewUtil.disableAutoScrollToBottom(layout_scrollview);

		// More than 7 rows caps the scroll view at half the screen height; the scroll view then
		// scrolls the rest. With 8 rows on a 1920-pixel screen the scroll view is 960 pixels tall.
		if(list.size() > 7 ){
			ViewGroup.LayoutParams p = layout_scrollview.getLayoutParams();
			p.height = ScreenUtils.getScreenHeight(activityContext)/2;
			
			layout_scrollview.setLayoutParams(p);
		}
			
		
		LayoutInflater inflater = LayoutInflater.from(activityContext);
		for (DialogEntity data : list) {

			//重新布局。
			position++;
			LinearLayout layout =(LinearLayout) inflater.inflate(R.layout.common_dialog_item, null, false);
			RelativeLayout layout_dialog =(RelativeLayout) layout.findViewById(R.id.layout_dialog);
			TextView item_tv_name = (TextView) layout.findViewById(R.id.item_tv_name);
			TextView item_tv_line = (TextView) layout.findViewById(R.id.item_tv_line);
			ImageView item_img = (ImageView) layout.findViewById(R.id.item_img);
			ImageView item_right = (ImageView) layout.findViewById(R.id.item_right);
			item_img.setVisibility(View.GONE);
			
			item_tv_name.setText(data.getValue());

			// A null or empty id never gets the check mark, and every row whose id equals
			// checkItem gets it.
			if(!TextUtils.isEmpty(data.getId()) && data.getId().equals(checkItem)){
				item_img.setVisibility(View.VISIBLE);
				item_img.setImageDrawable(mCheckDrawable);
			}

			// Hides the divider on the last row only: with 3 entries, position reaches 3 on the
			// third row, which equals the list size.
			if (list.size() == position) {
				Log.e("cd", "gone");
				item_tv_line.setVisibility(View.GONE);
			} else {
				Log.e("cd", "visible");
				item_tv_line.setVisibility(View.VISIBLE);
			}

			// The tag carries the entity so onClick can return it without an index lookup.
			layout_dialog.setTag(data);
			layout_dialog.setOnClickListener(this);

			layout_content.addView(layout);
		}
		position = 0;
	}
	
	/**
	 * 额外增加尾部布局，
	 */
	public void addFootView(View v){
		// Before onCreate, layout_content is still null, so the view is silently dropped.
		if(!(v == null || layout_content == null)){
			layout_content.addView(v);
		}
	}

	@Override
	public void onClick(View v) {
		// Any row tap dismisses the dialog, even when no listener is set.
		if (v.getId() == R.id.layout_dialog) {

			DialogEntity data = (DialogEntity) v.getTag();
			
			if(data != null && dialogResultListener != null){
				dialogResultListener.returnDialogResult(data);
			}
			dismiss();
			return;
		}

	}


	/**
	 * Rows already built keep the drawable they were given.
	 */
	public void setCheckDrawable(Drawable drawable) {
		mCheckDrawable = drawable;
	}
}
