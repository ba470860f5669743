/*
 * Maps a clinic order's state and the viewer's person type to button labels, visibility and review
 * text, and to the action run when the option button is pressed, so setOrderStateView and
 * orderStateControl must branch on the same states and types to stay consistent. The other methods
 * fill list rows: a chat-package order row, and a follow-up record row with a nested horizontal
 * medicine list. One more method sets a label from the free-consultation settings fetched from the
 * server. Friend name and avatar arrive through NewFriendHelper's callback, so those views may
 * fill in after the method returns, and the helper keeps no fields of its own.
 */
package com.tw.evmeza.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.HorizontalListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.ClinicsAuthActivity;
import com.tw.evmeza.ui.clinics.PayConfirmActivity;
import com.tw.evmeza.ui.usercenter.diagnose.DiagnoseDetailActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeConfigRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeType;
import com.brabelor.library.model.enums.ClinicsOrderRole;
import com.brabelor.library.model.enums.ConditionDiagnoseType;
import com.brabelor.library.model.enums.OrderState;
import com.brabelor.library.model.enums.PersonType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.rxjava.model.ClinicsOrderInfo;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.BaseOrderHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.Locale;

public class OrderHelper extends BaseOrderHelper
{
    /**
     * Builds a new OrderHelper on every call rather than caching one; this works because the class
     * holds no state.
     */
    public static OrderHelper getInstance()
    {
        return new OrderHelper();
    }


    /**
     * Resets both buttons first (details hidden, option shown), then relabels them for the four
     * known states; any other state keeps the reset visibility and whatever text the recycled
     * views already had.
     */
    public  void  setOrderStateView(Context context, String orderState, String personType
            , Button btnDetails, Button btnOption, TextView tvOrderReviewResult)
    {
        btnDetails.setVisibility(View.GONE);
        btnOption.setVisibility(View.VISIBLE);
        // Only personType goes through StringUtils.SafeString before the equals calls; orderState
        // is dereferenced as given, so callers must pass a non-null state.
        personType = StringUtils.SafeString(personType);
        if (orderState.equals(OrderState.WaitAuth.getState()))
        {
            btnOption.setText(context.getString(R.string.str_auth_notify));
            // Teachers and main doctors can authorize the order themselves, so they get the
            // go-authorize label; every other type keeps the reminder label set just above.
            if (personType.equals(PersonType.Teacher.getType())
                    || personType.equals(PersonType.MainDoctor.getType()))
                btnOption.setText(context.getString(R.string.str_go_auth));
        }
        else if (orderState.equals(OrderState.WaitPay.getState()))
        {
            btnOption.setText(context.getString(R.string.str_pay_notify));
        }
        else if (orderState.equals(OrderState.End.getState()))
        {
            tvOrderReviewResult.setText("待确认");
            btnOption.setText(context.getString(R.string.str_pay_confirm_notify));
            // For an ended order, main doctors and assistants see a recommend-medicine label in
            // place of the confirm reminder, matching the PayConfirmActivity branch in
            // orderStateControl.
            if (personType.equals(PersonType.MainDoctor.getType())
                    || personType.equals(PersonType.Assistant.getType()))
                btnOption.setText("推荐用药");
        }
        else if (orderState.equals(OrderState.Finish.getState()))
        {
            tvOrderReviewResult.setText("完成");
            // A finished order swaps buttons: the details button becomes the only visible one.
            btnDetails.setVisibility(View.VISIBLE);
            btnDetails.setText(context.getString(R.string.str_select_detail));
            btnOption.setVisibility(View.GONE);
        }

    }

    /**
     * The option-button handler for the labels set by setOrderStateView; each state either opens a
     * screen or sends a server reminder through a ProgressSubscriber with an empty success lambda,
     * so the only feedback is the subscriber's progress handling. The context is cast to Activity
     * wherever a screen is opened, so it must be an Activity.
     */
    public void orderStateControl(Context context, ClinicsOrderInfo data)
    {
        if (data.getOrderState().equals(OrderState.WaitAuth.getState()))
        {
            if (data.getPersonType().equals(PersonType.Teacher.getType())
                    || data.getPersonType().equals(PersonType.MainDoctor.getType()))
            {
                // Same role test as the go-authorize label: teachers and main doctors open the
                // authorization screen with the order, doctor and patient numbers.
                ClinicsAuthActivity.showActivity((Activity) context, data.getOrderID()
                        , data.getDoctorUserNumber(), data.getPatientUserNumber());
            }
            else
            {
                ServiceFactory.getInstance().getRxCLinicsHttp()
                        .authClinicsRemind(data.getOrderID()
                                , new ProgressSubscriber<CommonJson>(commonJson -> {
                                }, context));
            }
        }
        else if (data.getOrderState().equals(OrderState.WaitPay.getState()))
        {
            ServiceFactory.getInstance().getRxCLinicsHttp()
                    .payClinicsRemind(data.getOrderID()
                            , new ProgressSubscriber<CommonJson>(commonJson -> {
                            }, context));
        }
        else if (data.getOrderState().equals(OrderState.End.getState()))
        {
            // Main doctors and assistants confirm the ended order themselves through
            // PayConfirmActivity with role FinishFromOther; everyone else sends a submit reminder.
            if (data.getPersonType().equals(PersonType.MainDoctor.getType())
                    || data.getPersonType().equals(PersonType.Assistant.getType()))
            {
                PayConfirmActivity.showActivity((Activity) context, data.getOrderID()
                        , ClinicsOrderRole.FinishFromOther);
            }
            else
            {
                ServiceFactory.getInstance().getRxCLinicsHttp()
                        .submitClinicsRemind(data.getOrderID()
                                , new ProgressSubscriber<CommonJson>(commonJson -> {
                                }, context));
            }
        }
        else if (data.getOrderState().equals(OrderState.Finish.getState()))
        {
            // Finished orders open the diagnosis detail screen, matching the details button shown
            // for that state.
            DiagnoseDetailActivity.showActivity((Activity) context, data.getOrderID());
        }
    }

    /**
     * Fills one chat-package order row in a QuickAdapter list; the name and avatar views are set
     * later by the friend lookup callback.
     */
    public void setOrderViewData(Context context, BaseAdapterHelper helper, ChatPackageOrderRes data)
    {
        helper.setText(R.id.item_tv_time, data.getCreateDate());
        String orderState = data.getOrderState();
        // The End state is shown with a hard-coded pending-confirmation label instead of the raw
        // state string, and that replaced text is what the colour test below compares against.
        if (data.getOrderState().equals(OrderState.End.getState()))
            orderState = "待确认";
        // Only a state label equal to the literal tested here gets the theme colour; every other
        // label is light gray.
        helper.setTextColor(R.id.item_tv_state, context.getResources()
                .getColor(orderState.equals("待完成") ? R.color.color_main_theme : R.color.color_font_light_gray));
        helper.setText(R.id.item_tv_state, orderState);

        NewFriendHelper.getInstance()
                .getFriendByLocalOrServer(data.getUserNumber(), new NewFriendHelper.IFriendResultCallback()
                {
                    @Override
                    public void onFriendResult(FriendMember result)
                    {
                        ImageHelper.setHeadImage(result.getHeadPortrait(), (ImageView) helper.getView(R.id.item_img));
                        helper.setText(R.id.item_tv_name, AppHelper.getShowName(result));
                    }
                });
        helper.setText(R.id.item_tv_service_title, data.getName());
        // Formats the price with two decimals under the CHINA locale, for example a price of 12.5
        // shows as "￥12.50".
        helper.setText(R.id.item_tv_price, String.format(Locale.CHINA, "￥%.2f", data.getPrice()));

    }

    /**
     * Requests the free-consultation config and writes a text matching its free type into the
     * right-hand value of tv_free; a null response leaves the view untouched.
     */
    public void getClinicsChatFree(Context context, NormalTextImageRightView tv_free)
    {
        ServiceFactory.getInstance().getRxClinicsFreeHttp().getClinicsChatFree(new ProgressSubscriber<ClinicsFreeConfigRes>(res ->
        {
            if (res != null)
            {
                String msg = "";
                // Free types are compared case-insensitively. For TimeCharge the text is built
                // from expire and freeNumber, e.g. expire 7 and freeNumber 3 give "7天内3条免费".
                if (res.getFreeType().equalsIgnoreCase(ClinicsFreeType.Charge.getType()))
                    msg = "收费咨询";
                else if (res.getFreeType().equalsIgnoreCase(ClinicsFreeType.TimeCharge.getType()))
                    msg = String.format(Locale.CHINA, "%d天内%d条免费", res.getExpire(), res.getFreeNumber());
                else if (res.getFreeType().equalsIgnoreCase(ClinicsFreeType.Free.getType()))
                    msg = "免费咨询";
                // If the free type matches none of the three, msg stays empty and the right value
                // is cleared.
                tv_free.setRightValue(msg);
            }
        }, context));
    }

    /**
     * Fills one follow-up record row: state text and colour, follow-up date, friend name and
     * avatar, the diagnosis remark, and either a no-prescription hint or a horizontal list of
     * medicine images. A tap on either the hint or the list calls the listener with this row's
     * position and null parent and view.
     */
    public  void  initPrescriptRecordView(final Context context, BaseAdapterHelper helper, UserHealthy data
            , AdapterView.OnItemClickListener listener)
    {
        helper.setText(com.brabelor.library.R.id.item_tv_state,data.getOrderState());

        // States other than the three literals keep the text view's existing colour, which a
        // recycled row may carry over.
        if(!TextUtils.isEmpty(data.getOrderState()))
        {
            if(data.getOrderState().equals("未提交"))helper.setTextColor(com.brabelor.library.R.id.item_tv_state,  Color.parseColor("#FF3F3E"));
            else if(data.getOrderState().equals("已提交"))helper.setTextColor(com.brabelor.library.R.id.item_tv_state,  Color.parseColor("#5E9EEE"));
            else if(data.getOrderState().equals("已完成"))helper.setTextColor(com.brabelor.library.R.id.item_tv_state,  Color.parseColor("#008000"));
        }

        helper.setText(com.brabelor.library.R.id.item_tv_disease_remark_left,"推荐备注:" );
        TextView tvDate=helper.getView(com.brabelor.library.R.id.item_tv_date);
        // The date is rendered through Html.fromHtml so the fixed prefix gets its own font colour
        // while the date follows in the view's default style.
        tvDate.setText(Html.fromHtml(String.format("<font color='#000000'>随访时间：</font>%s",data.getCreateDate())));
        NewFriendHelper.getInstance().getFriendByLocalOrServer(data.getUserNumber(),
                new NewFriendHelper.IFriendResultCallback()
                {
                    @Override
                    public void onFriendResult(FriendMember result)
                    {
                        helper.setText(R.id.item_tv_department,AppHelper.getShowName(result));
                        ImageHelper.setHeadImage(result.getHeadPortrait(),(ImageView) helper.getView(R.id.item_img));
                    }
                });

        // The not-entered text is the default and is replaced only by a DiagnoseInfo result with
        // non-empty words; if several match, the last one in the list wins.
        helper.setText(R.id.item_tv_disease_remark,context.getString(R.string.str_input_not));
        if(data.getResult()!=null&&data.getResult().size()>0)
        {

            for (ClinicsOrderResult clinicsOrderResult:data.getResult())
            {
                if(clinicsOrderResult.getContentType().equals(ConditionDiagnoseType.DiagnoseInfo.getType())
                        &&!TextUtils.isEmpty(clinicsOrderResult.getContent().getWord()))
                {
                    helper.setText(R.id.item_tv_disease_remark,clinicsOrderResult.getContent().getWord());
                }
            }
        }
        if (data.getMedicine() == null || data.getMedicine().size() == 0)
        {
            helper.setVisible(R.id.item_tv_recipel_no,true);
            helper.setVisible(R.id.item_listview,false);
            // With no medicines, only the hint view is clickable, and the horizontal list is
            // hidden.
            helper.setOnClickListener(R.id.item_tv_recipel_no, view->listener.onItemClick(null,null,helper.getPosition(),0));

        }
        else
        {

            helper.setVisible(R.id.item_tv_recipel_no,false);
            helper.setVisible(R.id.item_listview,true);

            // The nested list is rebuilt for each bind: a fresh QuickAdapter is created, set and
            // filled with this record's medicines.
            HorizontalListView listView = helper.getView(R.id.item_listview);
            listView.setDividerWidth(8);
            listView.setOnClickListener(v->listener.onItemClick(null,null,helper.getPosition(),0));
            QuickAdapter<MedicineInfo> adapter = new QuickAdapter<MedicineInfo>(context, R.layout.item_medical_image)
            {
                @Override
                protected void convert(BaseAdapterHelper helper, MedicineInfo item)
                {
                    helper.setImageUrl(R.id.item_img,item.getFaceImage());
                    helper.setVisible(R.id.item_tv_state,false);
                    // A medicine's state badge is shown only when its ID is in the drug-store
                    // no-buy list; it is hidden first because item views are recycled.
                    if(null!=data.getDrugStoreBuyInfo()&&data.getDrugStoreBuyInfo().getNoBuyMedicineID()!=null
                            &&data.getDrugStoreBuyInfo().getNoBuyMedicineID().size()>0
                            &&data.getDrugStoreBuyInfo().getNoBuyMedicineID().contains(item.getMedicineID()))
                    {
                        helper.setVisible(R.id.item_tv_state,true);
                    }
                }
            };
            adapter.setiAutoView(ViewAdapterHelper.getIAutoView());
            // The adapter is cleared and attached before addAll, so the list is drawn only from
            // this record's medicines.
            adapter.clear();
            listView.setAdapter(adapter);
            adapter.addAll(data.getMedicine());
          }
    }


}
