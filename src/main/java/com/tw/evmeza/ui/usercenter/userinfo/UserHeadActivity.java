/*
 * Uploads a picked head image and, on success, displays the URL returned by the server. It writes
 * that URL into both the cached doctor record and the cached user base record, then sets
 * Update_Success as the result. On open it shows the head image currently cached on the doctor
 * record.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import com.ag.http.subscribers.ProgressSubscriber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.ui.usercenter.userinfo.BaseUserHeadActivity;
import com.brabelor.library.utils.helper.DataHelper;

import java.io.File;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 描述：修改头像
 */

public class UserHeadActivity extends BaseUserHeadActivity {

    @Override
    protected void uploadImages(String url) {
        // url is a local file path, wrapped in a File; the server's reply message carries the new
        // image URL.
        ServiceFactory.getInstance().getRxCommonHttp().uploadHeadImage(new ProgressSubscriber<>(commonJson -> {
            String headUrl = commonJson.getMessage();
            ImageLoader.getInstance().displayImage(headUrl, mLayoutImgHead);

            // Both cached records are updated so that screens reading either one see the new head
            // image.
            DoctorInfo mDoctorInfo = DataHelper.getInstance().getDoctorInfo();
            mDoctorInfo.setHeadPortrait(headUrl);
            DataHelper.getInstance().setDoctorInfo(mDoctorInfo);

            mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
            mUserBaseInfo.setHeadPortrait(headUrl);
            DataHelper.getInstance().setUserBaseInfo(mUserBaseInfo);
            // The result is set but the activity is not finished here, so the caller receives
            // Update_Success once the user leaves.
            setResult(ParamConfig.Update_Success);
        }, this), new File(url));
    }


    @Override
    protected void initPageView() {
        super.initPageView();
        DoctorInfo mDoctorInfo = DataHelper.getInstance().getDoctorInfo();
        ImageLoader.getInstance().displayImage(mDoctorInfo.getHeadPortrait(), mLayoutImgHead);
    }



}
