/*
 * Holds one application-wide ViewModelStore, so ViewModels obtained from getAppViewModelProvider
 * can outlive any single activity or fragment. The AndroidViewModelFactory is created on first use
 * and then reused for every provider.
 */
package me.bse.jkmvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApp : Application(), ViewModelStoreOwner {
    private lateinit var mAppViewModelStore: ViewModelStore
    private var viewModelFactory: Factory? = null

    private fun getViewModelFactory(): Factory {
        if (viewModelFactory == null) {
            viewModelFactory = AndroidViewModelFactory.getInstance(this)
        }
        return viewModelFactory as Factory
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun onCreate() {
        super.onCreate()
        // The lateinit store is only set here, so calling getViewModelStore or
        // getAppViewModelProvider before onCreate throws.
        mAppViewModelStore = ViewModelStore()
    }

    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getViewModelFactory())
    }
}
