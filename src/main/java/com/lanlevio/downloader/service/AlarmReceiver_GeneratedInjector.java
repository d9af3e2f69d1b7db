/*
 * Declares a single method that takes an AlarmReceiver so its dependencies can be injected.
 */
package com.lanlevio.downloader.service;

public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
