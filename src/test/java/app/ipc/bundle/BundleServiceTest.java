/*
 * Sends a Bundle through a BundleService obtained from BundleServiceStub.asInterface over a local
 * echo implementation, and checks that the request's "message" returns under "echo" and that a
 * null request yields a null reply.
 */
package app.ipc.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleServiceTest {

    /**
     * Copies the request's "message" into a fresh reply under "echo"; asBinder returns the stub
     * itself, which is the binder handed to asInterface.
     */
    private static final class EchoService extends BundleServiceStub {
        @Override
        public Bundle exchangeBundle(Bundle toSend) {
            if (toSend == null) {
                return null;
            }
            Bundle reply = new Bundle();
            reply.putString("echo", toSend.getString("message"));
            return reply;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }

    @Test
    public void bundleCrossesBinderBothWays() throws Exception {
        BundleService service = BundleServiceStub.asInterface(new EchoService());
        Bundle request = new Bundle();
        request.putString("message", "hello");
        assertEquals("hello", service.exchangeBundle(request).getString("echo"));
        assertNull(service.exchangeBundle(null));
    }
}
