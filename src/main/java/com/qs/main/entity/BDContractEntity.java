package com.qs.main.entity;

/**
 * Reply of the BD contract requests.
 */
public class BDContractEntity {
}
