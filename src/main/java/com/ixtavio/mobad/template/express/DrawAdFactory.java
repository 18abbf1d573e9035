package com.ixtavio.mobad.template.express;

/**
 * 竖版视频广告对象工厂，方法沿用 ExpressAdFactory
 */
public class DrawAdFactory extends ExpressAdFactory {
}
