// Stand-in for the Baidu location SDK (not served by any registry): a client with its listeners and started state.
// The device (GPS/network fix) is not rebuilt, so start() delivers no fix by itself: a test plays the device by
// calling LocationClient.deliver(BDLocation), which hands the location to the listeners of every started client.
package com.baidu.location;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {

    private static final List<LocationClient> STARTED = new CopyOnWriteArrayList<>();

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (!STARTED.contains(this)) {
            STARTED.add(this);
        }
    }

    public void stop() {
        STARTED.remove(this);
    }

    public boolean isStarted() {
        return STARTED.contains(this);
    }

    /** 扮演设备：把一次定位结果交给所有已启动客户端的监听器（在调用线程上） */
    public static void deliver(BDLocation location) {
        for (LocationClient client : STARTED) {
            for (BDAbstractLocationListener listener : client.listeners) {
                listener.onReceiveLocation(location);
            }
        }
    }
}
