package com.brivivel.android.app.model.config;

/**
 * The constant names are the "type" values of the config data in JSON.
 */
public enum AppStageType { application, event }
