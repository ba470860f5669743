/*
 * Application subclass that sets up the app's platform, WeChat app id, lottery flag, Realm
 * database, HTTP client, API key, chat/push and user agent when the base class calls initParams.
 */
package com.syrezo.mxyyys;

import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.InitHelper;

public class YSSApplication extends MyApplication {

    @Override
    public void initParams() {
        this.mYSSPlatform = BaseApplication.YSSPlatform.MXYY;
        setWXAppId("YOUR_WX_APP_ID");
        setLuckdraw(false);
        // The Realm file name is specific to this app, so its local database stays apart from
        // other builds that share the library.
        RealmHelper.getInstance().init(this, "mxyyys.realm");
        // The later initKey, initEMChat and initUserAgent calls come after this base init on the
        // same InitHelper singleton.
        InitHelper.getInstance().init(this, "http://api.sample-clinic.example/", "doctor", "YOUR_CALLBACK_KEY");
        InitHelper.getInstance().initKey("YOUR_API_KEY");
        InitHelper.getInstance().initEMChat(false, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY", "YOUR_APP_KEY");
        InitHelper.getInstance().initUserAgent("sample_doctor_Android");
    }
}
