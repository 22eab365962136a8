/*
 * Upload settings (Qiniu Configuration) built with a Builder: only the zone is set.
 */
package lib.cloud.upload.storage;

import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;

public class UploadConfig {
    /**
     * Package-private, and read by QiniuUploader in the same package to build its UploadManager.
     */
    final Configuration configuration;

    private UploadConfig(Configuration configuration) {
        this.configuration = configuration;
    }

    public static class Builder {
        private final Configuration.Builder builder = new Configuration.Builder();

        public Builder zone(Zone zone) {
            builder.zone(zone);
            return this;
        }

        /**
         * Each build makes a new Configuration from whatever zone was set so far.
         */
        public UploadConfig build() {
            return new UploadConfig(builder.build());
        }
    }
}
