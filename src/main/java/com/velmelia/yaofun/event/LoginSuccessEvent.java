/*
 * Carries no fields; posting an instance is itself the whole message.
 */
package com.velmelia.yaofun.event;

public class LoginSuccessEvent {
    //登陆成功
}
