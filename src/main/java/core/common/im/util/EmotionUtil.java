/*
 * The chat face set: emotionIcons holds the face drawables in panel order, and the face at index i
 * is written in text as "[f" + i + "]" (see EmojiParser).
 */
package core.common.im.util;

import android.content.Context;

import com.module.im.R;

public class EmotionUtil {
    public static final int[] emotionIcons = {
            R.drawable.im_face_0, R.drawable.im_face_1, R.drawable.im_face_2, R.drawable.im_face_3,
            R.drawable.im_face_4, R.drawable.im_face_5, R.drawable.im_face_6, R.drawable.im_face_7,
            R.drawable.im_face_8, R.drawable.im_face_9, R.drawable.im_face_10, R.drawable.im_face_11,
            R.drawable.im_face_12, R.drawable.im_face_13, R.drawable.im_face_14, R.drawable.im_face_15,
            R.drawable.im_face_16, R.drawable.im_face_17, R.drawable.im_face_18, R.drawable.im_face_19,
            R.drawable.im_face_20, R.drawable.im_face_21, R.drawable.im_face_22, R.drawable.im_face_23,
            R.drawable.im_face_24, R.drawable.im_face_25, R.drawable.im_face_26
    };

    private final Context context;

    public EmotionUtil(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }
}
