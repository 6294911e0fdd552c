package app.common.util

import com.chad.library.adapter.base.module.DraggableModule

/**
 * The adapters' module marker is BRVAH's DraggableModule: an adapter that implements it gets its
 * draggableModule (drag sort in the category list).
 */
typealias Placeholder = DraggableModule
