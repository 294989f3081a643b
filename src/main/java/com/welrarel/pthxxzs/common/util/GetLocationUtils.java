/*
 * Gets a device location and hands it to a Handler through GetCityNameByGeocoder.
 * getCityByLocation stores the context, handler and a new Geocoder in static fields. These fields
 * are read later by the single static listener, so each call replaces whatever an earlier caller
 * stored. When both location permissions are granted, the last known network location is posted at
 * once. When a network provider exists, updates are also requested, and the listener forwards the
 * first fix and then unregisters itself.
 */
package com.welrarel.pthxxzs.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.welrarel.pthxxzs.common.util.logger.LogUtil;

import java.util.List;
import java.util.Locale;

//根据位置获取市
public class GetLocationUtils {
    /**
     * These statics are the only path by which the listener reaches a context and handler, so they
     * must be set before any update arrives.
     */
    public static Context mContext;
    public static Handler mHandler;
    public static Geocoder geocoder;

    public static void getCityByLocation(Context context, Handler handler) {
        // The fields are assigned before any request is made, so a fix delivered later uses this
        // call's handler.
        mContext = context;
        mHandler = handler;
        // 获取地理编码对象
        geocoder = new Geocoder(context, Locale.getDefault());

        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        // The loop stops at the first match, and networkProvider gates the update request below.
        List<String> providerList = locationManager.getAllProviders();
        boolean networkProvider = false;
        for(String provider : providerList){
            System.out.println("LocationManager provider:" + provider);
            if(provider.equals(LocationManager.NETWORK_PROVIDER)){
                networkProvider = true;
                break;
            }
        }
        //创建过滤对象
        Criteria criteria = new Criteria();
        // 设置是否允许运营商收费
        criteria.setCostAllowed(false);
        //设置是否需要方位信息
        criteria.setBearingRequired(false);
        //设置是否需要海拔信息
        criteria.setAltitudeRequired(false);
        // 设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        //设置精确度
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastKnownLocation can return null, and in that case the task sends no message, so
            // the handler hears nothing until an update arrives.
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            new GetCityNameByGeocoder(context, geocoder, mHandler).execute(location);
        }
        // This request runs without the permission check above; without permission the
        // SecurityException is caught and no update is requested.
        if (networkProvider) {
            //每隔300S定位一次，距离变化有所变化后更新；首次定位后即移除监听
            try {
                // Updates come at most every 300000 ms (5 × 60 × 1000) and after a move of at
                // least 500 metres.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5 * 60 * 1000, 500, locationListener);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 实现此接口并将其实例注册到LocationManager，以在位置发生更改时接收通知。
     */
    private static final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) { // 当坐标改变时触发此方法，如果Provider传进相同的坐标，它就不会被触发
            // Logs the latitude and longitude of each fix received.
            LogUtil.e("请求到定位" + location.getLatitude() + "经纬度" + location.getLongitude());
            // Each new fix starts a fresh task, since an AsyncTask instance can run only once. The
            // listener is removed once it has served, so updates stop until the next call.
            new GetCityNameByGeocoder(mContext, geocoder, mHandler).execute(location);
            ((LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        }

        // Status, enable and disable events are ignored; only position changes are acted on.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

}
