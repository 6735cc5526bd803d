package app.ads.request;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import kotlin.jvm.functions.Function2;

/**
 * Forwards uncaught exceptions to the wrapped reporter.
 */
final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Function2<Thread, Throwable, ?> reporter;

    CrashHandler(Function2<Thread, Throwable, ?> reporter) {
        super();
        this.reporter = reporter;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // The reporter runs first with the thread and throwable. Only its result is passed on, so the
        // reporter is called even if the later dispatch fails.
        CallDispatcher.obfuscate(922, null,
                new Object[]{reporter.invoke(t, e), StringDecryptor.decryptString("4a5bcdb5a8c32b5bc31ed5f97e075143")});
    }
}
