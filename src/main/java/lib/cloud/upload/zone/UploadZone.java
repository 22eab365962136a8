/*
 * Storage region used for chat uploads (Qiniu zone).
 */
package lib.cloud.upload.zone;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;

public class UploadZone {
    public static final Zone defaultZone = FixedZone.zone0;
}
