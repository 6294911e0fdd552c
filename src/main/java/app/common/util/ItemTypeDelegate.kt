package app.common.util

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

/**
 * The same BRVAH BaseMultiTypeDelegate, under the name the auto-bookkeeping adapters import.
 */
typealias ItemTypeDelegate<T> = BaseMultiTypeDelegate<T>
