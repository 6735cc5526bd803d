package app.ads.request.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStateFactory {

    private NetworkStateFactory() {
    }

    public static NetworkState createNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        String typeName = info != null ? info.getTypeName() : null;
        return new NetworkState(typeName != null ? typeName : "");
    }

    /**
     * The active network's type name, empty when there is no active network.
     */
    public static final class NetworkState {
        private final String info;

        NetworkState(String info) {
            this.info = info;
        }

        public String getInfo() {
            return info;
        }
    }
}
