/*
 * Holds the app-wide state: the application object, two shared view models, a main-thread Handler
 * and a privacy-consent flag that gates deferred startup work. attach must run before initialize,
 * and before any getter here, because they all read the lateinit context. initialize sets up the
 * database, MMKV, the view models and LoadSir, then calls postStartupTasks, which runs its SDK
 * work at most once and only while consent is recorded. enable stores consent but does not call
 * postStartupTasks itself, so a caller must invoke it again to run the deferred work.
 */
package com.dl.guan.jz.mgr

import android.os.Handler
import android.os.Looper
import app.common.util.ActivityLifecycleLogger
import app.common.util.AppBootstrap
import app.common.util.AppContextHolder2
import app.common.util.AppSpStore
import app.common.util.AppStartupHelper
import app.common.util.AppUtils2
import app.common.util.ClickReceiverRegistrar
import app.common.util.DevLog
import app.common.util.Logger
import app.common.util.PaymentHelper
import app.common.util.SdkInitializer
import app.common.util.ThreadPoolManager
import com.dl.guan.jz.app.event.AppViewModel
import com.dl.guan.jz.app.event.EventViewModel
import com.dl.guan.jz.db.DbManager
import com.dl.guan.jz.ui.view.loadCallBack.EmptyCallback
import com.dl.guan.jz.ui.view.loadCallBack.ErrorCallback
import com.dl.guan.jz.ui.view.loadCallBack.LoadingCallback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import me.bse.jkmvvm.base.BaseApp

object GlobalMgr {

    /** Java callers reach the object as GlobalMgr.instance. */
    @JvmField
    val instance: GlobalMgr = this

    lateinit var context: BaseApp

    @JvmName("context")
    fun getContext(): BaseApp = context

    /**
     * Becomes true once postStartupTasks gets past its gate, so the payment, registration and SDK
     * setup never run twice.
     */
    private var initialized = false

    lateinit var appViewModelInstance: AppViewModel

    lateinit var eventViewModelInstance: EventViewModel

    /**
     * Reads the lateinit field on first access, so using this before initialize assigns it throws;
     * after the first read the cached value is kept even if the field is reassigned.
     */
    val appViewModel: AppViewModel by lazy { appViewModelInstance }

    val eventViewModel: EventViewModel by lazy { eventViewModelInstance }

    val mainHandler = Handler(Looper.getMainLooper())

    @JvmName("mainHandler")
    fun getMainHandler(): Handler = mainHandler

    /**
     * Starts true, but initialize replaces it with the stored consent, so this default only
     * matters for calls made before initialize.
     */
    private var ready = true

    fun isReady() = ready

    /**
     * Updates both the in-memory flag and the persisted consent, so later launches start with
     * ready already true.
     */
    fun enable() {
        ready = true
        AppSpStore.markPrivacyAgreed()
    }

    val appContext: BaseApp get() = context

    fun attach(application: BaseApp) {
        this.context = application
        AppContextHolder2.setAppContext(application)
    }

    fun initialize() {
        // Keeps ActivityStack (the top activity) up to date.
        context.registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        DbManager.initDatabase()
        DbManager.openDatabase()
        MMKV.initialize(context.filesDir.absolutePath + "/mmkv")
        // The value read here decides whether the postStartupTasks call below does anything on
        // this launch.
        ready = AppSpStore.isPrivacyAgreed()

        //初始化ViewModel
        appViewModelInstance = context.getAppViewModelProvider()[AppViewModel::class.java]
        eventViewModelInstance = context.getAppViewModelProvider()[EventViewModel::class.java]

        //初始化定制组件
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()

        //异步初始化SDK等各种依赖
        postStartupTasks()

        // These steps run only in the main process; any other process of the app stops after
        // LoadSir and the gated tasks.
        if (AppUtils2.isMainProcess(context)) {
            AppBootstrap.ensureDefaultTags()
            val code = AppUtils2.getVersionCode(context)
            AppSpStore.setAppVersionCode(code)
            ClickReceiverRegistrar.Companion().registerClickReceiver(context)
            Logger.setEnabled(DevLog.isDeveloperMode)
        }
    }

    fun prepareAppState() {
        SdkInitializer.initTalkingData(context)
    }

    fun postStartupTasks() {
        // Example: on a first launch without consent, ready is false, so this returns with
        // initialized still false; after enable, a second call gets through and sets it, and any
        // third call returns here.
        if (!ready || initialized) return
        initialized = true
        if (AppUtils2.isMainProcess(context)) {
            PaymentHelper.companion.initPayment()
            AppStartupHelper.Companion().register()
        }

        //异步初始化SDK等各种派发的依赖
        ThreadPoolManager.getInstance().execute {
            SdkInitializer.startTalkingData(appContext)
            SdkInitializer.initCrashReport(appContext)
            SdkInitializer.initDependencies()
        }
    }

}
