package com.ixtavio.mobad.template.express;

/**
 * 模板广告对象工厂，方法沿用 ExpressAdFactory
 */
public class TemplateAdFactory extends ExpressAdFactory {
}
