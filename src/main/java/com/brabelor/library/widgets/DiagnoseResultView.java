/*
 * Shows a diagnosis summary: an avatar plus a condition line and a conclusion line. One entry
 * point takes a friend record directly and shows any stored results. The other fetches the avatar
 * by user number and chooses its text by order state. Where results are shown, both lines start
 * from the str_null_once placeholder and are filled from result entries matched by content type.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.polygon_imageview.PolygonImageView;
import com.brabelor.library.R;
import com.brabelor.library.model.enums.ClinicsUserType;
import com.brabelor.library.model.enums.ConditionDiagnoseType;
import com.brabelor.library.model.enums.OrderState;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.rxjava.model.ClinicsOrderInfo;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.OrderDoctorInfo;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.List;

public class DiagnoseResultView extends RelativeLayout {

    private PolygonImageView item_img;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private TextView item_tv_condition;
    private TextView item_tv_conclusion;

    public DiagnoseResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public DiagnoseResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DiagnoseResultView(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mLayoutInflater.inflate(R.layout.item_diagnose_result, this);

        item_img = (PolygonImageView) findViewById(R.id.item_img);
        item_tv_condition = (TextView) findViewById(R.id.item_tv_condition);
        item_tv_conclusion = (TextView) findViewById(R.id.item_tv_conclusion);
    }

    /**
     * Each entry of type ConditionRemark or DiagnoseResult with a non-empty word overwrites the
     * matching line, so with duplicates the last non-empty entry wins and entries of other types
     * are skipped; orderInfo, doctor and each entry's type and content must be non-null.
     */
    public void setDiagnoseByDoctor(ClinicsOrderInfo orderInfo, FriendMember doctor) {
        ImageHelper.setHeadImage(doctor.getHeadPortrait(), item_img);
        item_tv_condition.setText(mContext.getString(R.string.str_null_once));
        item_tv_conclusion.setText(mContext.getString(R.string.str_null_once));
        if (orderInfo.getResult() != null && orderInfo.getResult().size() > 0) {
            for (ClinicsOrderResult orderResult : orderInfo.getResult()) {
                if (orderResult.getContentType().equals(ConditionDiagnoseType.ConditionRemark.getType())) {
                    if (!TextUtils.isEmpty(orderResult.getContent().getWord())) {
                        item_tv_condition.setText(orderResult.getContent().getWord());
                    }
                } else if (orderResult.getContentType().equals(ConditionDiagnoseType.DiagnoseResult.getType())) {
                    if (!TextUtils.isEmpty(orderResult.getContent().getWord())) {
                        item_tv_conclusion.setText(orderResult.getContent().getWord());
                    }
                }
            }
        }
    }

    public void setDiagnoseByPatient(ClinicsOrderInfo clinicsOrderInfo) {
        // Zero means no participant of that type was found; if several of one type appear, the
        // last in the list wins.
        long teacherNumber = 0;
        long doctorNumber = 0;
        // getDoctor() is iterated directly, so it must not return null.
        for (OrderDoctorInfo orderDoctorInfo : clinicsOrderInfo.getDoctor()) {
            if (orderDoctorInfo.getDoctorType().equals(ClinicsUserType.Teacher.getType())) {
                teacherNumber = orderDoctorInfo.getUserNumber();
            } else if (orderDoctorInfo.getDoctorType().equals(ClinicsUserType.Doctor.getType())) {
                doctorNumber = orderDoctorInfo.getUserNumber();
            }
        }
        // A teacher number takes priority over a doctor number: teacher 0 and doctor 42 gives 42,
        // teacher 7 and doctor 42 gives 7; if neither is found the lookup runs with 0.
        long friendId = teacherNumber > 0 ? teacherNumber : doctorNumber;
        // The avatar is set from the callback, which may run after this method returns, while the
        // texts below are set straight away.
        NewFriendHelper.getInstance().getFriendByLocalOrServer(friendId, doctor -> ImageHelper.setHeadImage(doctor.getHeadPortrait(), item_img));
        String orderState = clinicsOrderInfo.getOrderState();
        // A null or empty state shows placeholders in both lines.
        if (TextUtils.isEmpty(orderState)) {
            item_tv_condition.setText(mContext.getString(R.string.str_null_once));
            item_tv_conclusion.setText(mContext.getString(R.string.str_null_once));
        } else {
            List<ClinicsOrderResult> orderResults = clinicsOrderInfo.getResult();
            if (orderState.equals(OrderState.Finish.getState())) {//完成
                if (orderResults == null || orderResults.size() == 0) {//未成功　获取到结果
                    item_tv_condition.setText(mContext.getString(R.string.str_null_once));
                    item_tv_conclusion.setText(mContext.getString(R.string.str_null_once));
                } else {
                    // Placeholders go in first so a line without a matching non-empty entry still
                    // shows one; matching then follows the same rule as setDiagnoseByDoctor.
                    item_tv_condition.setText(mContext.getString(R.string.str_null_once));
                    item_tv_conclusion.setText(mContext.getString(R.string.str_null_once));
                    for (ClinicsOrderResult orderResult : orderResults) {
                        if (orderResult.getContentType().equals(ConditionDiagnoseType.ConditionRemark.getType())) {
                            if (!TextUtils.isEmpty(orderResult.getContent().getWord())) {
                                item_tv_condition.setText(orderResult.getContent().getWord());
                            }
                        } else if (orderResult.getContentType().equals(ConditionDiagnoseType.DiagnoseResult.getType())) {
                            if (!TextUtils.isEmpty(orderResult.getContent().getWord())) {
                                item_tv_conclusion.setText(orderResult.getContent().getWord());
                            }
                        }
                    }
                }
            } else if (orderState.equals(OrderState.WaitAuth.getState())) {
                // For a waiting order, both lines get one message when isPublicAide is true and
                // another when it is false.
                if (clinicsOrderInfo.isPublicAide()) {
                    item_tv_condition.setText(mContext.getString(R.string.str_doctor_auth_look));
                    item_tv_conclusion.setText(mContext.getString(R.string.str_doctor_auth_look));

                } else {
                    item_tv_condition.setText(mContext.getString(R.string.str_doctor_do_look));
                    item_tv_conclusion.setText(mContext.getString(R.string.str_doctor_do_look));
                }
            } else if (orderState.equals(OrderState.End.getState())) {//结束
                item_tv_condition.setText(mContext.getString(R.string.str_doctor_do_look));
                item_tv_conclusion.setText(mContext.getString(R.string.str_doctor_do_look));
            } else {//支付可看
                item_tv_condition.setText(mContext.getString(R.string.str_pay_can_look));
                item_tv_conclusion.setText(mContext.getString(R.string.str_pay_can_look));
            }
        }
    }
}
