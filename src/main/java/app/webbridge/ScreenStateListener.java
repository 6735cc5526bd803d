package app.webbridge;

public interface ScreenStateListener {

    void onScreenStateChanged(boolean locked);
}
