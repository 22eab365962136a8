/*
 * Turns face codes ("[f" + index + "]", index into EmotionUtil.emotionIcons) in a text into image
 * spans, and gives the code of a face picked in the panel.
 */
package com.module.core.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import core.common.im.util.EmotionUtil;

public class EmojiParser {
    private static final Pattern FACE = Pattern.compile("\\[f(\\d+)\\]");
    private final Context context;

    public EmojiParser(Context context) {
        this.context = context;
    }

    /**
     * Face code for the face at index; mode is the panel's face kind (only 1 is used).
     */
    public String getFaceText(int index, int mode) {
        return "[f" + index + "]";
    }

    public CharSequence parse(CharSequence text) {
        if (text == null) return "";
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        Matcher m = FACE.matcher(text);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        while (m.find()) {
            int i;
            try {
                i = Integer.parseInt(m.group(1));
            } catch (NumberFormatException e) {
                continue;
            }
            if (i < 0 || i >= EmotionUtil.emotionIcons.length) continue;
            Drawable d = ContextCompat.getDrawable(context, EmotionUtil.emotionIcons[i]);
            if (d == null) continue;
            d.setBounds(0, 0, size, size);
            sb.setSpan(new ImageSpan(d), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
}
