/*
 * Uploads a local message file to cloud storage and reports the outcome through the event bus.
 * upload() checks the file at url, asks the IM API for an upload token and passes it to
 * uploadWithToken. That method sends the file with user and message metadata and resends on
 * failure, up to three sends in all. On success a copy goes to the cache directory; on final
 * failure url is set to null before the bean is posted, so subscribers can tell the two outcomes
 * apart by url. The class is Parcelable so it can travel in a service intent.
 */
package com.module.im.chat.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.data.QiNiuTokenBean;

import java.io.File;
import java.util.HashMap;

import core.common.im.util.FileUtil;
import lib.common.support.remote.api.ImApi;
import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.display.ToastUtil;
import alsaZa.IY1.il.network.ServiceCreator;
import com.module.common.http.ResultObserver;
import lib.cloud.upload.storage.QiniuUploader;
import lib.cloud.upload.storage.UploadConfig;
import lib.cloud.upload.storage.UploadOptions;
import lib.cloud.upload.storage.UploadCompletionHandler;
import lib.cloud.upload.http.UploadResult;
import lib.cloud.upload.zone.UploadZone;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.annotations.NonNull;

import org.json.JSONObject;

public class UploadBean implements Parcelable {

    public long messageId;
    public String url;
    public int retryCount = 0; // 上传失败次数，达到3次后置空 url
    public String ext;
    public long uid;
    public int type; // 消息类型

    public UploadBean() {

    }

    /**
     * Here url holds a local file path, not a remote address. If the file is not there, a toast is
     * shown and nothing is posted.
     */
    public void upload() {
        final String path = url;
        DebugLog.log("upload file", path);
        final File file = new File(path);
        if (!file.exists()) {
            ToastUtil.show("文件不存在");
            return;
        }
        ServiceCreator.create(ImApi.class)
                .getQiNiuToken(uid, ext, 1, type)
                .subscribe(new ResultObserver<QiNiuTokenBean>() {
                    @Override
                    public void onResult(@NonNull QiNiuTokenBean result) {
                        if (result.isState()) {
                            DebugLog.log("token", result.data.token);
                            uploadWithToken(file, result);
                        } else {
                            ToastUtil.show(result.getMsg());
                        }
                    }
                });
    }

    // 以远程地址的 hash 作为文件名，把上传的文件复制到本地缓存目录
    private void copyToLocalPath(File file, String key) {
        String ac = "http://files.example/";
        String remotePath = ac + key;
        // The cache name is the remote address's String.hashCode plus ".mp4", so the same key
        // always maps to the same cache file, whatever the source extension.
        String newPath = FileUtil.getCacheDirPath(CommonApplication.getInstance()) + remotePath.hashCode() + ".mp4";
        DebugLog.log("newPath", newPath);
        FileUtil.copyFile(file.getAbsolutePath(), newPath);
    }

    private void uploadWithToken(final File file, final QiNiuTokenBean tokenBean) {
        // The "x:" entries travel with the upload as custom variables: login key, uid, file name,
        // token, message type and extension.
        HashMap<String, String> params = new HashMap<>();
        params.put("x:loginKey", UserInfoManager.getInstance().getLoginKey());
        params.put("x:uid", uid + "");
        params.put("x:fileName", tokenBean.data.fileName);
        params.put("x:token", tokenBean.data.token);
        params.put("x:type", "1");
        params.put("x:msgType", type + "");
        params.put("x:ext", ext);
        {
            UploadOptions opt = new UploadOptions(params, null, false, null, null);
            UploadConfig config = new UploadConfig.Builder()
                    .zone(UploadZone.defaultZone)
                    .build();
            // The remote key is the token's key prefix joined to its fileName, and every resend
            // reuses this same token.
            new QiniuUploader(config).upload(file, tokenBean.data.key + tokenBean.data.fileName, tokenBean.data.token, new UploadCompletionHandler() {
                @Override
                public void onComplete(String key, UploadResult info, JSONObject res) {
                    if (info.isSuccess()) {
                        copyToLocalPath(file, key);
                        EventBus.getDefault().post(UploadBean.this);
                        DebugLog.log("上传成功", key, res);
                        retryCount = 0;
                    } else {
                        DebugLog.log("failed", res);
                        // Starting from 0, the first failure sets retryCount to 1 and resends, the
                        // second sets it to 2 and resends, and the third sets it to 3 and stops.
                        retryCount++;
                        if (retryCount < 3) {
                            uploadWithToken(file, tokenBean);
                        } else {
                            // Setting url to null before posting marks the bean as failed. A
                            // success posts the same bean with url unchanged.
                            url = null;
                            EventBus.getDefault().post(UploadBean.this);
                        }
                    }
                }
            }, opt);
        }
    }

    @Override
    public String toString() {
        return "UploadBean{" +
                "id=" + messageId +
                ", url='" + url + '\'' +
                ", maxTime=" + retryCount +
                ", ext='" + ext + '\'' +
                ", uid=" + uid +
                ", type=" + type +
                '}';
    }

    ///////////////////////////////////////////////////////////////////////////
    // parcel
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly, because the parcel is read
        // back by position.
        dest.writeLong(messageId);
        dest.writeString(this.url);
        dest.writeInt(this.retryCount);
        dest.writeString(this.ext);
        dest.writeLong(this.uid);
        dest.writeInt(this.type);
    }

    public UploadBean(Parcel in) {
        this.messageId = in.readLong();
        this.url = in.readString();
        this.retryCount = in.readInt();
        this.ext = in.readString();
        this.uid = in.readLong();
        this.type = in.readInt();
    }

    public static final Creator<UploadBean> CREATOR = new Creator<UploadBean>() {
        @Override
        public UploadBean createFromParcel(Parcel source) {
            return new UploadBean(source);
        }

        @Override
        public UploadBean[] newArray(int size) {
            return new UploadBean[size];
        }
    };
}
