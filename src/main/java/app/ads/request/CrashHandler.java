package app.ads.request;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import lib.support.runtime.functions.ExceptionReporter;

/**
 * Forwards uncaught exceptions to the wrapped reporter.
 */
final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final ExceptionReporter reporter;

    CrashHandler(ExceptionReporter reporter) {
        super();
        this.reporter = reporter;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // report runs first with the thread and throwable. Only its result is passed on, so the
        // reporter is called even if the later dispatch fails.
        CallDispatcher.obfuscate(922, null,
                new Object[]{reporter.report(t, e), StringDecryptor.decryptString("4a5bcdb5a8c32b5bc31ed5f97e075143")});
    }
}
