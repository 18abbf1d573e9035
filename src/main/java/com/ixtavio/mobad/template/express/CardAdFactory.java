package com.ixtavio.mobad.template.express;

/**
 * 卡片广告对象工厂，方法沿用 ExpressAdFactory
 */
public class CardAdFactory extends ExpressAdFactory {
}
