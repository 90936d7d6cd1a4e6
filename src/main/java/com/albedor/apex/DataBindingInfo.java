/*
 * Declares an empty public class that holds no fields, methods or state.
 */
package com.albedor.apex;

public class DataBindingInfo {
}
