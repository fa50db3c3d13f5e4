/*
 * Subclasses the SDK's PushService with no added behaviour, giving the app its own service class.
 */
package com.galtemex.renji.service;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务
 */
public class DemoPushService extends PushService {

    public DemoPushService() {

    }

}
