package app.common.util

/**
 * 高效环形缓存。
 */
open class RingBuffer<T : Any> {
    /**
     * Length stays a power of two (16, then doubling), which lets index wrap use a bit mask
     * instead of modulo.
     */
    private var elements: Array<Any?>

    /** 消费者索引：始终指向最早的元素位置（即读取位置） */
    private var head = 0

    /** 生产者索引：始终指向下一个写入的位置 */
    private var tail = 0

    init {
        // 初始容量为 16
        elements = arrayOfNulls<Any>(1 shl 4)
    }

    /**
     * 容器写满时会自动扩容，任何时候都能有新的参数push进来；不会抛出full exception.
     */
    fun push(elem: T) {
        // Capacity 16, tail 15: (15 + 1) and 15 = 0. Growing as soon as tail meets head means head
        // == tail only ever means empty.
        elements[tail] = elem
        // 更新 tail，如果超过数组大小就回到 0（取模）
        tail = (tail + 1) and (elements.size - 1)

        // If we encounter the head, we've filled our current array.

        if (tail == head) {
            // 捕获满队列的处理逻辑
            grow()
        }
    }

    /**
     * 直接判断头尾相不相等即可。
     */
    fun isEmpty() = head == tail

    /**
     * The backing array is full, so we'll create a new one that's twice as big, copy everything over,
     * and reset the head/tail to point to the respective reduced values.
     */
    fun grow() {

        val n: Int = elements.size      // Size of the backing array.
        val newArray: Array<Any?> = arrayOfNulls<Any>(n shl 1)     // New array, twice as large.

        // Copy the elements from the head to the end.
        elements.copyInto(newArray, 0, head, elements.size)

        // Copy the elements from the beginning to the "head" idx.
        (elements).copyInto(newArray, elements.size - head, 0, head)
        elements = newArray

        // reset head/tail now that it's sequential
        head = 0
        // All n old elements now sit at 0..n-1, so the next write goes to index n.
        tail = n
    }

    /**
     * 用可空类型来处理“空”的语义。
     * 为空时返回null。
     */
    fun pop(): T? {
        // 如果 head == tail，说明数组为空
        if (head == tail)
            return null

        // 先取出 head 位置的数据
        val popped = elements[head] as T
        // Clearing the slot drops the buffer's reference to the popped element.
        elements[head] = null // 清空该位置，帮助 GC 回收

        // 更新 head，和 tail 类似做一个循环
        head = (head + 1) and (elements.size - 1)

        return popped
    }
}
