package com.ixtavio.mobad.template.express;

/**
 * 列表广告对象工厂，方法沿用 ExpressAdFactory
 */
public class ListAdFactory extends ExpressAdFactory {
}
