/*
 * Tracks one web session, holding a configuration, a source, a primary view kept through a
 * ViewRef, and a list of extra views, and driving a bridge chosen from the source's kind. The
 * constructor builds and initializes the bridge. Calls to start, setView, addView, clearViews and
 * finish return early once the tracker has ended. finish releases the bridge and nulls it. dispose
 * may succeed only once. setView also makes other trackers drop the new view from their primary
 * reference.
 */
package app.overlay.webview;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import app.webview.model.WebViewBridge;
import app.overlay.webview.sdk.core.bridge.WebViewBridgeForScripts;
import app.overlay.webview.sdk.core.bridge.WebViewBridgeForView;
import app.overlay.webview.sdk.core.ref.ViewRef;
import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class ViewTracker extends ViewHost {
    private final ViewConfig host;
    private final WebSource source;
    /**
     * Extra views, kept free of duplicates by the identity check in addView.
     */
    private final List<ViewRef> views = new ArrayList<>();

    /**
     * Set to an empty ViewRef in the constructor, so getView, finish and clearViewInOthers can
     * dereference it before any view is given.
     */
    private ViewRef primaryViewRef;

    private boolean started = false;
    private boolean ended = false;
    private boolean disposed;

    ViewTracker(ViewConfig host, WebSource source) {
        this.host = host;
        this.source = source;
        // Each tracker gets its own random UUID string as its session id.
        this.sessionId = UUID.randomUUID().toString();
        setPrimaryView(null);
        // When the dispatched kind equals WEB_VIEW, the bridge wraps the source's WebView;
        // otherwise it is built from a script list and a string taken from the source.
        this.adapter = (BridgeEvent.WEB_VIEW == CallDispatcher.obfuscate(186, source, null)) ? new WebViewBridgeForView((WebView) CallDispatcher.obfuscate(187, source, null)) : new WebViewBridgeForScripts((List) CallDispatcher.obfuscate(188, source, null), (String) CallDispatcher.obfuscate(189, source, null));
        adapter.initialize();
        CallDispatcher.obfuscate(191, CallDispatcher.obfuscate(190, null, null), new Object[]{this});
        adapter.setHost(host);
    }

    /**
     * Matches by identity (==), not equals, and returns null when the view is not held.
     */
    private ViewRef findViewRef(View view) {
        for (ViewRef entry : views) {
            if (entry.get() == view) {
                return entry;
            }
        }
        return null;
    }
    
    private void ensureNotDisposed() {
        if (disposed) {
            throw new IllegalStateException(StringDecryptor.decryptString("63009972258b82f7cccd0a26383a6d80874795938b6df0ed9815436427a6411e9107a44b28cd5e466a33e77c5078ee76"));
        }
    }
    
    private void requireView(View v) {
        if (v == null) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("b4e473c743e65eb6bd8b8bea3035890a73a2210b85bd7733d903cc08967c74ca"));
        }
    }
    
    // Other trackers that still hold this view as their primary view drop it.
    private void clearViewInOthers(View view) {
        Collection<ViewTracker> sessions = (Collection<ViewTracker>) CallDispatcher.obfuscate(193, CallDispatcher.obfuscate(192, null, null), null);
        // A null or empty collection skips the loop, so nothing is cleared.
        if (sessions != null && sessions.size() > 0) {
            for (ViewTracker other : sessions) {
                if (other != this && CallDispatcher.obfuscate(194, other, null) == view) {
                    // The other tracker's reference is cleared in place rather than replaced, so
                    // its ViewRef object stays the same.
                    other.primaryViewRef.clear();
                }
            }
        }
    }

    private void setPrimaryView(View view) {
        primaryViewRef = new ViewRef(view);
    }

    @Override
    public void start() {
        // start takes effect at most once, and a tracker that has already finished cannot be
        // started.
        if (started || ended) {
            return;
        }
        started = true;
        CallDispatcher.obfuscate(196, CallDispatcher.obfuscate(195, null, null), new Object[]{this});

        // The volume is pushed to the bridge before startSession, so the session begins with a
        // known volume.
        float vol = (Float) CallDispatcher.obfuscate(198, CallDispatcher.obfuscate(197, null, null), null);
        adapter.setVolume(vol);
        adapter.startSession(this, source);
    }

    @Override
    public void setView(View newView) {
        if (ended) {
            return;
        }
        
        CallDispatcher.obfuscate(199, null, new Object[]{newView, StringDecryptor.decryptString("7c3fd9fd87e13050a5ecc7c30ee3b6a9")});
        
        View oldView = (View) CallDispatcher.obfuscate(200, this, null);
        // Passing the view already held is a no-op, so the bridge is not notified and other
        // trackers keep their reference.
        if (oldView == newView) {
            return;
        }

        setPrimaryView(newView);
        ((WebViewBridge) CallDispatcher.obfuscate(201, this, null)).onViewChanged();

        clearViewInOthers(newView);
    }
    
    @Override
    public void finish() {
        if (ended) {
            return;
        }

        // Teardown order: clear the primary view, mark ended, notify the bridge, pass this tracker
        // to a dispatched call, release the bridge, then drop it so getAdapter returns null.
        primaryViewRef.clear();
        CallDispatcher.obfuscate(202, this, null);

        // ended is set before onFinish, so any nested call to start, setView, addView or finish
        // returns early.
        ended = true;
        ((WebViewBridge) CallDispatcher.obfuscate(203, this, null)).onFinish();
        CallDispatcher.obfuscate(205, CallDispatcher.obfuscate(204, null, null), new Object[]{this});
        ((WebViewBridge) CallDispatcher.obfuscate(206, this, null)).release();
        adapter = null;
    }

    @Override
    public void addView(View view) {
        if (ended) {
            return;
        }
        // The null check comes after the ended check, so a null view after finish is ignored
        // rather than rejected.
        requireView(view);

        ViewRef entry = findViewRef(view);
        if (entry == null) {
            views.add(new ViewRef(view));
        }
    }

    public void clearViews() {
        if (ended) {
            return;
        }
        views.clear();
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes are seen by this tracker.
     */
    public List<ViewRef> getViews() {
        return views;
    }

    /**
     * A second call throws IllegalStateException. disposed is set only after onDispose returns, so
     * if onDispose throws, dispose can be called again.
     */
    void dispose() {
        ensureNotDisposed();
        ((WebViewBridge) CallDispatcher.obfuscate(207, this, null)).onDispose();
        this.disposed = true;
    }
    
    private WebViewBridge adapter;
    private String sessionId;
    
    public WebViewBridge getAdapter() {
        return this.adapter;
    }
    
    public String getSessionId() {
        return this.sessionId;
    }

    public View getView() {
        return this.primaryViewRef.get();
    }
    
    /**
     * True only between a successful start and finish.
     */
    public boolean isActive() {
        return started && !ended;
    }
    
    public boolean isStarted() {
        return started;
    }

    public boolean isEnded() {
        return ended;
    }

    public boolean isHostAttached() {
        // The dispatched result is unboxed, so a null result throws NullPointerException.
        return (Boolean) CallDispatcher.obfuscate(208, host, null);
    }                            
   
    public boolean isHostShown() {
        return (Boolean) CallDispatcher.obfuscate(209, host, null);
    }
}
