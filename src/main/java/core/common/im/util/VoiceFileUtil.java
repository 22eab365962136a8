/*
 * Where the voice recorder writes its current recording.
 */
package core.common.im.util;

import com.module.common.base.CommonApplication;

import java.io.File;

public class VoiceFileUtil {

    /**
     * Every call gives the same file name, so each new recording overwrites the one before it.
     */
    public static String getRecordPath() {
        File dir = CommonApplication.getInstance().getExternalCacheDir();
        if (dir == null) dir = CommonApplication.getInstance().getCacheDir();
        return new File(dir, "voice_record.amr").getAbsolutePath();
    }
}
