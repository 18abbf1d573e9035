package com.ixtavio.mobad.template.express;

/**
 * 流式广告对象工厂，方法沿用 ExpressAdFactory
 */
public class StreamAdFactory extends ExpressAdFactory {
}
