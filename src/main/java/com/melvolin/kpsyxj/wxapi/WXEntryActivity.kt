/*
 * Exists only to take the intent WeChat starts it with. handleIntent parses the intent and calls
 * onReq or onResp, and finish() then closes the activity without showing anything.
 */
package com.melvolin.kpsyxj.wxapi

import android.app.Activity
import android.os.Bundle
import com.daldero.library.login.LoginLiveData
import com.daldero.library.login.api.LoginManagerHolder
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat starts this activity with its answer; a granted sign-in hands its code to the login screen. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, LoginManagerHolder.WX_APP_ID, true).handleIntent(intent, this)
        finish()
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Cancelled, denied or non-login responses set nothing. Assigning value rather than
        // posting requires the main thread.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LoginLiveData.getInstance().getTokenResult().value = resp.code
        }
    }
}
