/*
 * Lock-free queue that delegates to a chain of QueueNode segments reached through one volatile
 * field. Each operation acts on the current node and loops; when that node cannot serve the call,
 * compareAndSet advances _cur to cur.next() and the operation retries there.
 */
package app.common.util;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LockFreeQueue<E> {
    // 通过原子封装实现无锁队列
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater( LockFreeQueue.class, Object.class, "_cur" );
    private volatile Object                         _cur;

    public LockFreeQueue( boolean singleConsumer ) {
        // The first node gets 8 and the single-consumer flag.
        _cur = new QueueNode<>( 8, singleConsumer );
    }

    /** 入队列 添加数据到队列尾部 */
    public final boolean addLast( @NotNull E element ) {
        while ( true ) {
            QueueNode cur = (QueueNode) _cur;
            // Result codes: 0 means added, 1 means move to the next node and retry, 2 means
            // rejected, so false is returned.
            switch ( cur.addLast( element ) ) {
                case 0: return true;
                // compareAndSet fails harmlessly when another thread already advanced _cur; the
                // loop rereads it either way.
                case 1: UPDATER.compareAndSet( this, cur, cur.next() ); break;
                case 2: return false;
            }
        }
    }

    /** 获取队列长度 */
    public final int size() {
        return ( (QueueNode) _cur ).getSize();
    }

    public final void close() {
        while ( true ) {
            QueueNode cur = (QueueNode) _cur;
            // Repeats on successive nodes until one reports closed.
            if ( cur.close() )
                return;
            UPDATER.compareAndSet( this, cur, cur.next() );
        }
    }

    /** 出队列 在队列头部获取值 */
    @Nullable
    public final E removeFirstOrNull() {
        while ( true ) {
            QueueNode cur = (QueueNode) _cur;
            Object result = cur.removeFirstOrNull();
            // FROZEN means this node is being replaced; anything else, including null, is
            // returned.
            if ( result != QueueNode.FROZEN )
                return (E) result;
            UPDATER.compareAndSet( this, cur, cur.next() );
        }
    }
}
