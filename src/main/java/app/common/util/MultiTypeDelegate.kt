package app.common.util

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

/**
 * The adapters' multi-type delegate is BRVAH's own BaseMultiTypeDelegate, which
 * setMultiTypeDelegate takes.
 */
typealias MultiTypeDelegate<T> = BaseMultiTypeDelegate<T>
