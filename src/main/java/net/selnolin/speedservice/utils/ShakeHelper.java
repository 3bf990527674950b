/*
 * Plays the shake animation resource on the given EditText, loading it with the EditText's own
 * context.
 */
package net.selnolin.speedservice.utils;

import android.view.animation.AnimationUtils;
import android.widget.EditText;

import net.selnolin.speedservice.R;

public class ShakeHelper {

    public static void shake(EditText editText){
        editText.startAnimation(AnimationUtils.loadAnimation(editText.getContext(), R.anim.shake));
    }
}
