package com.zt.wifiassistant.di;

/**
 * Marker interface for activities and fragments that should be injected by dagger.
 */
public interface Injectable {
}
