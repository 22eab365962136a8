/*
 * Queues chat-message file uploads and downloads as background jobs that run one intent at a time
 * off the main thread. Each enqueue method puts its bean into an intent extra under its own key
 * and submits it under the shared job id. onHandleWork then reads both keys and runs whichever
 * bean it finds.
 */
package com.module.im.chat.upload;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.module.im.chat.download.DownloadBean;

import org.jetbrains.annotations.NotNull;

import alsaZa.IY1.il.display.DebugLog;

/**
 * 消息文件的上传、下载
 */
public class FileOptService extends JobIntentService {

    public static final int JOB_ID = 10111;

    public static void enqueueUpload(Context context, UploadBean bean) {
        Intent startIntent = new Intent(context, FileOptService.class);
        startIntent.putExtra("upload", bean);
        // Both enqueue methods use JOB_ID, so uploads and downloads go into the same job queue.
        enqueueWork(context, FileOptService.class, JOB_ID, startIntent);
    }

    public static void enqueueDownload(Context context, DownloadBean bean) {
        Intent startIntent = new Intent(context, FileOptService.class);
        startIntent.putExtra("download", bean);
        enqueueWork(context, FileOptService.class, JOB_ID, startIntent);
    }

    @Override
    public void onHandleWork(@NonNull @NotNull Intent intent) {
        UploadBean bean = intent.getParcelableExtra("upload");
        if (bean != null) {
            bean.upload();
        }

        DownloadBean down = intent.getParcelableExtra("download");
        if (down != null) {
            DebugLog.log("download start", down.url);
            down.startDownload(this);
        }
    }
}
