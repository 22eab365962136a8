/*
 * Per-upload options: custom x: variables, mime type, crc check, progress and cancel hooks
 * (handed to Qiniu's UploadOptions).
 */
package lib.cloud.upload.storage;

import java.util.Map;

public class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final boolean checkCrc;
    final Object progressHandler;
    final Object cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc, Object progressHandler, Object cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
