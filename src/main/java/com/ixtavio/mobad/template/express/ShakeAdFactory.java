package com.ixtavio.mobad.template.express;

/**
 * 摇一摇广告对象工厂，方法沿用 ExpressAdFactory
 */
public class ShakeAdFactory extends ExpressAdFactory {
}
