package com.ixtavio.mobad.template.express;

/**
 * 宫格广告对象工厂，方法沿用 ExpressAdFactory
 */
public class GridAdFactory extends ExpressAdFactory {
}
