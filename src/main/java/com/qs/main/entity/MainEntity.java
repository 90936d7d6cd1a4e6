package com.qs.main.entity;

/**
 * Reply of the demo banner requests of the main ApiService.
 */
public class MainEntity {
}
