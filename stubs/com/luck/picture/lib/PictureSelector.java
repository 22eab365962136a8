// Stand-in for PictureSelector 2.x's com.luck.picture.lib.PictureSelector (the app's old picture-selector build is not on Maven Central).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, themeStyle ignores its style id and returns a model with choose mode 0.
 */
public final class PictureSelector {
    /** Result extra holding an ArrayList of LocalMedia, as the library puts it. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(activity, 0);
    }

    public void externalPictureVideo(String path) {
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(path), "video/*");
        new PictureSelectionModel(activity, 0).start(intent, -1);
    }

    /** The picked media: the library's list extra, else the picker's data / clip uris (used as path and cut path). */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        Serializable list = data.getSerializableExtra(EXTRA_RESULT_SELECTION);
        if (list instanceof List) {
            result.addAll((List<LocalMedia>) list);
            return result;
        }
        // Unlike the library, which reads only its result extra, this stub falls back to the
        // intent's ClipData or data Uri, turning each into a LocalMedia whose path and cut path
        // are the file path or the full Uri string.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    result.add(fromUri(clip.getItemAt(i).getUri()));
                }
            }
        } else if (data.getData() != null) {
            result.add(fromUri(data.getData()));
        }
        return result;
    }

    private static LocalMedia fromUri(Uri uri) {
        LocalMedia media = new LocalMedia();
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        media.setPath(path);
        media.setCutPath(path);
        return media;
    }
}
