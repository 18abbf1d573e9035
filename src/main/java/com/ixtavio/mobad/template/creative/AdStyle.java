/*
 * Each style's name() goes into request info, so SPLASH gives "style=SPLASH".
 */
package com.ixtavio.mobad.template.creative;

/**
 * 广告样式
 */
public enum AdStyle {
    NONE, SPLASH, BREATH, SHAKE
}
