package com.ixtavio.mobad.template.express;

/**
 * 竞价广告对象工厂，方法沿用 ExpressAdFactory
 */
public class BidAdFactory extends ExpressAdFactory {
}
