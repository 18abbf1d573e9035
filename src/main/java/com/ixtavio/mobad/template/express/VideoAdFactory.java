package com.ixtavio.mobad.template.express;

/**
 * 视频广告对象工厂，方法沿用 ExpressAdFactory
 */
public class VideoAdFactory extends ExpressAdFactory {
}
