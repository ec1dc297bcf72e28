// Stand-in for a service client.
package g7;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import k6.v_2;

public interface z00 {
    void M1(ParcelFileDescriptor descriptor) throws RemoteException;

    void r1(v_2 error) throws RemoteException;
}
