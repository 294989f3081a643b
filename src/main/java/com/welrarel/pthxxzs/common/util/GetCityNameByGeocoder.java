/*
 * Carries a Location through an AsyncTask back to the caller's Handler. doInBackground passes its
 * first argument through unchanged. onPostExecute then sends a non-null result as a message with
 * code 88, and a null result sends nothing.
 */
package com.welrarel.pthxxzs.common.util;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

public class GetCityNameByGeocoder extends AsyncTask<Location, Void, Location> {
    private Context context;

    private Geocoder geocoder;

    private Handler handler;

    public GetCityNameByGeocoder(Context context, Geocoder geocoder, Handler handler) {
        super();
        this.context = context;
        this.geocoder = geocoder;
        this.handler = handler;
    }

    @Override
    protected Location doInBackground(Location... params) {
        // execute must be given at least one argument, because an empty array makes params[0]
        // throw.
        return params[0];
    }

    @Override
    protected void onPostExecute(Location result) {
        super.onPostExecute(result);
        if (result != null) {
            // Receivers identify this result by what equal to 88 and read the Location from obj.
            Message message = new Message();
            message.what = 88;
            message.obj = result;
            handler.sendMessage(message);
            return;
        }
    }
}
