package app.ipc.bundle;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import runtime.strings.StringDecryptor;

public abstract class BundleServiceStub extends Binder implements BundleService {

	static final int TRANSACTION_exchangeBundle = Binder.FIRST_CALL_TRANSACTION + 0;

	/**
	 * Returns null for a null binder. If the binder lives in this process, the local object is
	 * returned as is; otherwise it is wrapped in a proxy.
	 */
	public static BundleService asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		} else {
			IInterface localInterface = binder.queryLocalInterface(StringDecryptor.decryptString("c4d486b40fc3711667327a137e64b39d406ccaba2bfb1f8b2f15ff3267a13021394540afc86c081624f4d324f7256e9cbfe083019949e95f1fce2757ee72e65e2ce359b95777528b525da1722a0c76b3"));
			if ((localInterface != null) && ((localInterface instanceof BundleService))) {
				return (BundleService) localInterface;
			} else {
				return new BundleServiceProxy(binder);
			}
		}
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
			default: {
				return super.onTransact(code, data, reply, flags);
			}
			// Reports the same descriptor that the proxy writes as its interface token.
			case IBinder.INTERFACE_TRANSACTION: {
				reply.writeString(StringDecryptor.decryptString("c4d486b40fc3711667327a137e64b39d406ccaba2bfb1f8b2f15ff3267a13021394540afc86c081624f4d324f7256e9cbfe083019949e95f1fce2757ee72e65e2ce359b95777528b525da1722a0c76b3"));
				return true;
			}
			case TRANSACTION_exchangeBundle: {
				// Rejects a parcel whose token differs, before any payload is read.
				data.enforceInterface(StringDecryptor.decryptString("c4d486b40fc3711667327a137e64b39d406ccaba2bfb1f8b2f15ff3267a13021394540afc86c081624f4d324f7256e9cbfe083019949e95f1fce2757ee72e65e2ce359b95777528b525da1722a0c76b3"));
				Bundle toSend = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
				Bundle received = exchangeBundle(toSend);
				// Must come before the result, because the proxy calls readException first.
				reply.writeNoException();
				if (received != null) {
					reply.writeInt(1);
					received.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
		}
	}
}
