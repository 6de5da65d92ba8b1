package com.calnotra.bd;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
