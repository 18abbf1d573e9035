package com.ixtavio.mobad.template.express;

/**
 * 分屏广告对象工厂，方法沿用 ExpressAdFactory
 */
public class SplitAdFactory extends ExpressAdFactory {
}
