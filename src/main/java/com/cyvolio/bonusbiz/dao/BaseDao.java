package com.cyvolio.bonusbiz.dao;

/**
 * 数据库访问基类
 */
public abstract class BaseDao extends com.cyvolio.common.dao.BaseDao {

}
