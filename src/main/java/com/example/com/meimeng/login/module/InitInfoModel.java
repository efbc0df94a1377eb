package com.example.com.meimeng.login.module;

import java.io.Serializable;

/**
 * 功能:  初始化信息 Model
 */

public class InitInfoModel implements Serializable{
}
