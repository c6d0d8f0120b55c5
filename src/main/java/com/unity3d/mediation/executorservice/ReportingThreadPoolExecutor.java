/*
 * Runs tasks on a fixed pool of eight threads and passes every task failure to the reporter.
 * afterExecute catches both a task that threw directly and a submitted Future whose failure is
 * held inside it, so both kinds end at reportThrowable.
 */
package com.unity3d.mediation.executorservice;

import com.unity3d.mediation.reporting.CrashReporter;
import com.unity3d.mediation.reporting.ReportingMarker;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Fixed-size executor that reports exceptions thrown by its tasks.
 */
public final class ReportingThreadPoolExecutor extends ThreadPoolExecutor {
  public final ReportingMarker reporter;

  public ReportingThreadPoolExecutor(CrashReporter reporter) {
    // Core and maximum sizes are both 8 and the queue has no bound, so the pool never grows past
    // eight threads and extra tasks wait in the queue; the zero keep-alive does not affect core
    // threads.
    super(8, 8, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new com.google.firebase.installations.d());
    this.reporter = reporter;
  }

    // Exceptions of submitted tasks are kept inside their Future, so they are unwrapped here.
    @Override
    public final void afterExecute(Runnable r, Throwable t) {
      super.afterExecute(r, t);
      if (t == null && r instanceof Future) {
          // The task has already finished here, so get returns at once: a cancelled task is
          // reported as its CancellationException and a failed one as the cause inside the
          // ExecutionException.
          try {
              ((Future<?>) r).get();
          } catch (CancellationException cancellationException) {
              t = cancellationException;
          } catch (ExecutionException executionException) {
              t = executionException.getCause();
          } catch (InterruptedException ie) {
              // An interrupt is not reported; the flag is set again so the worker thread still
              // sees it.
              Thread.currentThread().interrupt();
          }
      }
      if (t != null) {
        reporter.reportThrowable(t);
      }
    }

}
