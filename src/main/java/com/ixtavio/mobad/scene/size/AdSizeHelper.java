/*
 * Gives a SizeProvider for a display scene. The size is measured from the context's display
 * metrics each time resolve is called, not when the provider is made.
 */
package com.ixtavio.mobad.scene.size;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import com.ixtavio.mobad.template.size.SizeProvider;

/**
 * 按展示场景给出广告尺寸
 */
public class AdSizeHelper {

    /**
     * 场景 0 为整个屏幕，其它场景为屏幕宽度、16:9 的尺寸
     */
    public static SizeProvider getSizeProvider(final int targetAtScene) {
        return new SizeProvider() {
            @Override
            public Size resolve(Context context) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                // Only scene 0 takes the whole screen; every other value, including negatives,
                // takes the 16:9 branch.
                if (targetAtScene == 0) {
                    return new Size(metrics.widthPixels, metrics.heightPixels);
                }
                // Integer division rounds down: a width of 320 gives 180, and 1080 gives 607.
                return new Size(metrics.widthPixels, metrics.widthPixels * 9 / 16);
            }
        };
    }
}
