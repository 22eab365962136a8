/*
 * Face-code converter used for incoming messages; convert is EmojiParser.parse.
 */
package lib.base.ui.emoji;

import android.content.Context;

import com.module.core.media.EmojiParser;

public class FaceUtil extends EmojiParser {

    public FaceUtil(Context context) {
        super(context);
    }

    public CharSequence convert(String text) {
        return parse(text);
    }
}
