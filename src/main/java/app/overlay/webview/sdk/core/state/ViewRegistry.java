package app.overlay.webview.sdk.core.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.overlay.webview.ViewTracker;
import app.webbridge.ScreenStateMonitor;
import app.webview.model.WebViewBridge;

/**
 * Holds the trackers of the sessions that are not finished, and which of them are started. The
 * screen state is watched while any session is active.
 */
public final class ViewRegistry {

    private static final ViewRegistry instance = new ViewRegistry();

    private final List<ViewTracker> trackers = new ArrayList<>();
    private final List<ViewTracker> activeTrackers = new ArrayList<>();

    private ViewRegistry() {
    }

    public static ViewRegistry getInstance() {
        return instance;
    }

    public void add(ViewTracker tracker) {
        trackers.add(tracker);
    }

    public void onStarted(ViewTracker tracker) {
        boolean first = activeTrackers.isEmpty();
        activeTrackers.add(tracker);
        if (first) {
            ScreenStateMonitor.getInstance().start();
        }
    }

    public void remove(ViewTracker tracker) {
        trackers.remove(tracker);
        if (activeTrackers.remove(tracker) && activeTrackers.isEmpty()) {
            ScreenStateMonitor.getInstance().stop();
        }
    }

    public Collection<ViewTracker> getAll() {
        return new ArrayList<>(trackers);
    }

    public Collection<WebViewBridge> getActiveBridges() {
        List<WebViewBridge> bridges = new ArrayList<>();
        for (ViewTracker tracker : activeTrackers) {
            bridges.add(tracker.getAdapter());
        }
        return bridges;
    }
}
