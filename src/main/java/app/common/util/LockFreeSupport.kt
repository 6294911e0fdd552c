/*
 * A shared marker object, plus an extension that unwraps a Removed to its node or casts to
 * Element.
 */
package app.common.util

object LockFreeSupport {
    /**
     * 公共对象
     */
    @JvmField
    val CONDITION_FALSE: Any = NamedMarker("CONDITION_FALSE")


    /**
     * 返回实体的转为
     */
    @JvmStatic
    @PublishedApi
    internal fun Any.asNode(): Element = (this as? Removed)?.node ?: (this as Element)
}
