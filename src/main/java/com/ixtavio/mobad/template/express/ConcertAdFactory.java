package com.ixtavio.mobad.template.express;

/**
 * 组合广告对象工厂，方法沿用 ExpressAdFactory
 */
public class ConcertAdFactory extends ExpressAdFactory {
}
