/*
 * Declares a Binder interface for registering and unregistering callbacks with a remote service,
 * and a Proxy that turns each call into a Parcel transaction on the remote IBinder. Each Proxy
 * method writes the interface token, then the callback as a strong binder. It sends transaction
 * code 3 to register or 2 to unregister, then reads back any exception the remote side reported.
 */
package oaid.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOaidService extends IInterface {
    void registerCallback(com.hihonor.ads.identifier.a_2.b callback) throws RemoteException;

    void unregisterCallback(com.hihonor.ads.identifier.a_2.a_3 callback) throws RemoteException;

    abstract class Stub extends Binder implements IOaidService {

        public static final int DEFAULT_FLAG = 0;

        public static final class Proxy implements IOaidService {
            public final IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public void unregisterCallback(com.hihonor.ads.identifier.a_2.a_3 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the remote side checks, or that side
                    // rejects the transaction.
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback == null ? null : callback);
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int flag = Stub.DEFAULT_FLAG;
                    }
                    // Rethrows in this process any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerCallback(com.hihonor.ads.identifier.a_2.b callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback == null ? null : callback);
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int flag = Stub.DEFAULT_FLAG;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }



}
