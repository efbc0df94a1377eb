/*
 * Serializable base type for models, with no fields or behaviour.
 */
package com.raltenia.model;

import java.io.Serializable;

public class BaseModel implements Serializable{
    // 有需要可以添加序列化用的id
}
