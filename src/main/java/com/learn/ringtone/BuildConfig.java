package com.learn.ringtone;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
