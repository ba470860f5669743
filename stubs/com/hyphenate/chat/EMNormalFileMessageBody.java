// Stand-in for the Hyphenate chat SDK's EMNormalFileMessageBody (com.hyphenate.chat), which no
// registry serves: an ordinary file attachment.
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(File file) {
        super(file.getAbsolutePath());
    }
}
