package com.ixtavio.mobad.template.express;

/**
 * 弹窗广告对象工厂，方法沿用 ExpressAdFactory
 */
public class PopupAdFactory extends ExpressAdFactory {
}
