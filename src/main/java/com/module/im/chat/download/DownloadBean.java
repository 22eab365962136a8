/*
 * Describes one video download, carries it between components as a Parcelable, and fetches it over
 * HTTP into the app cache. startDownload enqueues an asynchronous OkHttp call. The response
 * callback streams the body into a file named from the URL's hashCode, then posts this same object
 * on the default EventBus so subscribers can look for the file.
 */
package com.module.im.chat.download;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.network.ServiceCreator;
import lib.core.data.storage.StorageUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class DownloadBean implements Parcelable {
    public long messageId;
    public String url;
    public String localPath;

    public DownloadBean(){

    }

    /**
     * The request runs on OkHttp's own threads, not the caller's, so this returns before any bytes
     * arrive.
     */
    private void download(final Context context){
        DebugLog.log("download",url);
        Request request = new Request.Builder()
                .url(url)
                .build();
        ServiceCreator.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[1024];
                int len = 0;
                FileOutputStream fos = null;
                String ext = ".mp4";
                // Must match the name checkCacheFile builds, since that method only checks whether
                // this file exists.
                String localUri = StorageUtil.getCachePath(context)+ url.hashCode() + ext;
                boolean complete = false;
                try {
                    // A non-2xx status is turned into an exception so it takes the same cleanup
                    // path as a read error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    is = response.body().byteStream();
                    File file = new File(localUri);
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    DebugLog.log("download finish", localUri);
                    fos.flush();
                    complete = true;
                } catch (Exception e) {
                    // 忽略异常，结果在 finally 中统一通知
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                    // A file that was opened but not fully written is deleted, so a half-written
                    // .mp4 is never taken for a cached video; if the file was never opened there
                    // is nothing to remove.
                    if (!complete && fos != null) {
                        new File(localUri).delete();
                    }
                    // Posted from finally, so subscribers hear of both finished and failed
                    // responses and must check the file themselves.
                    EventBus.getDefault().post(DownloadBean.this);
                }
            }
        });
    }

    public void startDownload(Context context){
        download(context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor.
        dest.writeLong(messageId);
        dest.writeString(url);
        dest.writeString(localPath);
    }

    public DownloadBean(Parcel in){
        this.messageId = in.readLong();
        this.url = in.readString();
        this.localPath = in.readString();
    }

    public static final Creator<DownloadBean> CREATOR = new Creator<DownloadBean>() {
        @Override
        public DownloadBean createFromParcel(Parcel source) {
            return new DownloadBean(source);
        }

        @Override
        public DownloadBean[] newArray(int size) {
            return new DownloadBean[size];
        }
    };
}
