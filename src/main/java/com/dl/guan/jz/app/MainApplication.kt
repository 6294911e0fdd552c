/*
 * At startup GlobalMgr first gets the application in attachBaseContext. Then onCreate prepares app
 * state, initializes GlobalMgr and finally turns off the hidden-API warning, in that order.
 */
package com.dl.guan.jz.app

import android.content.Context
import app.common.util.AppUtils2
import com.dl.guan.jz.mgr.GlobalMgr
import me.bse.jkmvvm.base.BaseApp

class MainApplication : BaseApp() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        GlobalMgr.attach(this)
    }

    override fun onCreate() {
        super.onCreate()
        GlobalMgr.prepareAppState()
        GlobalMgr.initialize()
        AppUtils2.disableHiddenApiWarning()
    }
}
