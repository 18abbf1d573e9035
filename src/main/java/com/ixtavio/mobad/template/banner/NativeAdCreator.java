package com.ixtavio.mobad.template.banner;

/**
 * 原生广告对象构建器，方法沿用 NativeAdFactory
 */
public class NativeAdCreator extends NativeAdFactory {
}
