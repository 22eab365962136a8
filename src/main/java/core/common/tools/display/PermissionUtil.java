/*
 * Checks and requests the storage and microphone permissions the voice button needs.
 */
package core.common.tools.display;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Each request method uses its own request code, so onRequestPermissionsResult can tell the
 * storage answer (101) from the microphone answer (102).
 */
public class PermissionUtil {
    public static final int REQUEST_STORAGE = 101;
    public static final int REQUEST_RECORD_AUDIO = 102;

    /**
     * True only when the permission is granted right now. Call the matching request method only
     * when this is false: the system prompt is asynchronous, and its answer arrives later in
     * onRequestPermissionsResult.
     */
    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
    }

    public static boolean hasRecordAudioPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestRecordAudioPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
    }
}
