package com.xiang.yun.common.base.log;

/**
 * 日志配置
 */
public interface LogConfigE {
}
