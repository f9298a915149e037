package com.velmelia.yaofun.event;

/**
 * 退出
 */

public class SignOutSuccessEvent {
    //退出成功
}
