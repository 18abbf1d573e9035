package com.ixtavio.mobad.template.express;

/**
 * 原生模板广告对象工厂，方法沿用 ExpressAdFactory
 */
public class NativeExpressAdFactory extends ExpressAdFactory {
}
