/*
 * Exposes one permission name as a compile-time string constant in a nested class.
 */
package com.albedor.apex;

/**
 * 属性:
 * 统一添加的权限
 */

public final class Manifest {
    public final static class permission {
        public static final String apex = "getui.permission.GetuiService.com.qsxk.apex";
    }
}
