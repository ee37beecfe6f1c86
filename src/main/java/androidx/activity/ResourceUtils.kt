package androidx.activity

import android.content.res.TypedArray
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

public inline fun <T : Any> singletonSet(element: T): Set<T> = setOf(element)

public inline fun Any?.closeQuietly() {
  // AutoCloseable is matched first; null or any other type throws IllegalArgumentException.
  when (this) {
    is AutoCloseable -> close()
    is ExecutorService -> shutdownAndAwait()
    is TypedArray -> recycle()
    else -> throwIllegalArgument(this)
  }
}

public fun ExecutorService.shutdownAndAwait() {
  // The common pool cannot be shut down, so it is left alone.
  if (this !== ForkJoinPool.commonPool()) {
    // Tell the executor to shut down, then wait for all existing tasks to finish.
    if (!isTerminated) {
      shutdown()
      var interrupted = false
      while (true) {
        try {
          if (awaitTermination(1, TimeUnit.DAYS)) {
            break
          }
        } catch (ignored: InterruptedException) {
          // Only the first interrupt cancels running tasks; later interrupts are swallowed and
          // waiting continues until termination.
          if (!interrupted) {
            shutdownNow()
            interrupted = true
          }
        }
      }
      // Restore the swallowed interrupt status for the caller.
      if (interrupted) {
        Thread.currentThread().interrupt()
      }
    }
  }
}

public fun throwIllegalArgument(value: Any?): Nothing {
  throw IllegalArgumentException()
}
