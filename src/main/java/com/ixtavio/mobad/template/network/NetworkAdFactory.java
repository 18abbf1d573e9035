package com.ixtavio.mobad.template.network;

import com.ixtavio.mobad.template.banner.NativeAdFactory;

/**
 * 网络广告对象工厂，方法沿用 NativeAdFactory
 */
public class NetworkAdFactory extends NativeAdFactory {
}
