package com.ixtavio.mobad.template.express;

/**
 * 混合广告对象工厂，方法沿用 ExpressAdFactory
 */
public class MixAdFactory extends ExpressAdFactory {
}
