/*
 * Form for entering a work-unit or school name by hand and choosing its area. It returns the
 * trimmed name and the area ids with Result_OK under the extras "data" and "ids", the same shape
 * WorkChooseActivity forwards. The mode comes from "Key_Params" and sets the input hint and the
 * empty-name prompt.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.utils.config.ParamConfig;

public class WorkHandAddActivity extends BaseActivity {

    @BindView(R.id.layout_tv_area)
    TextView layout_tv_area;
    @BindView(R.id.layout_et_name)
    EditText layout_et_name;
    @BindView(R.id.layout_popwindow)
    View layout_popwindow;
    @BindView(R.id.layout_area)
    View layout_area;

    /**
     * checkAddressIds is set only by the area dialog callback, and errorToolip only by
     * initHandAdd.
     */
    private String checkAddressIds,errorToolip;

    private int type;                   //传递保存类型，0工作，1学校

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_work_hand_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_hand_add));
        mNormalTitleView.setRightText(getString(R.string.str_ok), v -> {
            submit();
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_area.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initHandAdd();
    }

    /**
     * 处理消息
     *
     * @param msg
     */
    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /**
     * initHandAdd reads this value back with the same "Key_Params" key.
     */
    public static Bundle setBundle(int type){
        Bundle bd = new Bundle();
        bd.putInt("Key_Params",type);
        return bd;
    }

    private void initHandAdd(){
        // A missing extra defaults to 0, which selects work-unit mode.
        type = BundleHelper.getBundleInt(getIntent(),"Key_Params",0);
        // Any value other than 0 is treated as school mode, not just 1.
        if(type == 0){
            layout_et_name.setHint(getString(R.string.str_please_input_work));
            errorToolip = "请填写单位全称";
        }else{
            layout_et_name.setHint(getString(R.string.str_please_input_school));
            errorToolip = "请填写学校全称";
        }
    }

    /****************************************************************************
     *            确定提交                                                        **
     ****************************************************************************/
    private void submit(){

        // The area is checked before the name, so with both missing only the area prompt appears.
        if (TextUtils.isEmpty(checkAddressIds)) {
            toast(getString(R.string.str_please_choice_area));
            return;
        }
        // Trimming makes a name made only of spaces count as empty.
        String name = layout_et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name) ) {
            toast(errorToolip);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data", name);
        intent.putExtra("ids", checkAddressIds);
        setResult(ParamConfig.Result_OK, intent);
        finishActivity();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_area:
                clickArea();
                break;
        }
    }

    /**
     * 地区
     */
    void clickArea() {
        // The dialog callback stores the chosen ids for submit and shows the address text in the
        // area row.
        AreaHelper.getInstance().showAreaDialog(this, layout_popwindow, mDialog, (address, id) -> {
            checkAddressIds = id;
            layout_tv_area.setText(address);
        });
    }
}
