// Stand-in for the desugar runtime's ThrowableExtension
// (com.google.devtools.build.android.desugar.runtime), which no registry serves: ChatMessageHelper
// and EaseMessageAdapter print exceptions through it.
package com.google.devtools.build.android.desugar.runtime;

/**
 * Throwable methods called as static helpers.
 */
public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
