package com.ixtavio.mobad.template.local;

/**
 * 本地信息流广告对象工厂，方法沿用 LocalAdFactory
 */
public class LocalFeedFactory extends LocalAdFactory {
}
