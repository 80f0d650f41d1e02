/*
 * Checks at runtime whether external storage may be read and, if not, starts the system's
 * permission request. A false result means the request is pending, not refused, and the answer
 * arrives later through the activity's callback.
 */
package common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class Utility {

    /**
     * Returns whether reading external storage is granted. When it is not, asks for it with
     * request code 123, which the calling activity's onRequestPermissionsResult handles.
     */
    public static boolean checkPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        return false;
    }
}
