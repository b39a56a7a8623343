/*
 * Posts request-start and response-start events as CallbackRunnable tasks on the main looper,
 * tagged 1 and 2, and holds a shared listener list that registration fills.
 */
package com.evrivo.developmentkit;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

import app.ble2.CallbackRunnable;

public class onRevokeTimingSubject
{
  public static ArrayList listeners;

  public static void onRequestStart(Context ctx, int type, String jsonString) {
    new Handler(ctx.getMainLooper()).postDelayed(new CallbackRunnable(type, jsonString, 1), 1L);
  }

  public static void onResponseStart(Context ctx, int type, String jsonString) {
    new Handler(ctx.getMainLooper()).postDelayed(new CallbackRunnable(type, jsonString, 2), 1L);
  }

  /**
   * The list is created on first registration, and the same listener is never added twice.
   */
  public static void setOnIntrusionDetectedListener(onRevokeTimingNotification listener) {
    if (listeners == null) {
      listeners = new ArrayList();
    }

    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }
}
