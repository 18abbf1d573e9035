package com.ixtavio.mobad.template.express;

/**
 * 资源广告对象工厂，方法沿用 ExpressAdFactory
 */
public class ResourceAdFactory extends ExpressAdFactory {
}
