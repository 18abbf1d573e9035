package com.ixtavio.mobad.template.express;

/**
 * 信息流广告对象工厂，方法沿用 ExpressAdFactory
 */
public class FeedAdFactory extends ExpressAdFactory {
}
