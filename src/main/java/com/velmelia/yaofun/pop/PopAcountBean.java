package com.velmelia.yaofun.pop;

/** EventBus event: the account signed in on another device. */
public class PopAcountBean {
}
