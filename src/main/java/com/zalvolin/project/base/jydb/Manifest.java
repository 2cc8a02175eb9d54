/*
 * Holds a permission name as a string constant for other code to reference.
 */
package com.zalvolin.project.base.jydb;

public final class Manifest {
    public static final class permission {
        /**
         * As a constant string, its value is inlined into referencing code.
         */
        public static final String JPUSH_MESSAGE="com.zalvolin.project.base.jydb.permission.JPUSH_MESSAGE";
    }
}
