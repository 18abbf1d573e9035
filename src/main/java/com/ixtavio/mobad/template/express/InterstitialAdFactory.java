package com.ixtavio.mobad.template.express;

/**
 * 插屏广告对象工厂，方法沿用 ExpressAdFactory
 */
public class InterstitialAdFactory extends ExpressAdFactory {
}
