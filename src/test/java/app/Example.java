package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.request.DeviceInfoCollector;
import app.overlay.webview.KeyValuePair;
import app.overlay.webview.OverlaySdk;
import app.overlay.webview.ViewConfig;
import app.overlay.webview.ViewHost;
import app.overlay.webview.ViewMode;
import app.overlay.webview.WebSessionController;
import app.overlay.webview.WebSource;
import app.web.bridge.anim.AnimationController;

/**
 * What an app does with the library: a measurement session on its WebView, then the device data
 * of an ad request. Run it with: mvn -B -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    private WebView webView;

    private void print(String step) {
        System.out.println(step + ": " + shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void run() {
        Application context = RuntimeEnvironment.getApplication();
        OverlaySdk.activate(context);
        webView = new WebView(context);

        ViewConfig config = ViewConfig.create(ViewMode.FLOATING, ViewMode.FLOATING, true);
        WebSource source = WebSource.forWebView(KeyValuePair.of("vendor", "params"), webView, "https://example.test/");
        ViewHost host = ViewHost.create(config, source);
        print("create");
        host.setView(new View(context));
        print("setView");
        WebSessionController session = WebSessionController.create(host);
        AnimationController animation = AnimationController.create(host);
        host.start();
        print("start");
        session.start();
        print("impression");
        animation.fadeTo(1.5f, 0.5f);
        print("fadeTo");
        animation.pause();
        print("pause");
        host.finish();
        print("finish");

        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        // The simulated phone's SIM is ready but has no operator, where a real one answers "".
        shadowOf(telephonyManager).setSimOperator("00101");
        shadowOf(telephonyManager).setSimOperatorName("Example SIM");
        System.out.println(new DeviceInfoCollector(context, telephonyManager).collectInfo());
    }
}
