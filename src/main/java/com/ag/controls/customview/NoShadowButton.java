/*
 * Clears the elevation and its pressed-state animator right after construction, in each of the
 * three constructors.
 */
package com.ag.controls.customview;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button without the material elevation shadow and press animation, so flat backgrounds stay
 * flat.
 */
public class NoShadowButton extends AppCompatButton {

    public NoShadowButton(Context context) {
        super(context);
        removeShadow();
    }

    public NoShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeShadow();
    }

    public NoShadowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        removeShadow();
    }

    /**
     * Below API 21 there is no elevation or state list animator, so nothing is done; the null
     * animator keeps a press from raising the button again.
     */
    private void removeShadow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStateListAnimator(null);
            setElevation(0);
        }
    }
}
