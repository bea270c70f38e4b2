/*
 * Queries an OUID string from a bound OpenID binder service. The ServiceConnection stores the
 * service interface in openIdService and wakes a thread waiting on lock; getOuid then sends the
 * caller's package name, the SHA1 hex of its first signing certificate and the "OUID" key in a raw
 * binder transaction and reads back one string. A single shared instance comes from
 * SingletonHolder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * OpenId客户端
 *
 */
public final class OpenIdClient {

    public OpenIdService openIdService = null;
    public String packageName = null;
    public String sign = null;
    public final Object lock = new Object();

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            int transactionCode = OpenIdService.Stub.transactionCode;
            OpenIdService iOpenID = null;
            if (iBinder != null) {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                // A same-process implementation is used directly; otherwise the binder is wrapped
                // in a Proxy that marshals calls.
                if (queryLocalInterface != null && queryLocalInterface instanceof OpenIdService) {
                    iOpenID = (OpenIdService) queryLocalInterface;
                } else {
                    iOpenID = new OpenIdService.Stub.Proxy(iBinder);
                }
            }
            // Stored before notify, so a thread woken from lock.wait finds openIdService already
            // set.
            OpenIdClient.this.openIdService = iOpenID;
            synchronized (OpenIdClient.this.lock) {
                OpenIdClient.this.lock.notify();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            OpenIdClient.this.openIdService = null;
        }
    };

    public final String getOuid(Context context) throws RemoteException {
        if (TextUtils.isEmpty(this.packageName)) {
            this.packageName = context.getPackageName();
        }
        // getSignature returns null on failure, which leaves sign empty, so the next call tries
        // again.
        if (TextUtils.isEmpty(this.sign)) {
            this.sign = getSignature(context, this.packageName);
        }
        // Requires a completed onServiceConnected that stored a Proxy; with a null service the
        // call fails at proxy.remote with NullPointerException.
        OpenIdService.Stub.Proxy proxy = (OpenIdService.Stub.Proxy) this.openIdService;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String ouid;
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(this.packageName);
            data.writeString(this.sign);
            data.writeString("OUID");
            proxy.remote.transact(1, data, reply, 0);
            // readException rethrows any exception the service wrote into the reply before the
            // string is read.
            reply.readException();
            ouid = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // A null or empty reply becomes the empty string, so callers never get null.
        return TextUtils.isEmpty(ouid) ? "" : ouid;
    }

    private static String getSignature(Context context, String packageName) {
        Signature[] signatures = null;
        try {
            signatures = context.getPackageManager().getPackageInfo(packageName,
                PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String signature = null;
        if (signatures != null && signatures.length > 0) {
            byte[] byteArray = signatures[0].toByteArray();
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA1");
                if (digest != null) {
                    byte[] result = digest.digest(byteArray);
                    StringBuilder hex = new StringBuilder();
                    for (byte b : result) {
                        // OR-ing 0x100 keeps a leading zero: byte 0x0A gives "10a" and
                        // substring(1, 3) yields "0a", so each byte becomes exactly two lowercase
                        // hex digits.
                        hex.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                    }
                    signature = hex.toString();
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return signature;
    }

    public static final class SingletonHolder {
        public static final OpenIdClient INSTANCE = new OpenIdClient();
    }
}
