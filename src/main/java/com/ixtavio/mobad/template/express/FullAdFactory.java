package com.ixtavio.mobad.template.express;

/**
 * 全屏广告对象工厂，方法沿用 ExpressAdFactory
 */
public class FullAdFactory extends ExpressAdFactory {
}
