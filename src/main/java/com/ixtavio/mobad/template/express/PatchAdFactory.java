package com.ixtavio.mobad.template.express;

/**
 * 贴片广告对象工厂，方法沿用 ExpressAdFactory
 */
public class PatchAdFactory extends ExpressAdFactory {
}
