/*
 * Client-side Binder proxy for RemoteService: each method packs its arguments into a Parcel, sends
 * it through mRemote.transact with a fixed transaction code, and decodes the reply. Every call
 * writes the interface descriptor first and then its arguments in a fixed order, which the
 * receiving side must read the same way. Replies go through readException, so a failure reported
 * by the service is rethrown locally. Most methods read the next int as a boolean, where any
 * nonzero value means true.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;

public final class RemoteServiceProxy implements RemoteService {
    /**
     * Must be set to the remote binder before any call, because every method dereferences it.
     */
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    public final boolean sendBundle(ServiceCallback callback, Bundle bundle) throws RemoteException {
        // Both parcels come from Android's pool, and recycling them in finally returns them even
        // when transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The descriptor token lets the receiver check that the call targets this interface.
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            // The callback is written as a strong binder so the service holds a live reference it
            // can call back through.
            data.writeStrongInterface(callback);
            Checks.writeParcelableOrNull(data, bundle);
            // Code 13 identifies this call, and flags 0 make it a blocking two-way transaction
            // that waits for the reply.
            this.mRemote.transact(13, data, reply, 0);
            // This must run before the result is read, because it rethrows an exception the
            // service wrote into the reply.
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean prefetchUrls(ServiceCallback callback, Uri uri, Bundle bundle, ArrayList list) throws RemoteException {
        boolean result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int i = 0;
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            Checks.writeParcelableOrNull(data, uri);
            Checks.writeParcelableOrNull(data, bundle);
            if (list == null) {
                // -1 encodes a null list, which differs from an empty list that writes 0 and no
                // elements.
                data.writeInt(-1);
            } else {
                int size = list.size();
                data.writeInt(size);
                while (i < size) {
                    // Elements follow the count in order, so two URIs write 2 and then both items;
                    // an element that is not Parcelable fails the cast.
                    Checks.writeParcelableOrNull(data, (Parcelable) list.get(i));
                    i++;
                }
            }
            // Code 4 identifies this call.
            this.mRemote.transact(4, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            } else {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean createSession(SessionCallback sessionCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(sessionCallback);
            // Unlike the other calls, this one takes a SessionCallback, and it uses code 3.
            this.mRemote.transact(3, data, reply, 0);
            reply.readException();
            boolean result = true;
            if (reply.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final int postMessage(ServiceCallback callback, String message, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            // Parcel.writeString accepts null, so a null message is sent as such.
            data.writeString(message);
            Checks.writeParcelableOrNull(data, bundle);
            this.mRemote.transact(8, data, reply, 0);
            reply.readException();
            // Returns the raw int from the reply rather than converting it to a boolean.
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean verifyUrl(ServiceCallback callback, Uri uri) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            Checks.writeParcelableOrNull(data, uri);
            this.mRemote.transact(7, data, reply, 0);
            reply.readException();
            boolean result = true;
            if (reply.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean sendPageEvent(ServiceCallback callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            Checks.writeParcelableOrNull(data, uri);
            Checks.writeParcelableOrNull(data, bundle);
            this.mRemote.transact(11, data, reply, 0);
            reply.readException();
            boolean result = true;
            if (reply.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean requestChannel(ServiceCallback callback, ChannelBinder channel, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            // The channel is sent as its binder object, so the service gets a reference to it
            // rather than a copy.
            data.writeStrongBinder(channel);
            Checks.writeParcelableOrNull(data, bundle);
            this.mRemote.transact(14, data, reply, 0);
            reply.readException();
            boolean result = true;
            if (reply.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean notifyNavigation(ServiceCallback callback, int i, Uri uri, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            // The int goes before the uri and bundle, and the receiver must read it in that
            // position.
            data.writeInt(i);
            Checks.writeParcelableOrNull(data, uri);
            Checks.writeParcelableOrNull(data, bundle);
            this.mRemote.transact(9, data, reply, 0);
            reply.readException();
            boolean result = true;
            if (reply.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean warmUp() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            // A long 0 is the only argument after the token, and the call uses code 2.
            data.writeLong(0);
            this.mRemote.transact(2, data, reply, 0);
            reply.readException();
            boolean result = true;
            if (reply.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
