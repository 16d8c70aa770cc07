// Stand-in for the teambition emoji module's com.tb.emoji.EmojiUtil (source-only, not served here). Upstream it
// turns "[name]" tokens into image spans; the stand-in's emoji are plain characters, so the text is set as-is.
package com.tb.emoji;

import android.content.Context;
import android.widget.TextView;

import java.io.IOException;

public class EmojiUtil {
    /** The emoji the panel offers. */
    public static final String[] EMOJI = {
            "😀", "😂", "😊", "😍", "😘", "😎", "😢", "😭",
            "😡", "😱", "👍", "👏", "🙏", "👌", "💪", "🌹",
            "🎉", "❤"};

    public static void handlerEmojiText(TextView comment, CharSequence content, Context context) throws IOException {
        comment.setText(content);
    }
}
