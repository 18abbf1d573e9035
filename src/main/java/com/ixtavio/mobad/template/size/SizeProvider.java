/*
 * Turns a context into a size, which lets AdSizeHelper wait until resolve is called before
 * measuring the display.
 */
package com.ixtavio.mobad.template.size;

import android.content.Context;
import android.util.Size;

/**
 * 广告尺寸提供者
 */
public interface SizeProvider {
    Size resolve(Context context);
}
