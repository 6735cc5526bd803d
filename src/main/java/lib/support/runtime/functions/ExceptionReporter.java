package lib.support.runtime.functions;

public interface ExceptionReporter {

    Object report(Thread thread, Throwable throwable);
}
