package com.ixtavio.mobad.template.express;

/**
 * 激励广告对象工厂，方法沿用 ExpressAdFactory
 */
public class RewardAdFactory extends ExpressAdFactory {
}
