/*
 * Holds one custom permission name as a constant in the nested permission class.
 */
package com.calnotra.bd;

public final class Manifest { 
    public static final class permission {
        public static final String single="baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.duoku.platform.demo.single";
    }
}
