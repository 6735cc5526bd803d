package app.webbridge.core.core.core.session;

public interface LockableSession {

    void setLocked(boolean locked);
}
