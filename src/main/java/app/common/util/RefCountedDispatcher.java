package app.common.util;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public abstract class RefCountedDispatcher extends CoroutineDispatcher {
   /**
    * Created lazily by the first enqueueTask; while null, the dispatcher counts as having no work.
    */
   public RingBuffer<Task<?>> queue;
   /**
    * Packs two counters: each call with true adds 2^32 and each call with false adds 1. For
    * example, one true plus two false calls gives 4294967298.
    */
   public long useCount;
   /**
    * Set by any increment with false; from then on, reaching a count of zero triggers shutdown.
    */
   public boolean shutdownPending;

   /**
    * Example: incrementUseCount(true) raises useCount from 0 to 4294967296 and leaves
    * shutdownPending unchanged.
    */
   public final void incrementUseCount(boolean delta) {
      this.useCount += this.useCountUnit(delta);
      if (!delta) {
         this.shutdownPending = true;
      }

   }

   /**
    * Bit 1 of mask means the argument was omitted, so it defaults to false; a non-null handler is
    * rejected.
    */
   public static void incrementUseCount$default(RefCountedDispatcher dispatcher, boolean delta, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
      } else {
         if ((mask & 1) != 0) {
            delta = false;
         }

         dispatcher.incrementUseCount(delta);
      }
   }

   // a "true" flag counts in the upper 32 bits
   public final long useCountUnit(boolean delta) {
      return delta ? 4294967296L : 1L;
   }

   /**
    * Example: after one increment(false), a matching decrement(false) brings the count to 0 and
    * calls shutdown. In debug builds, a negative result fails the assertion instead.
    */
   public final void decrementUseCount(boolean delta) {
      long remaining = this.useCount - this.useCountUnit(delta);
      this.useCount = remaining;
      if (remaining <= 0L) {
         if (DebugConfig.isDebug() && !(this.useCount == 0L)) {
            throw new AssertionError();
         } else if (this.shutdownPending) {
            this.shutdown();
         }
      }
   }

   public static void decrementUseCount$default(RefCountedDispatcher dispatcher, boolean delta, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decrementUseCount");
      } else {
         if ((mask & 1) != 0) {
            delta = false;
         }

         dispatcher.decrementUseCount(delta);
      }
   }

   /**
    * True only while at least one true unit is counted; a count of 5, made only of false units, is
    * inactive.
    */
   public final boolean isActive() {
      return this.useCount >= this.useCountUnit(true);
   }

   public final boolean isQueueEmpty() {
      RingBuffer<Task<?>> queue = this.queue;
      return queue != null ? queue.isEmpty() : true;
   }

   public final void enqueueTask(@NotNull Task<?> task) {
      RingBuffer<Task<?>> queue = this.queue;
      if (queue == null) {
         queue = new RingBuffer<>();
         this.queue = queue;
      }

      queue.push(task);
   }

   public boolean shouldDispatchImmediately() {
      return false;
   }

   public void shutdown() {
   }

   /**
    * Reports 0 while tasks are waiting and Long.MAX_VALUE otherwise.
    */
   public long nextEventTime() {
      RingBuffer<Task<?>> queue = this.queue;
      return queue != null && !queue.isEmpty() ? 0L : Long.MAX_VALUE;
   }

   /**
    * Runs one queued task as a side effect, then reports 0 if one ran and Long.MAX_VALUE if the
    * queue had none.
    */
   public long nextEventTimeOrMax() {
      if (!this.processNextTask()) {
         return Long.MAX_VALUE;
      }
      return 0L;
   }

   /**
    * Pops and runs a single task on the calling thread.
    */
   public final boolean processNextTask() {
      RingBuffer<Task<?>> queue = this.queue;
      if (queue != null) {
         Task<?> task = queue.pop();
         if (task != null) {
            task.run();
            return true;
         }
      }

      return false;
   }
}
