/*
 * Holds one started Volley RequestQueue, backed by a 1 MB disk cache in the app's cache directory
 * and HttpURLConnection through HurlStack, and adds requests to it; getInstance builds it on first
 * use from the application context.
 */
package com.jaldeFen.android.util;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

public class VolleyUtil {
   public static VolleyUtil instance;
   /**
    * Static, so each construction replaces the context used to rebuild the queue.
    */
   private static Context mContext;
   private RequestQueue mRequestQueue;

   public VolleyUtil(Context mContext) {
      VolleyUtil.mContext = mContext;
      this.mRequestQueue = getRequestQuene(VolleyUtil.mContext);
   }

   public static VolleyUtil getInstance(Context mContext) {
      if(instance == null) {
         instance = new VolleyUtil(mContext.getApplicationContext());
      }

      return instance;
   }

   private RequestQueue getRequestQuene(Context mContext) {
      // Instantiate the cache
      DiskBasedCache cache = new DiskBasedCache(mContext.getCacheDir(), 1024 * 1024); // 1MB cap

// Set up the network to use HttpURLConnection as the HTTP client.
      BasicNetwork network = new BasicNetwork(new HurlStack());

// Instantiate the RequestQueue with the cache and network.
      RequestQueue mRequestQuene =  new RequestQueue(cache, network);

// Start the queue
      mRequestQuene.start();

      return mRequestQuene;
   }

   public <T> void addToRequestQuene(Request<T> request) {
      // A null queue is rebuilt and started from the stored context before the request is added.
      if(this.mRequestQueue == null)
         this.mRequestQueue = getRequestQuene(mContext);

      this.mRequestQueue.add(request);
   }
}
