package app.common.media.util;

import android.graphics.Bitmap;

import com.module.common.base.CommonApplication;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves pictures as JPEG files under the app's files folder, in pictures/&lt;dir&gt;. Type 3 gives a
 * new name each time, other types the fixed name "picture_&lt;type&gt;". The returned value is the file
 * name, or "" when the file could not be written.
 */
public class PictureSaver {

    private final File folder;

    public PictureSaver(String dir) {
        folder = new File(new File(CommonApplication.getInstance().getFilesDir(), "pictures"), dir);
    }

    public String save(int type, Bitmap bitmap) {
        String name = (type == 3 ? "picture_" + System.currentTimeMillis() : "picture_" + type) + ".jpg";
        return write(name, bitmap);
    }

    public String saveThumbnail(int type, Bitmap bitmap, String fileName) {
        return write("thumb_" + fileName, bitmap);
    }

    private String write(String name, Bitmap bitmap) {
        if (!folder.exists() && !folder.mkdirs()) {
            return "";
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return name;
        } catch (Exception e) {
            return "";
        }
    }
}
