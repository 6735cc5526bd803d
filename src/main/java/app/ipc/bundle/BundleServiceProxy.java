package app.ipc.bundle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import runtime.strings.StringDecryptor;

/**
 * Client side of the Binder interface: marshals each call into a Parcel and sends it to the remote
 * object.
 */
class BundleServiceProxy implements BundleService {

	private IBinder remote;

	BundleServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public Bundle exchangeBundle(Bundle toSend) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken(StringDecryptor.decryptString("c4d486b40fc3711667327a137e64b39d406ccaba2bfb1f8b2f15ff3267a13021394540afc86c081624f4d324f7256e9cbfe083019949e95f1fce2757ee72e65e2ce359b95777528b525da1722a0c76b3"));
			// A leading int of 1 or 0 tells the receiver whether a Bundle follows, which lets a
			// null Bundle pass through.
			if (toSend != null) {
				_data.writeInt(1);
				toSend.writeToParcel(_data, 0);
			} else {
				_data.writeInt(0);
			}
			remote.transact(BundleServiceStub.TRANSACTION_exchangeBundle, _data, _reply, 0);
			// Any exception the remote side wrote is rethrown here, before the result is read.
			_reply.readException();
			return _reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(_reply) : null;
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}
}
