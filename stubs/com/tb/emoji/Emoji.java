// Stand-in for the teambition emoji module's com.tb.emoji.Emoji (source-only, not served here). Upstream an
// emoji is a "[name]" token drawn from a drawable; here it is the emoji character itself.
package com.tb.emoji;

import java.io.Serializable;

public class Emoji implements Serializable {
    private final String content;

    public Emoji(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
