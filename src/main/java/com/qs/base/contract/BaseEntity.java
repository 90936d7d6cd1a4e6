package com.qs.base.contract;

import java.io.Serializable;

/**
 * Serializable item passed between screens in intent extras.
 */
public class BaseEntity implements Serializable {
}
