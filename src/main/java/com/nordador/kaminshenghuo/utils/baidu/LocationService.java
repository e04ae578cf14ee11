/*
 * Wraps one Baidu LocationClient per instance, configured for Baidu BD-09 latitude/longitude and
 * address results. Callers register a listener, call start, and later stop and unregister. start
 * and stop check the client's state under a per-instance lock, so repeated calls neither start
 * twice nor stop a client that is not running.
 */
package com.nordador.kaminshenghuo.utils.baidu;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位服务的封装
 */
public class LocationService {

    /**
     * Each LocationService has its own lock, so it only serialises calls made on the same
     * instance.
     */
    private final Object objLock = new Object();
    private LocationClient client;

    public LocationService(Context context) {
        synchronized (objLock) {
            if (client == null) {
                client = new LocationClient(context);
                client.setLocOption(getDefaultLocationClientOption());
            }
        }
    }

    /**
     * 默认定位参数：需要地址信息（城市、省份），百度经纬度坐标
     */
    private LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        // bd09ll is Baidu's own coordinate system; other map systems need converted coordinates.
        option.setCoorType("bd09ll");
        // Address lookup is turned on so results carry city and province.
        option.setIsNeedAddress(true);
        return option;
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        // A null listener is rejected with false and nothing is registered.
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        synchronized (objLock) {
            // Does nothing when the client is already running.
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }
}
